/*
 * Applies one color scheme to the survey fragment's title and body text. setColorScheme stores the
 * scheme, sets dirty bit 0x1 and requests a rebind; executeBindings then reads two font colors
 * from it and sets the text colors of both views in one step. The body view stays private to this
 * class, and all three views come from the layout's binding tags, since no ids are registered.
 */
package com.brisabex.standard.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class SurveyBindingImpl extends SurveyBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView bodyTextView;

    public SurveyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 1 the title and 2 the body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, 
        		sIncludes, sViewsWithIds));
    }
    private SurveyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyTextView = (android.widget.TextView) bindings[2];
        this.bodyTextView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the rebind-all bit 0x2, scheduling the first
        // coloring after every view field is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setColorScheme((com.brisabex.standard.model.ColorScheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorScheme(com.brisabex.standard.model.ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable can report a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock keeps a scheme set during this bind for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.brisabex.standard.model.ColorScheme colorScheme = mColorScheme;
        int colorSchemeGetColorFont3Code = 0;
        int colorSchemeGetColorFont1Code = 0;

        // Both bits share the 0x3 mask, so a scheme change and a full rebind do the same work: 0x1
        // & 0x3 and 0x2 & 0x3 are both nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null scheme, both views get color 0, which is fully transparent as an
                // ARGB int.
                if (colorScheme != null) {
                    // read colorScheme.getColorFont3Code()
                    colorSchemeGetColorFont3Code = colorScheme.getColorFont3Code();
                    // read colorScheme.getColorFont1Code()
                    colorSchemeGetColorFont1Code = colorScheme.getColorFont1Code();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.bodyTextView.setTextColor(colorSchemeGetColorFont3Code);
            this.titleView.setTextColor(colorSchemeGetColorFont1Code);
        }
    }
    // dirty flag bits: 0x1 colorScheme, 0x2 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
