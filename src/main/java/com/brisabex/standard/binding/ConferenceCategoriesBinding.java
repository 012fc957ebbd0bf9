/*
 * Holds typed references to the views of the conference categories layout together with the color
 * scheme variable, and leaves setColorScheme to a subclass. The static inflate methods inflate
 * fragment_conference_categories through DataBindingUtil and cast the result, so that layout must
 * produce a subtype of this class.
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

public abstract class ConferenceCategoriesBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final CategoryTextView firstCategory;
    public final CategoryTextView secondCategory;
    public final FixListView categoryList;
    public final ScrollView scrollView;
    public final TextView headerText;

    protected ColorScheme colorScheme;

    /**
     * Each view argument is stored once in the final field with the same name; localFieldCount
     * tells the base class how many observables the subclass will register.
     */
    protected ConferenceCategoriesBinding(final DataBindingComponent bindingComponent,
                                          final View root,
                                          final int localFieldCount,
                                          final LinearLayout container,
                                          final CategoryTextView firstCategory,
                                          final CategoryTextView secondCategory,
                                          final FixListView categoryList,
                                          final ScrollView scrollView,
                                          final TextView headerText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.firstCategory = firstCategory;
        this.secondCategory = secondCategory;
        this.categoryList = categoryList;
        this.scrollView = scrollView;
        this.headerText = headerText;
    }

    /**
     * Abstract, so the implementation chooses which dirty bit to set and when to rebind.
     */
    public abstract void setColorScheme(final ColorScheme colorScheme);

    /**
     * Uses whatever default DataBindingComponent DataBindingUtil holds, which is null if none was
     * set.
     */
    public static ConferenceCategoriesBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the inflated layout yields a binding of another type.
     */
    public static ConferenceCategoriesBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return (ConferenceCategoriesBinding) DataBindingUtil.inflate(inflater, R.layout
                .fragment_conference_categories, root, attachToRoot, bindingComponent);
    }

}
