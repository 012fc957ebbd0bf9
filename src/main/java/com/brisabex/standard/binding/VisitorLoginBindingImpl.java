/*
 * Colors the visitor login buttons from a color scheme. setColorScheme stores the scheme, sets
 * dirty bit 0x1 and requests a rebind, and executeBindings reads two button colors and sets them
 * as solid backgrounds. The two text inputs are located by id and the buttons and scroll view by
 * binding tags. All of them are exposed through the base class fields, except the scroll view,
 * which is private.
 */
package com.brisabex.standard.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.brisabex.standard.R;

public class VisitorLoginBindingImpl extends VisitorLoginBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The inputs sit at slots 4 and 5 of the mapped array; slots 0 to 3 are filled from
        // binding tags.
        sViewsWithIds.put(R.id.company_name_input, 4);
        sViewsWithIds.put(R.id.company_email_input, 5);
    }
    private final android.widget.ScrollView scrollView;

    public VisitorLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, matching the highest index, 5, used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, 
        		sIncludes, sViewsWithIds));
    }
    private VisitorLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        // Only the tag-located views have their tags cleared; the two inputs keep theirs.
        this.backButton.setTag(null);
        this.guestButton.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so one full bind colors every button.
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
        // Only id 2 is handled; other ids return false.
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
        // No observables are registered here, so no field change can arrive.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits together under the lock keeps setter calls that arrive
            // concurrently for the next bind.
            mDirtyFlags = 0;
        }
        int colorSchemeGetColorButton2Code = 0;
        com.brisabex.standard.model.ColorScheme colorScheme = mColorScheme;
        int colorSchemeGetColorButton1Code = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null scheme leaves both colors at 0, so every button gets a fully transparent
                // background.
                if (colorScheme != null) {
                    // read colorScheme.getColorButton1Code()
                    colorSchemeGetColorButton1Code = colorScheme.getColorButton1Code();
                    // read colorScheme.getColorButton2Code()
                    colorSchemeGetColorButton2Code = colorScheme.getColorButton2Code();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The back and submit buttons share the first button color and the guest button uses
            // the second; each value is wrapped in a drawable because setBackground takes a
            // Drawable, not a color int.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.backButton, android.databinding.adapters.Converters.convertColorToDrawable(colorSchemeGetColorButton1Code));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.guestButton, android.databinding.adapters.Converters.convertColorToDrawable(colorSchemeGetColorButton2Code));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.submitButton, android.databinding.adapters.Converters.convertColorToDrawable(colorSchemeGetColorButton1Code));
        }
    }
    // dirty flag bits: 0x1 colorScheme, 0x2 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
