/*
 * Serves as the shared base for a concrete search binding. It holds a color scheme, an observable
 * empty-state flag and seven views covering the search bar, clear button, result list, progress
 * bar, empty text and an AssortView. The constructor only stores the views and passes the local
 * field count to ViewDataBinding.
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

/**
 * The base class which holds the variables and view bindings of the
 * search screen.
 */
public abstract class SearchBaseBinding extends ViewDataBinding {

    // variables
    protected ColorScheme colorScheme;
    /**
     * An ObservableBoolean can report its own changes, so a subclass that registers for it can
     * react without a new setter call.
     */
    protected android.databinding.ObservableBoolean emptyState;

    // views
    public final AssortView assortView;
    public final ImageButton clearButton;
    public final RecyclerView resultList;
    public final ProgressBar progressBar;
    public final EditText searchInput;
    public final FrameLayout searchBarLayout;
    public final TextView emptyText;

    protected SearchBaseBinding(android.databinding.DataBindingComponent bindingComponent,
                             View root,
                             int localFieldCount, AssortView assortView,
                             ImageButton clearButton,
                             RecyclerView resultList,
                             ProgressBar progressBar,
                             EditText searchInput,
                             FrameLayout searchBarLayout,
                             TextView emptyText) {
        // localFieldCount must cover every observable the subclass registers, or a registration
        // index would fall outside the base class slots.
        super(bindingComponent, root, localFieldCount);

        this.assortView = assortView;
        this.clearButton = clearButton;
        this.resultList = resultList;
        this.progressBar = progressBar;
        this.searchInput = searchInput;
        this.searchBarLayout = searchBarLayout;
        this.emptyText = emptyText;
    }
}
