/*
 * Abstract binding for a sponsor row. It holds the logo and name views passed up by a subclass,
 * plus the sponsor, click callback and color scheme fields that a subclass stores and binds; it
 * declares no setters or inflate helpers of its own.
 */
package com.brisabex.standard.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class SponsorItemBinding extends ViewDataBinding {
    public final android.widget.ImageView logoView;
    public final android.widget.TextView nameView;
    protected com.brisabex.standard.model.Sponsor mSponsor;
    protected com.brisabex.standard.ui.base.Callback<com.brisabex.standard.model.Sponsor> mHandler;
    protected com.brisabex.standard.model.ColorScheme mColorScheme;

    protected SponsorItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView logoView
        , android.widget.TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = logoView;
        this.nameView = nameView;
    }
}
