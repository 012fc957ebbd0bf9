/*
 * Binds a color scheme and an observable empty flag to the polling list layout: the title takes
 * font color 1, the summary takes font color 3, and the list is hidden while the flag is true.
 * Setters and value changes of the flag only set dirty bits and request a rebind. executeBindings
 * later snapshots and clears the bits under the lock and rewrites just the views whose mask is
 * hit.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisabex.standard.model.ColorScheme;

/**
 * Dirty bits: 1 is the flag or its value, 2 the color scheme, 4 a full invalidation. Mask 5 drives
 * list visibility and mask 6 the two text colors.
 */
public class PollingListBindingImpl extends PollingListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because each of the four mapped views is found through its binding tag, so none has to
     * be looked up by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mRoot;
    /**
     * Held only by this class; the abstract binding exposes just the list and title.
     */
    private final TextView summary;

    private long mDirtyFlags = -1L;

    public PollingListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PollingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed slot, which the flag uses at index 0.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.summary = (TextView) bindings[3];
        this.summary.setTag(null);
        this.list.setTag(null);
        this.title.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Bit 4 falls inside both masks 5 and 6, so the next pass rewrites the colors and the
     * visibility.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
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
        // Id 2 sets the color scheme and id 12 the empty flag. Other ids return false.
        if (2 == variableId) {
            this.setColorScheme((ColorScheme)variable);
        } else if (12 == variableId) {
            this.setEmpty((ObservableBoolean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
        synchronized (this) {
            // Setting bit 2 alone leaves visibility untouched: 2 & 5 is 0 while 2 & 6 is not.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setEmpty(ObservableBoolean empty) {
        // Registers the flag in observed slot 0, so value changes reach onFieldChange and set bit
        // 1.
        this.updateRegistration(0, empty);
        this.empty = empty;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so any other id is ignored and reported as no change.
        switch (localFieldId) {
            case 0:
                return this.onChangeEmpty((ObservableBoolean)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeEmpty(ObservableBoolean empty, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the id an ObservableBoolean reports when its value changes; returning
            // true asks the framework to rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int colorFont3Code = 0;
        int colorFont1Code = 0;
        ColorScheme colorScheme = this.colorScheme;
        // 0 is the value of View.VISIBLE, so the list shows unless the flag is true.
        int listVisibility = 0;
        ObservableBoolean empty = this.empty;
        // Example: after construction the flags are 4, and setEmpty makes them 5. Since 5 & 6 is
        // 4, both colors are read from the scheme, or stay 0 when the scheme is null.
        if ((dirtyFlags & 6L) != 0L && (colorScheme != null)) {
            colorFont3Code = colorScheme.getColorFont3Code();
            colorFont1Code = colorScheme.getColorFont1Code();
        }

        if ((dirtyFlags & 5L) != 0L) {
            // A null empty flag counts as false, so the list stays visible.
            boolean emptyValue = empty != null ? empty.get() : false;
            if ((dirtyFlags & 5L) != 0L) {
                // Marks only the local copy, 16 when empty and 8 otherwise; mDirtyFlags is
                // unaffected.
                dirtyFlags |= emptyValue ? 16L : 8L;
            }
            // The list is hidden while the flag is set
            if (emptyValue) {
                listVisibility = View.GONE;
            }
        }

        // A value change of the flag sets only bit 1, and 1 & 6 is 0, so it does not rewrite the
        // colors.
        if ((dirtyFlags & 6L) != 0L) {
            this.summary.setTextColor(colorFont3Code);
            this.title.setTextColor(colorFont1Code);
        }

        // Example: the flag flips to true, so the flags are 1. Since 1 & 5 is non-zero, the list
        // becomes GONE.
        if ((dirtyFlags & 5L) != 0L) {
            this.list.setVisibility(listVisibility);
        }
    }
}
