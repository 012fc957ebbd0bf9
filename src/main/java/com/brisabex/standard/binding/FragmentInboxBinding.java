/*
 * Abstract data-binding base for a single inbox message layout. It keeps the from, content, date
 * and title texts and the enclosing ScrollView as final fields, plus the protected mInbox and
 * mColorScheme variables that subclass setters fill. The inflate overloads inflate
 * R.layout.fragment_inbox with DataBindingUtil, the three-argument one using the default
 * DataBindingComponent, and cast the binding to this type.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.Inbox;

public abstract class FragmentInboxBinding extends ViewDataBinding {
  public final TextView fromText;

  public final TextView contentText;

  public final TextView dateText;

  public final TextView titleText;

  public final ScrollView scrollView;

  /**
   * Message shown by the layout; InboxBindingImpl reads its content, calendar, title and sender
   * when binding.
   */
  protected Inbox mInbox;

  protected ColorScheme mColorScheme;

  protected FragmentInboxBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView fromText, TextView contentText, TextView dateText,
      TextView titleText, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromText = fromText;
    this.contentText = contentText;
    this.dateText = dateText;
    this.titleText = titleText;
    this.scrollView = scrollView;
  }

  public abstract void setInbox(Inbox inbox);

  public abstract void setColorScheme(ColorScheme colorScheme);

  public static FragmentInboxBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInboxBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (FragmentInboxBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_inbox, root, attachToRoot, bindingComponent);
  }

}
