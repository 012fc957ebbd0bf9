package com.brisabex.standard.binding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.ExhibitingCompany;
import com.brisabex.standard.model.VenueBooth;

/**
 * Variables and views of the fragment_exhibitor layout. A subclass supplies the three setters.
 */
public abstract class ExhibitorBinding extends ViewDataBinding {

    // variables
    protected ColorScheme colorScheme;
    protected ExhibitingCompany exhibitor;
    protected VenueBooth venueBooth;

    // views
    public final ImageButton backButton;
    public final ImageButton favoriteButton;
    public final TextView nameText;
    public final TextView categoryText;
    public final TextView descriptionText;
    public final TextView websiteText;
    public final TextView phoneText;
    public final TextView emailText;
    public final TextView addressText;
    public final ConstraintLayout contentLayout;
    public final TextView boothText;
    public final ScrollView scrollView;
    public final TextView tagText;
    public final TextView countryText;

    /**
     * Fourteen views, assigned once in this order. A subclass must pass them in the same order.
     */
    protected ExhibitorBinding(android.databinding.DataBindingComponent bindingComponent,
                            View root,
                            int localFieldCount, ImageButton backButton,
                            ImageButton favoriteButton,
                            TextView nameText, TextView categoryText,
                            TextView descriptionText, TextView websiteText,
                            TextView phoneText, TextView emailText,
                            TextView addressText,
                            ConstraintLayout contentLayout,
                            TextView boothText,
                            ScrollView scrollView,
                            TextView tagText,
                            TextView countryText) {
        super(bindingComponent, root, localFieldCount);

        this.backButton = backButton;
        this.favoriteButton = favoriteButton;
        this.nameText = nameText;
        this.categoryText = categoryText;
        this.descriptionText = descriptionText;
        this.websiteText = websiteText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.addressText = addressText;
        this.contentLayout = contentLayout;
        this.boothText = boothText;
        this.scrollView = scrollView;
        this.tagText = tagText;
        this.countryText = countryText;
    }

    public static ExhibitorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ExhibitorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding made for fragment_exhibitor is not an
        // ExhibitorBinding.
        return (ExhibitorBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor, root, attachToRoot, bindingComponent);
    }

    public abstract void setColorScheme(ColorScheme colorScheme);

    public abstract void setExhibitingCompany(ExhibitingCompany exhibitingCompany);

    public abstract void setVenueBooth(VenueBooth venueBooth);
}
