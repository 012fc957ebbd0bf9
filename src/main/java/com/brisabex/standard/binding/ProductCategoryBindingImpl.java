/*
 * Colors the product category title with the scheme's third font color. setColorScheme sets dirty
 * bit 1 and requests a rebind. executeBindings takes and clears the bits under the lock and writes
 * the color when bit 1 or the full-invalidation bit 2 is set.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.widget.AnimatedExpandableListView;

public class ProductCategoryBindingImpl extends ProductCategoryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mRoot;

    private long mDirtyFlags = -1L;

    static {
        // The expandable list has no binding tag, so it is found by id in slot 2.
        sViewsWithIds.put(R.id.product_category_list, 2);
    }

    public ProductCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProductCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and slot 1 the tagged title; the list is exposed but not bound in
        // this class.
        super(bindingComponent, root, 0, (AnimatedExpandableListView) bindings[2], (TextView) bindings[1]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.categoryTitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.setColorScheme((ColorScheme) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Not declared by the abstract binding, so callers holding the base type reach it only through
     * setVariable with id 2.
     */
    public void setColorScheme(ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the same lock keeps a bit set by a concurrent setter for the next
            // pass.
            this.mDirtyFlags = 0L;
        }
        int colorFont3Code = 0;
        ColorScheme colorScheme = this.colorScheme;
        // Example: the flags are 3 after construction and one setColorScheme call; a null scheme
        // leaves the color at 0, so the title becomes fully transparent.
        if ((dirtyFlags & 3L) != 0L && (colorScheme != null)) {
            colorFont3Code = colorScheme.getColorFont3Code();
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.categoryTitle.setTextColor(colorFont3Code);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
