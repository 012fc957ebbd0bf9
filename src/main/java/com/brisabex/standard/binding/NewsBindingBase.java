/*
 * Holds the four views of a news row and the three values a binding fills them from. A subclass
 * supplies the views through the constructor and keeps the values current through its setters.
 */
package com.brisabex.standard.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.News;
import com.brisabex.standard.ui.base.Callback;

public abstract class NewsBindingBase extends android.databinding.ViewDataBinding  {

    public final TextView contentText;
    public final TextView dateText;
    public final ImageView pictureView;
    public final TextView titleText;

    protected NewsBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView contentText
        , TextView dateText
        , ImageView pictureView
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentText;
        this.dateText = dateText;
        this.pictureView = pictureView;
        this.titleText = titleText;
    }
    /**
     * Protected so subclass setters and executeBindings read and write them directly; all three
     * start null.
     */
    protected News news;
    protected ColorScheme colorScheme;
    protected Callback<News> newsCallback;
}
