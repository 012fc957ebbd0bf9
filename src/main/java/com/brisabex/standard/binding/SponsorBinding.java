/*
 * Abstract binding for the sponsor fragment layout. It keeps the scroll, name, logo and content
 * views passed up by a subclass, declares setters for the sponsor and the color scheme, and offers
 * inflate helpers. Both inflate overloads go through DataBindingUtil with the fragment_sponsor
 * layout, the shorter one supplying the default binding component, and the result is cast to this
 * type.
 */
package com.brisabex.standard.binding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class SponsorBinding extends ViewDataBinding {
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView nameView;
    public final android.widget.ImageView logoView;
    public final android.widget.TextView contentView;
    protected com.brisabex.standard.model.Sponsor mSponsor;
    protected com.brisabex.standard.model.ColorScheme mColorScheme;

    protected SponsorBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ScrollView scrollView
        , android.widget.TextView nameView
        , android.widget.ImageView logoView
        , android.widget.TextView contentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.nameView = nameView;
        this.logoView = logoView;
        this.contentView = contentView;
    }
    public abstract void setSponsor(com.brisabex.standard.model.Sponsor Sponsor);

    public abstract void setColorScheme(com.brisabex.standard.model.ColorScheme ColorScheme);

    public static SponsorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's current default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SponsorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only because the binding created for fragment_sponsor is a SponsorBinding
        // subclass; pointing this at another layout would fail here with a ClassCastException.
        return (SponsorBinding)android.databinding.DataBindingUtil.inflate(inflater, com.brisabex.standard.R.layout.fragment_sponsor, root, attachToRoot, bindingComponent);
    }
}
