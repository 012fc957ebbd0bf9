/*
 * Abstract data-binding base for the base list fragment layout. It holds final references to the
 * list screen's views (search bar and its layout, clear button, list, progress bar, title and
 * empty texts, and an AssortView). It also declares two protected variables, mLoaded and
 * mColorScheme, which a subclass's setters fill. The static inflate overloads inflate
 * R.layout.fragment_base_list through DataBindingUtil, the short form passing DataBindingUtil's
 * default component, and cast the result to this type.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.widget.AssortView;

public abstract class FragmentBaseListBinding extends ViewDataBinding {
  public final AssortView assortView;

  public final ImageButton clearButton;

  public final RecyclerView list;

  public final TextView titleText;

  public final ProgressBar progressBar;

  public final EditText searchBar;

  public final FrameLayout searchBarLayout;

  public final TextView emptyText;

  /**
   * Observable loaded state; a subclass's setLoaded is expected to store the value here.
   */
  protected ObservableBoolean mLoaded;

  protected ColorScheme mColorScheme;

  /**
   * Each view argument is kept as given; _localFieldCount is passed on to ViewDataBinding as the
   * number of observed local fields.
   */
  protected FragmentBaseListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AssortView assortView, ImageButton clearButton, RecyclerView list,
      TextView titleText, ProgressBar progressBar, EditText searchBar,
      FrameLayout searchBarLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assortView = assortView;
    this.clearButton = clearButton;
    this.list = list;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.searchBar = searchBar;
    this.searchBarLayout = searchBarLayout;
    this.emptyText = emptyText;
  }

  public abstract void setLoaded(ObservableBoolean loaded);

  public abstract void setColorScheme(ColorScheme colorScheme);

  public static FragmentBaseListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root at once, as with
   * LayoutInflater.
   */
  public static FragmentBaseListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (FragmentBaseListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_base_list, root, attachToRoot, bindingComponent);
  }

}
