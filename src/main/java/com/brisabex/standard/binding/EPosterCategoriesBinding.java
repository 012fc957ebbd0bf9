/*
 * Holds typed references to the views of the e-poster categories layout (three category text
 * views, a list, a scroll view and a title) together with the color scheme variable, and leaves
 * setColorScheme to a subclass. The static inflate methods inflate fragment_eposter_categories
 * through DataBindingUtil and cast the result to this type.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.widget.CategoryTextView;
import com.brisabex.standard.widget.FixListView;

public abstract class EPosterCategoriesBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final CategoryTextView firstCategory;
    public final CategoryTextView secondCategory;
    public final CategoryTextView thirdCategory;
    public final FixListView categoryList;
    public final ScrollView scrollView;
    public final TextView titleText;

    protected ColorScheme colorScheme;

    /**
     * Each view argument is stored once in the final field with the same name; localFieldCount
     * tells the base class how many observables the subclass registers.
     */
    protected EPosterCategoriesBinding(final DataBindingComponent bindingComponent,
                                       final View root,
                                       final int localFieldCount,
                                       final LinearLayout container,
                                       final CategoryTextView firstCategory,
                                       final CategoryTextView secondCategory,
                                       final CategoryTextView thirdCategory,
                                       final FixListView categoryList,
                                       final ScrollView scrollView,
                                       final TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.firstCategory = firstCategory;
        this.secondCategory = secondCategory;
        this.thirdCategory = thirdCategory;
        this.categoryList = categoryList;
        this.scrollView = scrollView;
        this.titleText = titleText;
    }

    /**
     * Abstract, so the implementation chooses which dirty bit to set and how the scheme colors the
     * views.
     */
    public abstract void setColorScheme(final ColorScheme colorScheme);

    /**
     * Uses whatever default DataBindingComponent DataBindingUtil holds, which is null if none was
     * set.
     */
    public static EPosterCategoriesBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the inflated layout yields a binding of another type.
     */
    public static EPosterCategoriesBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return (EPosterCategoriesBinding) DataBindingUtil.inflate(inflater, R.layout
                .fragment_eposter_categories, root, attachToRoot, bindingComponent);
    }

}
