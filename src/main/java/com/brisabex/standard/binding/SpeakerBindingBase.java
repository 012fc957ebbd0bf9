/*
 * Declares the views of a speaker row and the values bound to them; the subclass passes the views
 * in and owns the setters. setExpanded is abstract so that code typed to this base can toggle the
 * expanded state.
 */
package com.brisabex.standard.binding;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.Speaker;
import com.brisabex.standard.ui.base.Callback;

public abstract class SpeakerBindingBase extends android.databinding.ViewDataBinding  {

    public final ConstraintLayout rootLayout;
    public final TextView sectionText;
    public final TextView companyText;
    public final TextView jobText;
    public final TextView nameText;
    public final ImageView avatarView;
    /**
     * A plain View for the divider; SpeakerItemBinding finds it by id and binds no value to it.
     */
    public final View divider;

    protected SpeakerBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , TextView sectionText
        , TextView companyText
        , TextView jobText
        , TextView nameText
        , ImageView avatarView
        , View divider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.sectionText = sectionText;
        this.companyText = companyText;
        this.jobText = jobText;
        this.nameText = nameText;
        this.avatarView = avatarView;
        this.divider = divider;
    }
    /**
     * SpeakerItemBinding fills its texts, its avatar and its click result from selectedSpeaker.
     */
    protected Speaker speaker;
    protected boolean expanded;
    protected ColorScheme colorScheme;
    protected Speaker selectedSpeaker;
    protected Callback<Speaker> speakerCallback;
    public abstract void setExpanded(boolean expanded);
}
