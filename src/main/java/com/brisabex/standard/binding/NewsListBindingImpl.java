/*
 * Colors the news list title with the scheme's first font color. setColorScheme sets dirty bit 1
 * and requests a rebind. executeBindings takes and clears the bits under the lock and writes the
 * color when bit 1 or the full-invalidation bit 2 is set.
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

public class NewsListBindingImpl extends NewsListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mRoot;

    private long mDirtyFlags = -1L;

    static {
        // The list has no binding tag, so it is found by id in slot 2.
        sViewsWithIds.put(R.id.news_list, 2);
    }

    public NewsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NewsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and slot 1 the tagged title; no observed fields are needed because
        // the scheme is a plain variable.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.title.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any pass that follows sees mask 3 set, so the title color is rewritten.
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
            this.setColorScheme((ColorScheme)variable);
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
        // Reading and clearing together under the lock keeps a bit set by a concurrent setter for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int colorFont1Code = 0;
        ColorScheme colorScheme = this.colorScheme;
        // Example: with the flags at 3 and a null scheme, the color stays 0 and the title is set
        // fully transparent.
        if ((dirtyFlags & 3L) != 0L && (colorScheme != null)) {
            colorFont1Code = colorScheme.getColorFont1Code();
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.title.setTextColor(colorFont1Code);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
