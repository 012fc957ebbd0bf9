/*
 * Declares the views and variables for the exhibitor detail screen and inflates fragment_exhibitor
 * through DataBindingUtil. It keeps a color scheme, an exhibiting company and a venue booth in
 * protected fields for subclasses to bind. It exposes fourteen views as public finals so callers
 * can reach buttons and texts directly, and leaves the three setters abstract.
 */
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

public abstract class ExhibitorBinding extends ViewDataBinding {

    // variables
    protected ColorScheme colorScheme;
    /**
     * Stored under the name exhibitor, while the abstract setter taking the same type is named
     * setExhibitingCompany.
     */
    protected ExhibitingCompany exhibitor;
    protected VenueBooth venueBooth;

    // views
    public final ImageButton bookmarkButton;
    public final ImageButton floorPlanButton;
    public final TextView productsText;
    public final TextView hallText;
    public final TextView nameText;
    public final TextView productsLabel;
    public final TextView boothText;
    public final TextView profileText;
    public final TextView hallLabel;
    public final ConstraintLayout contentLayout;
    public final TextView boothLabel;
    public final ScrollView scrollView;
    public final TextView websiteText;
    public final TextView websiteLabel;

    protected ExhibitorBinding(android.databinding.DataBindingComponent bindingComponent,
                            View root,
                            int localFieldCount, ImageButton bookmarkButton,
                            ImageButton floorPlanButton,
                            TextView productsText, TextView hallText,
                            TextView nameText, TextView productsLabel,
                            TextView boothText, TextView profileText,
                            TextView hallLabel,
                            ConstraintLayout contentLayout,
                            TextView boothLabel,
                            ScrollView scrollView,
                            TextView websiteText,
                            TextView websiteLabel) {
        // localFieldCount is supplied by the subclass and sizes the set of observable slots the
        // base class tracks.
        super(bindingComponent, root, localFieldCount);

        // Every view reference is final and set once here, so a subclass must resolve all fourteen
        // before calling this constructor.
        this.bookmarkButton = bookmarkButton;
        this.floorPlanButton = floorPlanButton;
        this.productsText = productsText;
        this.hallText = hallText;
        this.nameText = nameText;
        this.productsLabel = productsLabel;
        this.boothText = boothText;
        this.profileText = profileText;
        this.hallLabel = hallLabel;
        this.contentLayout = contentLayout;
        this.boothLabel = boothLabel;
        this.scrollView = scrollView;
        this.websiteText = websiteText;
        this.websiteLabel = websiteLabel;
    }

    public static ExhibitorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component, so callers without a custom
        // DataBindingComponent get the same adapters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ExhibitorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast succeeds only if the binding registered for fragment_exhibitor extends
        // ExhibitorBinding; otherwise it throws ClassCastException.
        return (ExhibitorBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor, root, attachToRoot, bindingComponent);
    }

    public abstract void setColorScheme(ColorScheme colorScheme);

    public abstract void setExhibitingCompany(ExhibitingCompany exhibitingCompany);

    public abstract void setVenueBooth(VenueBooth venueBooth);
}
