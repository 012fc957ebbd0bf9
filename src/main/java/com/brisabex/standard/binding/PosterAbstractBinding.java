/*
 * Concrete binding that shows a poster's abstract as HTML text. setPoster stores the poster, sets
 * dirty bit 0x1 and requests a rebind; executeBindings later snapshots the bits, reads
 * getPosterAbstract and hands it to ViewBindings.setHtmlText. Bit 0x2 marks a full rebind from
 * invalidateAll.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brisabex.standard.model.EPoster;
import com.brisabex.standard.util.ViewBindings;

public class PosterAbstractBinding extends PosterAbstractBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: both slots are found through the binding tags in the layout.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    private final FrameLayout mRootLayout;

    public PosterAbstractBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root at 0 and abstractView at 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private PosterAbstractBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextView) bindings[1]
        );
        // Clears the binding tag once the view has been captured.
        this.abstractView.setTag(null);
        this.mRootLayout = (FrameLayout) bindings[0];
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
        // Variable id 5 is the poster; any other id is reported as not set.
        if (5 == variableId) {
            setPoster((EPoster) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPoster(EPoster poster) {
        this.mPoster = poster;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property id 5 changed, before the rebind is queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EPoster poster = this.mPoster;
        String posterAbstract = null;

        // Mask 0x3 covers a new poster (0x1) and a full rebind (0x2). With a null poster,
        // posterAbstract stays null and null is what reaches setHtmlText.
        if ((dirtyFlags & 0x3L) != 0 && poster != null) {
            posterAbstract = poster.getPosterAbstract();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setHtmlText(this.abstractView, posterAbstract);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
