/*
 * Declares the track list screen's views and color-scheme variable for a concrete binding: a
 * button row with two category tabs, a header, a scroll view and a FixListView. The constructor
 * only stores the views it is given and passes the local field count on to ViewDataBinding.
 */
package com.brisabex.standard.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.widget.CategoryTextView;
import com.brisabex.standard.widget.FixListView;

public abstract class TrackListBaseBinding extends ViewDataBinding {

    // variables
    protected ColorScheme colorScheme;

    // views
    public final LinearLayout buttonList;
    public final CategoryTextView firstCategory;
    public final CategoryTextView secondCategory;
    public final ScrollView scrollView;
    public final TextView headerText;
    public final FixListView trackList;

    protected TrackListBaseBinding(android.databinding.DataBindingComponent bindingComponent,
                                View root,
                                int localFieldCount, LinearLayout buttonList,
                                CategoryTextView firstCategory,
                                CategoryTextView secondCategory,
                                ScrollView scrollView,
                                TextView headerText,
                                FixListView trackList) {
        // The view fields are final, so every view must be resolved by the subclass before this
        // call.
        super(bindingComponent, root, localFieldCount);

        this.buttonList = buttonList;
        this.firstCategory = firstCategory;
        this.secondCategory = secondCategory;
        this.scrollView = scrollView;
        this.headerText = headerText;
        this.trackList = trackList;
    }
}
