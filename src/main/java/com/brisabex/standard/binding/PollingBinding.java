package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brisabex.standard.model.ColorScheme;

/**
 * Views of a polling layout. The empty flag is an observable, and colorScheme supplies the text
 * colors. Both are given through the abstract setters.
 */
public abstract class PollingBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final TextView title;
    protected ColorScheme colorScheme;
    protected ObservableBoolean empty;

    protected PollingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView list, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.title = title;
    }

    public abstract void setEmpty(ObservableBoolean empty);

    public abstract void setColorScheme(ColorScheme colorScheme);
}
