/*
 * Keeps the eight views of the assort layout in public final fields that the protected constructor
 * sets once, plus three protected slots for bound values. No binding logic is declared here;
 * executeBindings, the setters and dirty tracking belong to a concrete subclass.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.widget.AssortView;

/**
 * Base for the assort layout. A subclass hands the views in once, and they are kept in fixed
 * fields. mColorScheme, mSearchText and mLoaded hold the bound variables.
 */
public abstract class AssortBaseBinding extends ViewDataBinding {
    public final AssortView assortView;
    public final ImageButton backButton;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final EditText searchInput;
    public final FrameLayout emptyContainer;
    public final TextView footerText;
    // variables
    protected ColorScheme mColorScheme;
    protected String mSearchText;
    /**
     * mLoaded is the only slot of an observable type; mColorScheme and mSearchText are plain
     * references that change only when reassigned.
     */
    protected android.databinding.ObservableBoolean mLoaded;

    protected AssortBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AssortView assortView
        , ImageButton backButton
        , RecyclerView recyclerView
        , TextView titleText
        , ProgressBar progressBar
        , EditText searchInput
        , FrameLayout emptyContainer
        , TextView footerText
        ) {
        // localFieldCount goes straight to ViewDataBinding, and the views are stored as given with
        // no null check, so a field is null wherever the subclass passes null.
        super(bindingComponent, root, localFieldCount);
        this.assortView = assortView;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.searchInput = searchInput;
        this.emptyContainer = emptyContainer;
        this.footerText = footerText;
    }
}
