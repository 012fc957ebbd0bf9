/*
 * Holds typed references to the e-poster screen's views (three tab items, a title, the tab layout
 * and a view pager) and its two variables, the poster and the color scheme. Subclasses implement
 * both setters, and the static inflate methods inflate fragment_eposter through DataBindingUtil
 * and cast the result.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabItem;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.EPoster;

public abstract class EPosterFragmentBinding extends ViewDataBinding {
    public final TabItem abstractTab;
    public final TabItem authorTab;
    public final TabItem commentsTab;
    public final TextView titleText;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected EPoster ePoster;
    protected ColorScheme colorScheme;

    /**
     * Each view argument is stored once in the final field with the same name; localFieldCount is
     * passed on to the base class.
     */
    protected EPosterFragmentBinding(final DataBindingComponent bindingComponent,
                                     final View root,
                                     final int localFieldCount,
                                     final TabItem abstractTab,
                                     final TabItem authorTab,
                                     final TabItem commentsTab,
                                     final TextView titleText,
                                     final TabLayout tabLayout,
                                     final ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.abstractTab = abstractTab;
        this.authorTab = authorTab;
        this.commentsTab = commentsTab;
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Abstract setters: the implementation decides which dirty bit each one sets.
     */
    public abstract void setEPoster(final com.brisabex.standard.model.EPoster ePoster);

    public abstract void setColorScheme(final ColorScheme colorScheme);

    /**
     * Uses whatever default DataBindingComponent DataBindingUtil holds, which is null if none was
     * set.
     */
    public static EPosterFragmentBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the inflated layout yields a binding of another type.
     */
    public static EPosterFragmentBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return (EPosterFragmentBinding) DataBindingUtil.inflate(inflater, R.layout
                .fragment_eposter, root, attachToRoot, bindingComponent);
    }

}
