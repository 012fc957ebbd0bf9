/*
 * Declares typed view references for the conference detail layout and the five variables it binds:
 * a selected flag, bookmark actions, the conference, the venue booth and the color scheme.
 * Subclasses implement the setters, and the static inflate methods inflate fragment_conference
 * through DataBindingUtil and cast the result to this type.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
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
import com.brisabex.standard.model.Conference;
import com.brisabex.standard.model.VenueBooth;
import com.brisabex.standard.ui.conference.ConferenceDetailFragment.BookmarkActions;
import com.brisabex.standard.widget.FixRecyclerView;

public abstract class ConferenceFragmentBinding extends ViewDataBinding {
    public final ImageButton favoriteButton;
    public final TextView briefText;
    public final TextView dateText;
    public final TextView venueName;
    public final TextView timeText;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final ScrollView scrollView;
    public final FixRecyclerView speakerList;
    public final TextView briefLabel;
    public final TextView speakerNameText;
    public final TextView speakerTitleText;
    public final TextView speakerOrgText;

    /**
     * Observable, so the binding can react to changes in the flag's value and not only to the
     * field being replaced.
     */
    protected ObservableBoolean selected;
    /**
     * Holds the bookmark actions that the implementation calls to add or remove a bookmark when
     * the favorite button is clicked.
     */
    protected BookmarkActions clickListener;
    protected Conference conference;
    protected VenueBooth venueBooth;
    protected ColorScheme colorScheme;

    /**
     * Each view argument is stored once in the final field with the same name; localFieldCount is
     * passed on to the base class.
     */
    protected ConferenceFragmentBinding(final DataBindingComponent bindingComponent,
                                        final View root,
                                        final int localFieldCount,
                                        final ImageButton favoriteButton,
                                        final TextView briefText,
                                        final TextView dateText,
                                        final TextView venueName,
                                        final TextView timeText,
                                        final TextView titleText,
                                        final ConstraintLayout rootLayout,
                                        final ScrollView scrollView,
                                        final FixRecyclerView speakerList,
                                        final TextView briefLabel,
                                        final TextView speakerNameText,
                                        final TextView speakerTitleText,
                                        final TextView speakerOrgText) {
        super(bindingComponent, root, localFieldCount);
        this.favoriteButton = favoriteButton;
        this.briefText = briefText;
        this.dateText = dateText;
        this.venueName = venueName;
        this.timeText = timeText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.speakerList = speakerList;
        this.briefLabel = briefLabel;
        this.speakerNameText = speakerNameText;
        this.speakerTitleText = speakerTitleText;
        this.speakerOrgText = speakerOrgText;
    }

    /**
     * Abstract setters: the implementation decides which dirty bit each variable sets and whether
     * it is observed.
     */
    public abstract void setSelected(final ObservableBoolean selected);

    public abstract void setClickListener(final BookmarkActions clickListener);

    public abstract void setConference(final Conference conference);

    public abstract void setVenueBooth(final VenueBooth venueBooth);

    public abstract void setColorScheme(final ColorScheme colorScheme);

    /**
     * Uses whatever default DataBindingComponent DataBindingUtil holds, which is null if none was
     * set.
     */
    public static ConferenceFragmentBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the inflated layout yields a binding of another type.
     */
    public static ConferenceFragmentBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return (ConferenceFragmentBinding) DataBindingUtil.inflate(inflater, R.layout
                .fragment_conference, root, attachToRoot, bindingComponent);
    }

}
