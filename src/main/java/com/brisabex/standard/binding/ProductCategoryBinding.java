/*
 * Holds the expandable category list and the title view of a product category layout, plus the
 * color scheme field that ProductCategoryBindingImpl sets and reads to color the title.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.widget.AnimatedExpandableListView;

public abstract class ProductCategoryBinding extends ViewDataBinding {
    public final AnimatedExpandableListView categoryList;
    public final TextView categoryTitle;
    /**
     * Null until a scheme is given through the subclass setter.
     */
    protected ColorScheme colorScheme;

    protected ProductCategoryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AnimatedExpandableListView categoryList, TextView categoryTitle) {
        super(bindingComponent, root, localFieldCount);
        this.categoryList = categoryList;
        this.categoryTitle = categoryTitle;
    }
}
