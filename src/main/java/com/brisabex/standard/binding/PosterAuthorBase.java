/*
 * Abstract binding for the poster author tab: two bound text views for author and venue, two label
 * views, a guideline and the poster. Its static inflate methods build R.layout.tab_author through
 * DataBindingUtil and cast the result to this type.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.EPoster;

public abstract class PosterAuthorBase extends ViewDataBinding {
  public final TextView authorView;
  public final TextView venueView;
  public final Guideline guideline;
  public final TextView authorLabel;
  public final TextView venueLabel;

  protected EPoster mPoster;

  /**
   * Takes the five views in the order author, venue, guideline, author label, venue label; the
   * concrete subclass relies on this order when passing its binding slots.
   */
  protected PosterAuthorBase(DataBindingComponent bindingComponent, View root_, int localFieldCount
    , TextView authorView
    , TextView venueView
    , Guideline guideline
    , TextView authorLabel
    , TextView venueLabel
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.authorView = authorView;
    this.venueView = venueView;
    this.guideline = guideline;
    this.authorLabel = authorLabel;
    this.venueLabel = venueLabel;
  }
  public abstract void setPoster(EPoster Poster);

  public static PosterAuthorBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with an explicit component; the overload above uses the default one.
   */
  public static PosterAuthorBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (PosterAuthorBase)DataBindingUtil.inflate(inflater, R.layout.tab_author, root, attachToRoot, bindingComponent);
  }

}
