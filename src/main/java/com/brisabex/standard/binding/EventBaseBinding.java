/*
 * Declares the views and variables shared by the event detail binding, and inflates the
 * fragment_event layout through DataBindingUtil. Subclasses hand each view to the constructor and
 * implement the three setters that store a scheme, a booth or an event for their own bind pass.
 */
package com.brisabex.standard.binding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.Event;
import com.brisabex.standard.model.VenueBooth;

public abstract class EventBaseBinding extends ViewDataBinding {

    // variables
    protected ColorScheme colorScheme;
    /**
     * The protected variables are read by subclasses when they bind; this class never reads them
     * itself.
     */
    protected VenueBooth venueBooth;
    protected Event event;

    // views
    public final TextView briefText;
    public final TextView dateText;
    public final ImageView image;
    public final TextView boothName;
    public final TextView timeText;
    public final TextView titleText;
    public final ScrollView scrollView;

    protected EventBaseBinding(android.databinding.DataBindingComponent bindingComponent,
                            View root,
                            int localFieldCount, TextView briefText,
                            TextView dateText, ImageView image,
                            TextView boothName, TextView timeText,
                            TextView titleText, ScrollView scrollView) {
        // localFieldCount comes from the subclass and sizes the set of observable slots the base
        // class tracks.
        super(bindingComponent, root, localFieldCount);

        this.briefText = briefText;
        this.dateText = dateText;
        this.image = image;
        this.boothName = boothName;
        this.timeText = timeText;
        this.titleText = titleText;
        this.scrollView = scrollView;
    }

    public static EventBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component, so callers without a custom
        // DataBindingComponent get the same adapters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EventBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only if the binding class registered for fragment_event extends
        // EventBaseBinding; otherwise it throws ClassCastException.
        return (EventBaseBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_event, root, attachToRoot, bindingComponent);
    }

    public abstract void setColorScheme(ColorScheme colorScheme);

    public abstract void setVenueBooth(VenueBooth venueBooth);

    public abstract void setEvent(Event event);
}
