/*
 * Abstract binding for a speaker list row: five views for job, company, title, name and photo,
 * plus the speaker, expanded flag, click callback and color scheme that a subclass stores and
 * binds.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.Speaker;
import com.brisabex.standard.ui.base.Callback;

public abstract class SpeakerItemBase extends ViewDataBinding {
  public final TextView jobView;
  public final TextView companyView;
  public final TextView titleView;
  public final TextView nameView;
  public final ImageView photoView;
  protected Speaker mSpeaker;
  protected boolean mExpanded;

  protected Callback<Speaker> mListener;

  protected ColorScheme mColorScheme;

  /**
   * The five views arrive in the order job, company, title, name, photo; the subclass fills them
   * from its binding slots 6, 5, 1, 4 and 3.
   */
  protected SpeakerItemBase(DataBindingComponent bindingComponent, View root_, int localFieldCount
    , TextView jobView
    , TextView companyView
    , TextView titleView
    , TextView nameView
    , ImageView photoView
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.jobView = jobView;
    this.companyView = companyView;
    this.titleView = titleView;
    this.nameView = nameView;
    this.photoView = photoView;
  }
  public abstract void setExpanded(boolean expanded);

}
