/*
 * Concrete binding for the comments tab: the constructor maps the root, rating bar and comment
 * list into three slots, clears the root tag and schedules a first rebind. A color scheme can be
 * set through setVariable id 2, and executeBindings takes and clears the pending flags under the
 * object lock.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;

public class CommentsTabBinding extends CommentsTabBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots: rating_bar to 1, comment_list to 2; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rating_bar, 1);
        sViewsWithIds.put(R.id.comment_list, 2);
    }

    /**
     * Starts at -1 so every bit reads dirty; the constructor's invalidateAll then narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;

    public CommentsTabBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private CommentsTabBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ListView) bindings[2]
                , (RatingBar) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (2 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        // Stores the scheme without setting any dirty bit or requesting a rebind.
        this.mColorScheme = colorScheme;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags in one locked step, so hasPendingBindings returns false
        // afterwards until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
