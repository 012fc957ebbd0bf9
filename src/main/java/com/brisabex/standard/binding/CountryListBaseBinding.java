/*
 * Abstract holder for the country list layout, giving subclasses one public ListView field and a
 * protected colorScheme slot that the subclass fills and binds.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ListView;

import com.brisabex.standard.model.ColorScheme;

public abstract class CountryListBaseBinding extends ViewDataBinding {
    public final ListView countryList;
    // variables
    protected ColorScheme colorScheme;

    protected CountryListBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ListView countryList
        ) {
        // The list view is stored as passed, without a null check.
        super(bindingComponent, root, localFieldCount);
        this.countryList = countryList;
    }
}
