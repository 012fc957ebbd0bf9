/*
 * Abstract data-binding base for the home layout. It holds the menu RecyclerView, the root
 * ConstraintLayout and the ScrollViewPager banner as final fields, and a protected mColorScheme
 * filled by the subclass's setColorScheme. The inflate overloads inflate R.layout.fragment_home
 * through DataBindingUtil, using the default component when none is given, and cast the result to
 * this type.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.widget.ScrollViewPager;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final RecyclerView menuList;

  /**
   * The root view is kept as a field too, so a subclass can style it; HomeBindingImpl sets its
   * background from the color scheme.
   */
  public final ConstraintLayout rootLayout;

  public final ScrollViewPager scrollingBanner;

  protected ColorScheme mColorScheme;

  protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView menuList, ConstraintLayout rootLayout,
      ScrollViewPager scrollingBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuList = menuList;
    this.rootLayout = rootLayout;
    this.scrollingBanner = scrollingBanner;
  }

  public abstract void setColorScheme(ColorScheme colorScheme);

  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (FragmentHomeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }

}
