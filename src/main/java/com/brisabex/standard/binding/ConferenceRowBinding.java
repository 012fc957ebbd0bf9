/*
 * Declares the views and variables of the conference row layout and inflates it, leaving the
 * setters to the concrete binding. inflate goes through DataBindingUtil so that the binding for
 * R.layout.row_conference is created and cast to this type.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.Conference;

public abstract class ConferenceRowBinding extends ViewDataBinding {
    // fields
    public final TextView titleView;
    public final TextView timeView;
    public final FrameLayout dividerLayout;
    public final ImageView roomImage;
    public final Guideline guideline;
    // variables
    protected ColorScheme colorScheme;
    protected Conference conference;

    /**
     * The subclass looks up the five views and passes them in. localFieldCount is the number of
     * observable slots the base class reserves.
     */
    protected ConferenceRowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView titleView, TextView timeView, FrameLayout dividerLayout
        , ImageView roomImage, Guideline guideline) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.timeView = timeView;
        this.dividerLayout = dividerLayout;
        this.roomImage = roomImage;
        this.guideline = guideline;
    }
    public abstract void setColorScheme(ColorScheme colorScheme);
    public abstract void setConference(Conference conference);

    /**
     * Same as the four-argument form, using the default DataBindingComponent; attachToRoot has the
     * usual LayoutInflater meaning.
     */
    public static ConferenceRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ConferenceRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ConferenceRowBinding)DataBindingUtil.inflate(inflater, R.layout.row_conference, root, attachToRoot, bindingComponent);
    }
}
