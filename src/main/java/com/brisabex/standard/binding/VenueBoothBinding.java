/*
 * Holds the name, time and title TextViews of a venue-booth row and the four variables that
 * VenueBoothBindingImpl reads to bind the booth name, the conference title and date-time, and the
 * colors.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.Conference;
import com.brisabex.standard.model.VenueBooth;
import com.brisabex.standard.ui.base.Callback;

public abstract class VenueBoothBinding extends ViewDataBinding {
    // fields
    public final TextView nameView;
    public final TextView timeView;
    public final TextView titleView;
    // variables
    protected Callback<Conference> callback;
    protected ColorScheme colorScheme;
    protected VenueBooth venueBooth;
    protected Conference conference;

    protected VenueBoothBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView nameView, TextView timeView, TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.timeView = timeView;
        this.titleView = titleView;
    }
    /**
     * Only setVenueBooth is abstract; the other setters exist only on VenueBoothBindingImpl.
     */
    public abstract void setVenueBooth(VenueBooth venueBooth);

}
