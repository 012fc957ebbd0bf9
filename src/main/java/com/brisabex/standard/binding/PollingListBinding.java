/*
 * Declares the polling list layout's views and its two inputs for a subclass to bind. The inflate
 * methods create the binding from fragment_polling_list. The caller then passes a color scheme and
 * an observable empty flag, which the subclass applies to the title, a summary text and the list's
 * visibility.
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
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;

/**
 * Views of the polling list layout. The list and title are fixed at construction. The color scheme
 * and the observable empty flag are supplied later through the setters.
 */
public abstract class PollingListBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final TextView title;
    protected ColorScheme colorScheme;
    /**
     * Set by setEmpty. The subclass also observes it, so flipping its value later updates the
     * views without calling the setter again.
     */
    protected ObservableBoolean empty;

    protected PollingListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView list, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.title = title;
    }

    public abstract void setColorScheme(ColorScheme colorScheme);

    /**
     * Accepts null, which the subclass treats as not empty.
     */
    public abstract void setEmpty(ObservableBoolean empty);

    public static PollingListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PollingListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_polling_list, root, attachToRoot, bindingComponent);
    }
}
