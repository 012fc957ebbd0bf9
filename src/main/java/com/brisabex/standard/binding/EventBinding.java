/*
 * Holds the image and five TextViews of an event row plus the variables a concrete binding would
 * read; it declares no abstract setters.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.Event;
import com.brisabex.standard.model.VenueBooth;
import com.brisabex.standard.ui.base.Callback;

public abstract class EventBinding extends ViewDataBinding {
    // fields
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView timeView;
    public final TextView dateView;
    public final TextView locationView;
    public final TextView briefView;
    // variables
    protected Callback<Event> callback;
    protected ColorScheme colorScheme;
    protected Event event;
    protected VenueBooth venueBooth;

    /**
     * The parameter order differs from the field order: titleView and timeView come before
     * imageView. Callers must pass the views in this order.
     */
    protected EventBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView titleView, TextView timeView, ImageView imageView
        , TextView dateView, TextView locationView, TextView briefView) {
        // Views are stored straight from the parameters, so two swapped TextView arguments would
        // put the wrong view in a field without any error.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.timeView = timeView;
        this.dateView = dateView;
        this.locationView = locationView;
        this.briefView = briefView;
    }
}
