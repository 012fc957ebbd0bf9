/*
 * Abstract binding for a menu row. It keeps the badge, icon and title views passed up by a
 * subclass, and the menu, click callback and color scheme that a subclass binds into them; only
 * the menu can be read from outside, through its getter.
 */
package com.brisabex.standard.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class MenuItemBinding extends ViewDataBinding {
    public final android.widget.TextView badgeView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
    protected com.brisabex.standard.model.Menu mMenu;
    protected com.brisabex.standard.ui.base.Callback<com.brisabex.standard.model.Menu> mHandler;
    protected com.brisabex.standard.model.ColorScheme mColorScheme;

    protected MenuItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView badgeView
        , android.widget.ImageView iconView
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeView = badgeView;
        this.iconView = iconView;
        this.titleView = titleView;
    }
    /**
     * Returns the menu as last stored by a subclass setter, or null if none has been stored yet.
     */
    public com.brisabex.standard.model.Menu getMenu() {
        return mMenu;
    }
}
