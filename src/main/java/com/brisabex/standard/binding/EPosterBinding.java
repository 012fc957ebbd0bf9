/*
 * Holds the four TextViews of an e-poster row and the variables its concrete binding reads on each
 * bind.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.EPoster;
import com.brisabex.standard.ui.base.Callback;

/**
 * Base type for an e-poster row. Only setExpanded is abstract; the subclass adds the setters for
 * the other variables.
 */
public abstract class EPosterBinding extends ViewDataBinding {
    // fields
    public final TextView authorView;
    public final TextView titleView;
    public final TextView sectionView;
    public final TextView venueView;
    // variables
    protected Callback<EPoster> callback;
    protected EPoster ePoster;
    protected boolean expanded;
    protected ColorScheme colorScheme;

    /**
     * Views are assigned in the order passed. localFieldCount is the number of observable slots,
     * which is zero in EPosterBindingImpl.
     */
    protected EPosterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView authorView, TextView titleView, TextView sectionView
        , TextView venueView) {
        super(bindingComponent, root, localFieldCount);
        this.authorView = authorView;
        this.titleView = titleView;
        this.sectionView = sectionView;
        this.venueView = venueView;
    }
    public abstract void setExpanded(boolean expanded);

}
