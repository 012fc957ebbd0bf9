/*
 * Abstract base for a search screen's binding: it holds final references to the seven views a
 * subclass passes to its constructor, plus two protected variables, an observable loading flag and
 * a colour scheme. Subclasses set those variables and read them when they push values into the
 * views. It has no binding logic of its own; dirty tracking and view updates live in subclasses.
 */
package com.brisabex.standard.binding;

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

public abstract class ActivitySearchBinding extends ViewDataBinding {
    public final AssortView assortView;
    public final ImageButton clearButton;
    public final RecyclerView list;
    public final ProgressBar progressBar;
    public final EditText searchBar;
    public final FrameLayout searchBarLayout;
    public final TextView titleText;
    protected android.databinding.ObservableBoolean loadingState;
    protected ColorScheme colorScheme;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observable slots the
     * subclass registers; ActivitySearchBindingAlt passes 1.
     */
    protected ActivitySearchBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , AssortView assortView
        , ImageButton clearButton
        , RecyclerView list
        , ProgressBar progressBar
        , EditText searchBar
        , FrameLayout searchBarLayout
        , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.assortView = assortView;
        this.clearButton = clearButton;
        this.list = list;
        this.progressBar = progressBar;
        this.searchBar = searchBar;
        this.searchBarLayout = searchBarLayout;
        this.titleText = titleText;
    }
}
