/*
 * Abstract binding for the speaker screen layout: it keeps final references to twelve views passed
 * in by a subclass and two protected variables, a Speaker and a ColorScheme. Subclasses must
 * implement the setters for these variables so that setting one schedules a rebind. The static
 * inflate methods let callers get a binding for R.layout.fragment_speaker through DataBindingUtil
 * without naming a subclass.
 */
package com.brisabex.standard.binding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.Speaker;
import com.brisabex.standard.widget.FixRecyclerView;

public abstract class FragmentSpeakerBinding extends ViewDataBinding {
    public final FixRecyclerView conferenceList;
    public final ConstraintLayout constraintLayout;
    public final TextView bioLabel;
    public final ScrollView scrollView;
    public final TextView sectionTitle;
    public final TextView bioText;
    public final ImageButton bookmarkButton;
    public final TextView companyText;
    public final TextView jobText;
    public final TextView nameText;
    public final ImageView speakerPicture;
    public final View divider;
    /**
     * Read by subclasses during executeBindings to fill the name, job, company and bio text; null
     * is accepted.
     */
    protected Speaker speaker;
    protected ColorScheme colorScheme;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots;
     * FragmentSpeakerBindingAlt and FragmentSpeakerBindingImpl pass 0.
     */
    protected FragmentSpeakerBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , FixRecyclerView conferenceList
        , ConstraintLayout constraintLayout
        , TextView bioLabel
        , ScrollView scrollView
        , TextView sectionTitle
        , TextView bioText
        , ImageButton bookmarkButton
        , TextView companyText
        , TextView jobText
        , TextView nameText
        , ImageView speakerPicture
        , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.conferenceList = conferenceList;
        this.constraintLayout = constraintLayout;
        this.bioLabel = bioLabel;
        this.scrollView = scrollView;
        this.sectionTitle = sectionTitle;
        this.bioText = bioText;
        this.bookmarkButton = bookmarkButton;
        this.companyText = companyText;
        this.jobText = jobText;
        this.nameText = nameText;
        this.speakerPicture = speakerPicture;
        this.divider = divider;
    }
    public abstract void setSpeaker(Speaker speaker);
    public abstract void setColorScheme(ColorScheme colorScheme);

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil; attachToRoot has the usual
     * LayoutInflater meaning.
     */
    public static FragmentSpeakerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSpeakerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the binding that DataBindingUtil.inflate creates for
        // R.layout.fragment_speaker being a FragmentSpeakerBinding.
        return (FragmentSpeakerBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_speaker, root, attachToRoot, bindingComponent);
    }
}
