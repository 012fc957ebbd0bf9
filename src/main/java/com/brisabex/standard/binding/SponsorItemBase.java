/*
 * Abstract binding for a sponsor list row: a title and subtitle text view plus the sponsor,
 * expanded flag, click callback and color scheme that a subclass stores and binds.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.Sponsor;
import com.brisabex.standard.ui.base.Callback;

public abstract class SponsorItemBase extends ViewDataBinding {
    public final TextView subtitleView;
    public final TextView titleView;

    protected Sponsor mSponsor;

    protected boolean mExpanded;

    protected Callback<Sponsor> mListener;

    protected ColorScheme mColorScheme;

    /**
     * Views come in the order subtitle, title; the subclass passes slots 1 and 2.
     */
    protected SponsorItemBase(DataBindingComponent bindingComponent, View root_, int localFieldCount
            , TextView subtitleView
            , TextView titleView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
