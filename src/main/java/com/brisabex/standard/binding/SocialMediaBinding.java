/*
 * Holds the share label and five share buttons of the fragment_social_media layout, plus the click
 * listener and color scheme that a subclass binds to them. A caller inflates it through one of the
 * inflate methods and then supplies the listener and scheme through the abstract setters.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;

public abstract class SocialMediaBinding extends ViewDataBinding {
    public final ImageButton facebookButton;
    public final ImageButton twitterButton;
    public final ImageButton whatsappButton;
    public final TextView shareLabel;
    public final ImageButton emailButton;
    public final ImageButton linkButton;
    /**
     * Both this field and the scheme stay null until their setters run.
     */
    protected View.OnClickListener clickListener;
    protected ColorScheme colorScheme;

    protected SocialMediaBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageButton facebookButton, ImageButton twitterButton, ImageButton whatsappButton, TextView shareLabel, ImageButton emailButton, ImageButton linkButton) {
        super(bindingComponent, root, localFieldCount);
        this.facebookButton = facebookButton;
        this.twitterButton = twitterButton;
        this.whatsappButton = whatsappButton;
        this.shareLabel = shareLabel;
        this.emailButton = emailButton;
        this.linkButton = linkButton;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setColorScheme(ColorScheme colorScheme);

    /**
     * Uses the DataBindingUtil default component, which may be null.
     */
    public static SocialMediaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil picks the concrete binding for fragment_social_media; the result is attached
     * to root only when attachToRoot is true.
     */
    public static SocialMediaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_social_media, root, attachToRoot, bindingComponent);
    }
}
