/*
 * Abstract data-binding base for the exhibitor login layout. It holds the layout's two buttons and
 * the user id and password inputs as final fields, plus a protected mColorScheme that a subclass's
 * setColorScheme stores. The inflate overloads inflate R.layout.fragment_exhibitor_login via
 * DataBindingUtil, the three-argument form using the default DataBindingComponent, and cast the
 * binding to this type.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;

public abstract class FragmentExhibitorLoginBinding extends ViewDataBinding {
  public final Button secondaryButton;

  public final EditText passwordInput;

  public final EditText userIdInput;

  public final Button loginButton;

  protected ColorScheme mColorScheme;

  /**
   * Mind the argument order: passwordInput comes before userIdInput, so a subclass must pass its
   * views in that order.
   */
  protected FragmentExhibitorLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button secondaryButton, EditText passwordInput, EditText userIdInput,
      Button loginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondaryButton = secondaryButton;
    this.passwordInput = passwordInput;
    this.userIdInput = userIdInput;
    this.loginButton = loginButton;
  }

  public abstract void setColorScheme(ColorScheme colorScheme);

  public static FragmentExhibitorLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentExhibitorLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (FragmentExhibitorLoginBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_login, root, attachToRoot, bindingComponent);
  }

}
