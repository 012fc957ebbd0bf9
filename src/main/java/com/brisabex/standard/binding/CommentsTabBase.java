/*
 * Abstract binding for the comments tab layout: it holds the list and rating bar views and a color
 * scheme, and its static inflate methods build the layout through DataBindingUtil and return the
 * binding cast to this type.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;

public abstract class CommentsTabBase extends ViewDataBinding {
  public final ListView commentList;
  public final RatingBar ratingBar;

  protected ColorScheme mColorScheme;

  protected CommentsTabBase(DataBindingComponent bindingComponent, View root_, int localFieldCount
    , ListView commentList
    , RatingBar ratingBar
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.commentList = commentList;
    this.ratingBar = ratingBar;
  }
  public abstract void setColorScheme(ColorScheme ColorScheme);

  public static CommentsTabBase inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates R.layout.tab_comments with the given component; the short overload above passes the
   * default component. With attachToRoot true the new views are added to root.
   */
  public static CommentsTabBase inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (CommentsTabBase)DataBindingUtil.inflate(inflater, R.layout.tab_comments, root, attachToRoot, bindingComponent);
  }

}
