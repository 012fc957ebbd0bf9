/*
 * Abstract base for an inbox row binding: it holds the contentText, dateText, titleText and
 * fromText views and the callback, colorScheme and inbox variables, and leaves view mapping and
 * binding to a subclass.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.Inbox;
import com.brisabex.standard.ui.base.Callback;

public abstract class InboxItemBinding extends ViewDataBinding {
    
    
    // views
    public final TextView contentText;
    public final TextView dateText;
    public final TextView titleText;
    public final TextView fromText;
    
    
    // variables
    protected Callback<Inbox> callback;
    protected ColorScheme colorScheme;
    protected Inbox inbox;
    
    /**
     * The views are stored as given, and localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected InboxItemBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView contentText
        , TextView dateText
        , TextView titleText
        , TextView fromText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.contentText = contentText;
        this.dateText = dateText;
        this.titleText = titleText;
        this.fromText = fromText;
    }
    
    
    /**
     * This returns the field as last assigned, which is null until a subclass sets it.
     */
    public Inbox getInbox() {
        return inbox;
    }
}
