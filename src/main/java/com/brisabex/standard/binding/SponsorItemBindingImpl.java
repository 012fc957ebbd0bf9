/*
 * Binds a sponsor into a clickable row. Each setter stores the handler, color scheme or sponsor,
 * sets one dirty bit and requests a rebind, and executeBindings applies only the groups whose bits
 * are set to the logo, name and row views. The row's click listener is built around this object as
 * its ItemClickCallback, and onItemClick passes the current sponsor to the current handler. All
 * views are located by binding tags, and the dirty bits share one long guarded by this object's
 * lock.
 */
package com.brisabex.standard.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class SponsorItemBindingImpl extends SponsorItemBinding implements com.brisabex.standard.listener.ClickPositionListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.support.constraint.ConstraintLayout rootLayout;
    private final android.widget.LinearLayout itemLayout;
    private final android.view.View.OnClickListener mCallback;

    public SponsorItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, matching the casts below: 0 is the root, 1 the row, 2 the logo and 3 the
        // name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, 
        		sIncludes, sViewsWithIds));
    }
    private SponsorItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.logoView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
                // A single listener is built once and attached only during a full rebind.
                mCallback = new com.brisabex.standard.listener.ClickPositionListener(this, 1);
        // The last step, so that the first bind sees every view field; it replaces the all-ones
        // start value with the rebind-all bit 0x8.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask below (0x8 & 0xa and 0x8 & 0xc are both nonzero), so
                // any earlier bits can be dropped.
                mDirtyFlags = 0x8L;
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
        // Here id 4 selects the sponsor and id 15 the handler. Unknown ids return false, and a
        // value of the wrong type for a known id throws a ClassCastException.
        if (15 == variableId) {
            setHandler((com.brisabex.standard.ui.base.Callback<com.brisabex.standard.model.Sponsor>) variable);
        }
        else if (2 == variableId) {
            setColorScheme((com.brisabex.standard.model.ColorScheme) variable);
        }
        else if (4 == variableId) {
            setSponsor((com.brisabex.standard.model.Sponsor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(com.brisabex.standard.ui.base.Callback<com.brisabex.standard.model.Sponsor> handler) {
        // Bit 0x1 is tested by no mask in executeBindings, so setting a handler redraws nothing;
        // onItemClick picks up the new handler at click time.
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setColorScheme(com.brisabex.standard.model.ColorScheme colorScheme) {
        // Bit 0x2 passes only the 0xa mask, so only the name color is updated.
        this.mColorScheme = colorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setSponsor(com.brisabex.standard.model.Sponsor sponsor) {
        // Bit 0x4 passes only the 0xc mask, so the logo and name text are reloaded but neither the
        // color nor the listener is touched.
        this.mSponsor = sponsor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and resetting it under the lock means a setter that races with
            // this bind leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.brisabex.standard.ui.base.Callback<com.brisabex.standard.model.Sponsor> handler = mHandler;
        java.lang.String sponsorGetName = null;
        java.lang.String sponsorGetLogo = null;
        int colorSchemeGetColorFont1Code = 0;
        com.brisabex.standard.model.ColorScheme colorScheme = mColorScheme;
        com.brisabex.standard.model.Sponsor sponsor = mSponsor;

        // Example: after setColorScheme and setSponsor, dirtyFlags is 0x6; 0x6 & 0xa is 2 and 0x6
        // & 0xc is 4, so both reads run, while 0x6 & 0x8 is 0, so the listener is not reattached.
        if ((dirtyFlags & 0xaL) != 0) {



                if (colorScheme != null) {
                    // read colorScheme.getColorFont1Code()
                    colorSchemeGetColorFont1Code = colorScheme.getColorFont1Code();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null sponsor sends a null name and a null logo to the views, which clears the
                // previous row's content.
                if (sponsor != null) {
                    // read sponsor.getName()
                    sponsorGetName = sponsor.getName();
                    // read sponsor.getLogo()
                    sponsorGetLogo = sponsor.getLogo();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.brisabex.standard.util.ViewBindings.loadImageWithPlaceholder(this.logoView, sponsorGetLogo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, sponsorGetName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null scheme this sets color 0, which is fully transparent as an ARGB int.
            this.nameView.setTextColor(colorSchemeGetColorFont1Code);
        }
    }
    /**
     * Position and view are not used. A null handler makes the tap do nothing, and a null sponsor
     * is passed on as it is.
     */
    @Override
    public final void onItemClick(int position, android.view.View view) {
        com.brisabex.standard.ui.base.Callback<com.brisabex.standard.model.Sponsor> handler = mHandler;
        com.brisabex.standard.model.Sponsor sponsor = mSponsor;
        boolean hasHandler = false;



        hasHandler = (handler) != (null);
        if (hasHandler) {


            handler.accept(sponsor);
        }
    }
    // dirty flag bits: 0x1 handler, 0x2 colorScheme, 0x4 sponsor, 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
