/*
 * Binds a sponsor and a color scheme into the sponsor fragment's views. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings then writes the name, logo and
 * formatted content from the sponsor and the content's text color from the scheme, skipping any
 * group whose bits are clear. All four views are found through the layout's binding tags, since no
 * ids are registered, and the dirty bits live in one long guarded by this object's lock.
 */
package com.brisabex.standard.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class SponsorBindingImpl extends SponsorBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SponsorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, one for each view cast in the private constructor; index 0 is the scroll
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, 
        		sIncludes, sViewsWithIds));
    }
    private SponsorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.scrollView.setTag(null);
        this.nameView.setTag(null);
        this.logoView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // Called after the fields are set so the first bind has views to write into; it replaces
        // the all-ones start value with the rebind-all bit 0x4.
        invalidateAll();
    }
    @Override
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The sponsor is accepted under id 20 and the scheme under id 2; other ids return false.
        if (20 == variableId) {
            setSponsor((com.brisabex.standard.model.Sponsor) variable);
        }
        else if (2 == variableId) {
            setColorScheme((com.brisabex.standard.model.ColorScheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSponsor(com.brisabex.standard.model.Sponsor sponsor) {
        this.mSponsor = sponsor;
        synchronized(this) {
            // Bit 0x1 passes only the 0x5 mask, so a new sponsor rewrites the name, logo and
            // content without touching the content color.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setColorScheme(com.brisabex.standard.model.ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized(this) {
            // Bit 0x2 passes only the 0x6 mask, so it only recolors the content text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is ever registered, so there is never a
        // field change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits while holding the lock keeps setter calls made during this bind
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sponsorGetName = null;
        // The content is a Spanned, so any styling it carries reaches the content view through the
        // text adapter.
        android.text.Spanned sponsorGetContentToDisplay = null;
        java.lang.String sponsorGetLogo = null;
        com.brisabex.standard.model.Sponsor sponsor = mSponsor;
        int colorSchemeGetColorFont3Code = 0;
        com.brisabex.standard.model.ColorScheme colorScheme = mColorScheme;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null sponsor, the three views receive null text and a null logo reference
                // instead of keeping their old values.
                if (sponsor != null) {
                    // read sponsor.getName()
                    sponsorGetName = sponsor.getName();
                    // read sponsor.getContentToDisplay()
                    sponsorGetContentToDisplay = sponsor.getContentToDisplay();
                    // read sponsor.getLogo()
                    sponsorGetLogo = sponsor.getLogo();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null scheme leaves the color at 0, which as an ARGB int gives fully
                // transparent text.
                if (colorScheme != null) {
                    // read colorScheme.getColorFont3Code()
                    colorSchemeGetColorFont3Code = colorScheme.getColorFont3Code();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, sponsorGetName);
            com.brisabex.standard.util.ViewBindings.loadImage(this.logoView, sponsorGetLogo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, sponsorGetContentToDisplay);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the content view is recolored; the name view is never recolored here.
            this.contentView.setTextColor(colorSchemeGetColorFont3Code);
        }
    }
    // dirty flag bits: 0x1 sponsor, 0x2 colorScheme, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
