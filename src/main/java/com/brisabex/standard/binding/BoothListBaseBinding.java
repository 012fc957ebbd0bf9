/*
 * Abstract holder for the booth list layout, with seven views in public final fields and a
 * colorScheme slot that a subclass reads while binding. Subclasses pass the views in through the
 * constructor and keep their own dirty state.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.widget.CategoryTextView;
import com.brisabex.standard.widget.FixListView;

public abstract class BoothListBaseBinding extends ViewDataBinding {
    public final LinearLayout buttonList;
    public final CategoryTextView categoryOne;
    public final CategoryTextView categoryThree;
    public final CategoryTextView categoryTwo;
    public final FixListView hallList;
    public final ScrollView scrollView;
    public final TextView titleText;
    // variables
    protected ColorScheme colorScheme;

    protected BoothListBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout buttonList
        , CategoryTextView categoryOne
        , CategoryTextView categoryTwo
        , CategoryTextView categoryThree
        , FixListView hallList
        , ScrollView scrollView
        , TextView titleText
        ) {
        // Assignment goes by parameter name, not position: the fields list categoryThree before
        // categoryTwo, but each field receives the argument of the same name, so callers pass one,
        // two, three in that order.
        super(bindingComponent, root, localFieldCount);
        this.buttonList = buttonList;
        this.categoryOne = categoryOne;
        this.categoryThree = categoryThree;
        this.categoryTwo = categoryTwo;
        this.hallList = hallList;
        this.scrollView = scrollView;
        this.titleText = titleText;
    }
}
