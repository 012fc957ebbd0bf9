/*
 * Declares the bookmark list screen's binding: the recycler and title views are fixed at
 * construction, while colorScheme and viewModel are left for a subclass to store and apply through
 * the abstract setters. Both inflate overloads end in DataBindingUtil.inflate with
 * fragment_bookmark_list, and the object that call returns is cast to this type.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.ui.bookmark.BookmarkViewModel;

/**
 * Views and variables for the bookmark list fragment's layout. The concrete binding comes from
 * DataBindingUtil.
 */
public abstract class BookmarkListBinding extends ViewDataBinding {
    
    
    // views
    public final RecyclerView recyclerView;
    public final TextView titleText;
    
    
    // variables
    protected ColorScheme colorScheme;
    protected BookmarkViewModel viewModel;
    
    /**
     * Only subclasses construct it; they pass the views already found in the inflated layout, and
     * localFieldCount goes unchanged to ViewDataBinding.
     */
    protected BookmarkListBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , RecyclerView recyclerView
        , TextView titleText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
    
    
    /**
     * Uses the component from DataBindingUtil.getDefaultComponent(), which is null unless one has
     * been set.
     */
    public static BookmarkListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    
    public static BookmarkListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // The cast holds only while fragment_bookmark_list is bound to a subclass of this type;
        // otherwise it throws ClassCastException.
        return (BookmarkListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_bookmark_list, root,
                attachToRoot, bindingComponent);
    }
    
    
    /**
     * Callers set the variables after inflating; what each setter applies to the views is decided
     * by the concrete binding.
     */
    public abstract void setColorScheme(ColorScheme colorScheme);
    
    
    public abstract void setViewModel(BookmarkViewModel viewModel);
}
