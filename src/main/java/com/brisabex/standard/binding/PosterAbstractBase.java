/*
 * Abstract binding for the poster abstract tab, holding the single text view and the poster; the
 * static inflate methods build R.layout.tab_abstract through DataBindingUtil and cast the result
 * to this type.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.EPoster;

public abstract class PosterAbstractBase extends ViewDataBinding {
  public final TextView abstractView;

  protected EPoster mPoster;

  protected PosterAbstractBase(DataBindingComponent bindingComponent, View root_, int localFieldCount
    , TextView abstractView
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.abstractView = abstractView;
  }
  /**
   * Implementations store the poster; the concrete binding in this package also marks it dirty and
   * schedules a rebind.
   */
  public abstract void setPoster(EPoster Poster);

  public static PosterAbstractBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Uses the given binding component; the overload above supplies DataBindingUtil's default one.
   */
  public static PosterAbstractBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (PosterAbstractBase)DataBindingUtil.inflate(inflater, R.layout.tab_abstract, root, attachToRoot, bindingComponent);
  }

}
