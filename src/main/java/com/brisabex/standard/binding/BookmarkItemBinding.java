/*
 * Abstract binding for a bookmark row. It holds the three text views passed up by a subclass
 * constructor, plus the variables a subclass binds into them: a bookmark, a click callback over
 * bookmarks, an observable boolean and a color scheme. Only the observable boolean has an abstract
 * setter here, so each subclass decides how the variables are stored and applied.
 */
package com.brisabex.standard.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class BookmarkItemBinding extends ViewDataBinding {
    public final android.widget.TextView titleView;
    public final android.widget.TextView detailsView;
    public final android.widget.TextView typeView;
    protected com.brisabex.standard.model.Bookmark mBookmark;
    protected com.brisabex.standard.ui.base.Callback<com.brisabex.standard.model.Bookmark> mHandler;
    protected android.databinding.ObservableBoolean mViewModel;
    protected com.brisabex.standard.model.ColorScheme mColorScheme;

    protected BookmarkItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView detailsView
        , android.widget.TextView typeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.detailsView = detailsView;
        this.typeView = typeView;
    }
    public abstract void setViewModel(android.databinding.ObservableBoolean ViewModel);
}
