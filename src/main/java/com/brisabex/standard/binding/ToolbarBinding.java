/*
 * Connects the share row of a toolbar layout to a click listener and a colour scheme stored in
 * superclass fields. setClickListener and setColorScheme record a value, set a dirty bit and
 * request a rebind. executeBindings then installs one wrapper listener on five buttons and colours
 * the share label. The wrapper is a single OnClickListenerImpl reused across passes, so each
 * rebind only swaps its delegate instead of creating a new listener object.
 */
package com.brisabex.standard.binding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brisabex.standard.model.ColorScheme;

public class ToolbarBinding extends SocialMediaBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; mapBindings finds all seven views by their binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    /**
     * Created on the first pass that has a non-null listener and then reused; its delegate changes
     * with each new listener.
     */
    private OnClickListenerImpl clickListenerWrapper;
    // 0x1: click listener, 0x2: color scheme, 0x4: full rebind
    private long mDirtyFlags = -1L;

    /**
     * 7 sizes the bindings array to slots 0 through 6: the root layout, one TextView and five
     * ImageButtons.
     */
    public ToolbarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolbarBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings   ) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[3]
            , (TextView) bindings[1]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[5]
            );
        this.facebookButton.setTag(null);
        this.twitterButton.setTag(null);
        this.whatsappButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareLabel.setTag(null);
        this.emailButton.setTag(null);
        this.linkButton.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last so that the full-rebind request follows the assignment of every view
        // field.
        invalidateAll();
    }
    /**
     * Replaces any pending bits with 0x4. Both masks in executeBindings() contain 0x4, so the next executeBindings() refreshes
     * the listeners and the colour.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 15 selects the listener and id 2 the colour scheme, matching the ids the setters
        // notify; anything else returns false.
        if (15 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {

        // The field is written before its bit is set, so an executeBindings() that sees 0x1 also reads the new
        // listener.
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setColorScheme(ColorScheme colorScheme) {

        this.colorScheme = colorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        android.view.View.OnClickListener buttonClickListener = null;
        ColorScheme colorScheme = this.colorScheme;
        int colorSchemeColorFont1Code = 0;




        // Example: setClickListener alone leaves 0x1, so 0x1 & 0x5 = 0x1 resets the button
        // listeners while 0x1 & 0x6 = 0 leaves the label colour as it is.
        long clickListenerDirty = (dirtyFlags & 0x5L);
        if (clickListenerDirty != 0) {

                // A null listener leaves buttonClickListener null, so the buttons below lose their
                // listener; the old wrapper is kept but not attached.
                if (clickListener != null) {
                    // reuse one wrapper for the listener
                    buttonClickListener = (((clickListenerWrapper == null) ? (clickListenerWrapper = new OnClickListenerImpl()) : clickListenerWrapper).setListener(clickListener));
                }
        }
        long colorSchemeDirty = (dirtyFlags & 0x6L);
        if (colorSchemeDirty != 0) {



                if (colorScheme != null) {
                    // read ColorScheme.getColorFont1Code()
                    colorSchemeColorFont1Code = colorScheme.getColorFont1Code();
                }
        }
        if (clickListenerDirty != 0) {

            // All five buttons share one wrapper instance, which hands each click's View on to the
            // delegate.
            this.facebookButton.setOnClickListener(buttonClickListener);
            this.twitterButton.setOnClickListener(buttonClickListener);
            this.whatsappButton.setOnClickListener(buttonClickListener);
            this.emailButton.setOnClickListener(buttonClickListener);
            this.linkButton.setOnClickListener(buttonClickListener);
        }
        if (colorSchemeDirty != 0) {

            // With a null scheme the label is set to colour code 0.
            this.shareLabel.setTextColor(colorSchemeColorFont1Code);
        }
    }
    /**
     * Forwards clicks to a replaceable delegate; setListener returns this for a non-null delegate
     * and null otherwise, which lets executeBindings attach or detach with one expression.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setListener(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches the wrapper only after setListener has given it a non-null
            // delegate.
            this.value.onClick(arg0);
        }
    }
}
