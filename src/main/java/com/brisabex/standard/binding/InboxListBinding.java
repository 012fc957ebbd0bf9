/*
 * Holds the subtitle, RecyclerView and empty-state text views of the fragment_inbox_list layout,
 * together with the color scheme a subclass applies to the text. Callers inflate an instance
 * through one of the static inflate methods. They then pass a scheme to setColorScheme, which the
 * subclass turns into a rebind.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;

public abstract class InboxListBinding extends ViewDataBinding {
    public final TextView subtitle;
    public final RecyclerView inboxList;
    public final TextView emptyText;
    /**
     * Written by the setter and read when bindings run; it stays null until a scheme is given.
     */
    protected ColorScheme colorScheme;

    protected InboxListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView subtitle, RecyclerView inboxList, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.subtitle = subtitle;
        this.inboxList = inboxList;
        this.emptyText = emptyText;
    }

    public abstract void setColorScheme(ColorScheme colorScheme);

    /**
     * Falls back to whatever component was registered as the DataBindingUtil default, which may be
     * null.
     */
    public static InboxListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InboxListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_inbox_list, root, attachToRoot, bindingComponent);
    }
}
