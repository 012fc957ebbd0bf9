/*
 * Binds a menu item into a row layout. Each setter stores the handler, color scheme or menu, sets
 * its own dirty bit and requests a rebind; executeBindings later writes only the values whose bits
 * are set into the icon, title and row views. The row's click listener is built around this object
 * as its ItemClickCallback, and onItemClick hands the current menu to the current handler. All
 * dirty bits live in one long guarded by this object's lock, and the setters, invalidateAll,
 * hasPendingBindings and executeBindings all share it.
 */
package com.brisabex.standard.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.brisabex.standard.R;

public class MenuItemBindingImpl extends MenuItemBinding implements com.brisabex.standard.listener.ClickPositionListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the badge view is located by resource id, at slot 4 of the mapped array;
        // mapBindings fills the other slots from the layout's binding tags.
        sViewsWithIds.put(R.id.badge, 4);
    }
    private final android.support.constraint.ConstraintLayout rootLayout;
    private final android.widget.LinearLayout itemLayout;
    private final android.view.View.OnClickListener mCallback;

    public MenuItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps five views into an array whose indexes the private constructor's casts rely on, so
        // a change to the layout's views means changing both this count and those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, 
        		sIncludes, sViewsWithIds));
    }
    private MenuItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags of the views that were located by tag; the badge was found by id
        // and keeps its tag.
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        setRootTag(root);
                // One listener is created per binding and reused, because executeBindings attaches
                // it only when the rebind-all bit is set.
                mCallback = new com.brisabex.standard.listener.ClickPositionListener(this, 1);
        // Called last so that the first full bind is scheduled only after every view field is
        // assigned, replacing the all-ones start value with just the rebind-all bit.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: earlier per-variable bits can be dropped
                // because 0x8 alone passes every mask in executeBindings (0x8 & 0xa and 0x8 & 0xc
                // are both nonzero).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has left a bit that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false and change nothing; a value of the wrong type for a known id
        // fails with a ClassCastException.
        boolean variableSet = true;
        if (15 == variableId) {
            setHandler((com.brisabex.standard.ui.base.Callback<com.brisabex.standard.model.Menu>) variable);
        }
        else if (2 == variableId) {
            setColorScheme((com.brisabex.standard.model.ColorScheme) variable);
        }
        else if (4 == variableId) {
            setMenu((com.brisabex.standard.model.Menu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(com.brisabex.standard.ui.base.Callback<com.brisabex.standard.model.Menu> handler) {
        // Bit 0x1 is tested by no mask in executeBindings, so setting a handler redraws nothing;
        // the new handler takes effect because onItemClick reads mHandler at click time.
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setColorScheme(com.brisabex.standard.model.ColorScheme colorScheme) {
        // A color change sets 0x2, which passes only the 0xa mask, so only the title's text color
        // is updated.
        this.mColorScheme = colorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setMenu(com.brisabex.standard.model.Menu menu) {
        // A menu change sets 0x4, which passes only the 0xc mask, so the icon and title text are
        // refreshed while the text color and click listener are left alone.
        this.mMenu = menu;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is nothing to
        // react to here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a setter that runs during this
        // bind sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brisabex.standard.ui.base.Callback<com.brisabex.standard.model.Menu> handler = mHandler;
        com.brisabex.standard.model.ColorScheme colorScheme = mColorScheme;
        // These defaults apply when the scheme or menu is null: color 0, which as an ARGB int is
        // fully transparent, and null strings passed to the image and text adapters.
        int colorSchemeGetColorFont1Code = 0;
        com.brisabex.standard.model.Menu menu = mMenu;
        java.lang.String menuGetEnTitle = null;
        java.lang.String menuGetIconUrl = null;

        // Example: after only setColorScheme, dirtyFlags is 0x2; 0x2 & 0xa is 2, so this block
        // runs, while 0x2 & 0xc is 0, so the menu reads are skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                if (colorScheme != null) {
                    // read colorScheme.getColorFont1Code()
                    colorSchemeGetColorFont1Code = colorScheme.getColorFont1Code();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (menu != null) {
                    // read menu.getEnTitle()
                    menuGetEnTitle = menu.getEnTitle();
                    // read menu.getIconUrl()
                    menuGetIconUrl = menu.getIconUrl();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The image load runs even for a null URL; what happens in that case is left to
            // loadImageWithPlaceholder.
            com.brisabex.standard.util.ViewBindings.loadImageWithPlaceholder(this.iconView, menuGetIconUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, menuGetEnTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.titleView.setTextColor(colorSchemeGetColorFont1Code);
        }
        // Only a full rebind attaches the click listener, which happens on the first bind after
        // construction and after any later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemLayout.setOnClickListener(mCallback);
        }
    }
    /**
     * Position and view are not used. Handler and menu are read at click time, so a null handler
     * makes the tap do nothing and a null menu is passed on as null.
     */
    @Override
    public final void onItemClick(int position, android.view.View view) {
        com.brisabex.standard.ui.base.Callback<com.brisabex.standard.model.Menu> handler = mHandler;
        com.brisabex.standard.model.Menu menu = mMenu;
        boolean hasHandler = false;



        hasHandler = (handler) != (null);
        if (hasHandler) {


            handler.accept(menu);
        }
    }
    // dirty flag bits: 0x1 handler, 0x2 colorScheme, 0x4 menu, 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
