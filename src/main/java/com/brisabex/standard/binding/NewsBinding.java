/*
 * Holds the web view, date, picture and title views of the fragment_news layout, plus the news
 * item and color scheme that a subclass binds to them. A caller inflates it through one of the
 * inflate methods, then hands over the data with setNews and setColorScheme. The subclass decides
 * when the views are refreshed.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.News;

public abstract class NewsBinding extends ViewDataBinding {
    public final WebView webView;
    public final TextView dateText;
    public final ImageView pictureView;
    public final TextView titleText;
    /**
     * Written by setNews and read when bindings run; null until set.
     */
    protected News news;
    protected ColorScheme colorScheme;

    protected NewsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, WebView webView, TextView dateText, ImageView pictureView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
        this.dateText = dateText;
        this.pictureView = pictureView;
        this.titleText = titleText;
    }

    public abstract void setNews(News news);

    public abstract void setColorScheme(ColorScheme colorScheme);

    public static NewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns whatever binding DataBindingUtil produces for fragment_news, attached to root only
     * when attachToRoot is true.
     */
    public static NewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_news, root, attachToRoot, bindingComponent);
    }
}
