/*
 * Abstract data-binding base for the general info categories layout. It keeps the category
 * ListView and the title TextView as final fields, and a protected mColorScheme for the subclass's
 * setColorScheme. Both inflate overloads end in DataBindingUtil.inflate with
 * R.layout.fragment_general_info_categories, and the shorter one supplies DataBindingUtil's
 * default component.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;

public abstract class FragmentGeneralInfoCategoriesBinding extends ViewDataBinding {
  public final ListView categoryList;

  public final TextView categoryTitle;

  /**
   * Written by the subclass's setColorScheme and read by the subclass in executeBindings.
   */
  protected ColorScheme mColorScheme;

  protected FragmentGeneralInfoCategoriesBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ListView categoryList, TextView categoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryList = categoryList;
    this.categoryTitle = categoryTitle;
  }

  public abstract void setColorScheme(ColorScheme colorScheme);

  public static FragmentGeneralInfoCategoriesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGeneralInfoCategoriesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (FragmentGeneralInfoCategoriesBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_general_info_categories, root, attachToRoot, bindingComponent);
  }

}
