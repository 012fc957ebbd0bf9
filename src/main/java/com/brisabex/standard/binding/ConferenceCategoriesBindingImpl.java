/*
 * Applies a color scheme to the conference categories views: an indicator color on the two
 * category text views and a font color on the header text. setColorScheme stores the scheme, ORs
 * bit 0x1 into mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under
 * the lock and recolors all three views when 0x1 or the full-refresh bit 0x2 is set. Nothing
 * observable is registered, so onFieldChange has nothing to mark.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.widget.CategoryTextView;
import com.brisabex.standard.widget.FixListView;

public class ConferenceCategoriesBindingImpl extends ConferenceCategoriesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are given slots 4 to 6 so that the
     * superclass still receives them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.button_list, 5);
        sViewsWithIds.put(R.id.category_list, 6);
    }

    private final LinearLayout rootLayout;

    private long mDirtyFlags;

    public ConferenceCategoriesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: 0 is the root layout, 1 to 3 hold the views with bindings, and 4 to 6 hold the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ConferenceCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        // Slot 5 (button_list) becomes container; 0 local fields because no observable is bound.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[5],
                (CategoryTextView) bindings[3],
                (CategoryTextView) bindings[2],
                (FixListView) bindings[6],
                (ScrollView) bindings[4],
                (TextView) bindings[1]
        );
        this.mDirtyFlags = -1L;

        this.firstCategory.setTag(null);

        this.secondCategory.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.headerText.setTag(null);

        this.setRootTag(root);

        invalidateAll();

    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, which is included in the 0x3 masks below.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 (the same id setColorScheme notifies) is handled; any other id returns false.
        if (2 == variableId) {
            setColorScheme((ColorScheme) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because no observable is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorSchemeColorFont1Code = 0;
        int colorSchemeColorMargin1Code = 0;
        ColorScheme colorScheme = this.colorScheme;

        // 0x3 is the scheme bit or full refresh; with a null scheme both colors stay 0.
        if ((dirtyFlags & 0x3L) != 0) {


            if (colorScheme != null) {
                // read colorScheme.colorFont1Code
                colorSchemeColorFont1Code = colorScheme.getColorFont1Code();
                // read colorScheme.colorMargin1Code
                colorSchemeColorMargin1Code = colorScheme.getColorMargin1Code();
            }
        }
        // Uses the same mask as the read above, so colors are applied only in a pass where they
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstCategory.setIndicatorColor(colorSchemeColorMargin1Code);
            this.secondCategory.setIndicatorColor(colorSchemeColorMargin1Code);
            this.headerText.setTextColor(colorSchemeColorFont1Code);
        }
    }
}
