/*
 * Colors the subtitle and empty-state text of the inbox list layout with the scheme's first font
 * color. setColorScheme sets dirty bit 1 and requests a rebind. executeBindings later takes and
 * clears the bits under the lock, then writes both colors when bit 1 or the full-invalidation bit
 * 2 is set.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;

public class InboxListBindingImpl extends InboxListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag; the list lands in slot 3 of the mapped array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mRoot;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.inbox_list, 3);
    }

    public InboxListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private InboxListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slots 1 and 2 are the tagged empty text and subtitle, and slot 3 is
        // the id-mapped list; no observed fields are needed because the scheme is a plain
        // variable.
        super(bindingComponent, root, 0, (TextView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
        this.subtitle.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.emptyText.setTag(null);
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

    @Override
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
        // Reading and clearing in one locked step means a setter running during this pass leaves
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int colorFont1Code = 0;
        ColorScheme colorScheme = this.colorScheme;
        // Example: after construction the flags are 2, and setColorScheme makes them 3. Since 3 &
        // 3 is non-zero, a non-null scheme supplies the color, while a null one leaves it at 0, a
        // fully transparent color.
        if ((dirtyFlags & 3L) != 0L && (colorScheme != null)) {
            colorFont1Code = colorScheme.getColorFont1Code();
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.subtitle.setTextColor(colorFont1Code);
            this.emptyText.setTextColor(colorFont1Code);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
