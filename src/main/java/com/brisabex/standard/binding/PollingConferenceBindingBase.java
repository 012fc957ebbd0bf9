/*
 * Declares the views of a conference row and the values that fill them, including the row's
 * position. setPosition is abstract so that code holding this base type can set the position
 * without knowing the subclass.
 */
package com.brisabex.standard.binding;

import android.support.constraint.Guideline;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.PollingConference;
import com.brisabex.standard.ui.base.Callback;

public abstract class PollingConferenceBindingBase extends android.databinding.ViewDataBinding  {

    public final TextView timeText;
    public final TextView titleText;
    public final FrameLayout divider;
    public final Guideline guideline;

    protected PollingConferenceBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView timeText
        , TextView titleText
        , FrameLayout divider
        , Guideline guideline
        ) {
        super(bindingComponent, root, localFieldCount);
        this.timeText = timeText;
        this.titleText = titleText;
        this.divider = divider;
        this.guideline = guideline;
    }
    /**
     * PollingConferenceItemBinding uses the parity of this index to choose the row background
     * colour.
     */
    protected int position;
    protected PollingConference conference;
    protected ColorScheme colorScheme;
    protected Callback<PollingConference> conferenceCallback;
    public abstract void setPosition(int position);
}
