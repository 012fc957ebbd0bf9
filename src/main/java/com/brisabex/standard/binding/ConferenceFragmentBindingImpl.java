/*
 * Binds the conference detail screen: conference texts, the venue booth name, color scheme colors,
 * and the favorite button's activated state and click. Each setter stores its value, ORs one bit
 * into mDirtyFlags (0x1 selected, 0x2 color scheme, 0x4 venue booth, 0x8 click listener, 0x10
 * conference) and requests a rebind, while 0x20 marks a full refresh. executeBindings takes and
 * clears the bits under the lock, reads only the values whose bits are set and pushes them into
 * the views. The selected flag is the one observable, registered as local field 0, so changes to
 * its value also set 0x1. Clicks on the favorite button arrive in onItemClick, which asks the
 * click listener to add or remove a bookmark depending on the flag.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.listener.ClickPositionListener;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.Conference;
import com.brisabex.standard.model.VenueBooth;
import com.brisabex.standard.ui.conference.ConferenceDetailFragment.BookmarkActions;
import com.brisabex.standard.util.ViewBindings;
import com.brisabex.standard.widget.FixRecyclerView;

public class ConferenceFragmentBindingImpl extends ConferenceFragmentBinding implements ClickPositionListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are given slots 11 to 13.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.linearLayout5, 12);
        sViewsWithIds.put(R.id.speaker_list, 13);
    }

    /**
     * Slot 0, the root view of the layout.
     */
    private final LinearLayout contentLayout;

    /**
     * One listener is built in the constructor with this binding as its callback and is attached
     * to the favorite button on a full refresh.
     */
    private final View.OnClickListener favoriteClickListener;

    private long mDirtyFlags;

    public ConferenceFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots: 0 is the root, 1 to 10 hold views with bindings, and 11 to 13 hold the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ConferenceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        // One local field, for the selected flag; slot 12 (linearLayout5) becomes the
        // ConstraintLayout field rootLayout.
        super(bindingComponent, root, 1,
                (ImageButton) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[1],
                (ConstraintLayout) bindings[12],
                (ScrollView) bindings[11],
                (FixRecyclerView) bindings[13],
                (TextView) bindings[8],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[6]
        );
        this.mDirtyFlags = -1L;

        this.favoriteButton.setTag(null);

        this.briefText.setTag(null);

        this.dateText.setTag(null);

        this.venueName.setTag(null);

        this.timeText.setTag(null);

        this.titleText.setTag(null);

        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);

        this.briefLabel.setTag(null);

        this.speakerNameText.setTag(null);

        this.speakerTitleText.setTag(null);

        this.speakerOrgText.setTag(null);

        this.setRootTag(root);

        // Created after the views are mapped and before invalidateAll, so the first pass can
        // attach it.
        this.favoriteClickListener = new ClickPositionListener(this, 1);

        invalidateAll();

    }

    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, the full-refresh bit, which every mask in executeBindings includes.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged; an
        // unknown id returns false.
        if (11 == variableId) {
            setSelected((ObservableBoolean) variable);
        } else if (2 == variableId) {
            setColorScheme((ColorScheme) variable);
        } else if (1 == variableId) {
            setVenueBooth((VenueBooth) variable);
        } else if (8 == variableId) {
            setClickListener((BookmarkActions) variable);
        } else if (3 == variableId) {
            setConference((Conference) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(ObservableBoolean selected) {
        // Registering first moves the value listener from the old flag to the new one, so later
        // changes to its value set 0x1; a null flag leaves nothing observed.
        updateRegistration(0, selected);
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setVenueBooth(VenueBooth venueBooth) {
        this.venueBooth = venueBooth;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClickListener(BookmarkActions clickListener) {
        // Nothing in executeBindings reads this field; onItemClick reads it at click time, so a
        // new listener applies from the next click.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setConference(Conference conference) {
        this.conference = conference;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelected(ObservableBoolean selected, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and asks for a rebind; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means changes made during this pass set fresh bits
        // for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean selected = this.selected;
        boolean selectedGet = false;
        ColorScheme colorScheme = this.colorScheme;
        int colorSchemeColorFont3Code = 0;
        int colorSchemeColorFont1Code = 0;
        VenueBooth venueBooth = this.venueBooth;
        BookmarkActions clickListener = this.clickListener;
        String conferenceStartTime = null;
        String conferenceBrief = null;
        Conference conference = this.conference;
        String venueBoothName = null;
        String conferenceTitle = null;
        int conferenceBriefJavaLangStringIsEmptyViewGONEViewVISIBLE = 0;
        String conferenceDate = null;
        String conferenceEndTime = null;
        String conferenceStartTimeConferenceEndTime = null;

        // 0x21 is the selected bit or full refresh; a null flag reads as false.
        if ((dirtyFlags & 0x21L) != 0) {


                if (selected != null) {
                    // read selected.get()
                    selectedGet = selected.get();
                }
        }
        // 0x22 is the scheme bit or full refresh; a null scheme leaves both colors at 0.
        if ((dirtyFlags & 0x22L) != 0) {


            if (colorScheme != null) {
                // read colorScheme.colorFont3Code
                colorSchemeColorFont3Code = colorScheme.getColorFont3Code();
                // read colorScheme.colorFont1Code
                colorSchemeColorFont1Code = colorScheme.getColorFont1Code();
            }
        }
        // 0x24 is the venue booth bit or full refresh; a null booth gives a null name.
        if ((dirtyFlags & 0x24L) != 0) {


                // read venueBooth.name
                venueBoothName = null;
                if (venueBooth != null) {
                    // read venueBooth.name
                    venueBoothName = venueBooth.getName();
                }
        }
        // 0x30 is the conference bit or full refresh; with a null conference every string stays
        // null.
        if ((dirtyFlags & 0x30L) != 0) {


                if (conference != null) {
                    // read conference.brief
                    conferenceBrief = conference.getBrief();
                    // read conference.date
                    conferenceDate = conference.getDate();
                    // read conference.title
                    conferenceTitle = conference.getTitle();
                    // read conference.startTime
                    conferenceStartTime = conference.getStartTime();
                    // read conference.endTime
                    conferenceEndTime = conference.getEndTime();
                }
                // The time text is start + "-" + end, so "09:00" and "10:30" give "09:00-10:30";
                // string concatenation turns a null part into "null", so a null conference gives
                // "null-null".
                conferenceStartTimeConferenceEndTime = "-";
                conferenceStartTimeConferenceEndTime = conferenceStartTime + conferenceStartTimeConferenceEndTime;
                conferenceStartTimeConferenceEndTime = conferenceStartTimeConferenceEndTime + conferenceEndTime;


                // read conference.brief.isEmpty()
                boolean conferenceBriefJavaLangStringIsEmpty = false;

                // A null brief counts as not empty, so briefLabel stays VISIBLE; an empty brief ""
                // hides the label with GONE.
                if (conferenceBrief != null) {
                    // read conference.brief.isEmpty()
                    conferenceBriefJavaLangStringIsEmpty = conferenceBrief.isEmpty();
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(conferenceBriefJavaLangStringIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read conference.brief.isEmpty() ? View.GONE : View.VISIBLE
                conferenceBriefJavaLangStringIsEmptyViewGONEViewVISIBLE = conferenceBriefJavaLangStringIsEmpty ? View.GONE : View.VISIBLE;
        }
        // setActivated exists only from API 11 (HONEYCOMB), so on older versions the button's
        // state is left unchanged.
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= Build.VERSION_CODES.HONEYCOMB) {

                this.favoriteButton.setActivated(selectedGet);
            }
        }
        // Attached only on a full refresh, because the listener instance never changes after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.favoriteButton.setOnClickListener(this.favoriteClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The brief goes through ViewBindings.setHtmlText, while the date, time and title are
            // plain text.
            ViewBindings.setHtmlText(this.briefText, conferenceBrief);
            TextViewBindingAdapter.setText(this.dateText, conferenceDate);
            TextViewBindingAdapter.setText(this.timeText, conferenceStartTimeConferenceEndTime);
            TextViewBindingAdapter.setText(this.titleText, conferenceTitle);
            // Only the label's visibility follows the brief; briefText itself keeps its
            // visibility.
            this.briefLabel.setVisibility(conferenceBriefJavaLangStringIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Body texts use colorFont1Code, while the title, brief label and speaker texts use
            // colorFont3Code.
            this.briefText.setTextColor(colorSchemeColorFont1Code);
            this.dateText.setTextColor(colorSchemeColorFont1Code);
            this.venueName.setTextColor(colorSchemeColorFont1Code);
            this.timeText.setTextColor(colorSchemeColorFont1Code);
            this.titleText.setTextColor(colorSchemeColorFont3Code);
            this.briefLabel.setTextColor(colorSchemeColorFont3Code);
            this.speakerNameText.setTextColor(colorSchemeColorFont3Code);
            this.speakerTitleText.setTextColor(colorSchemeColorFont3Code);
            this.speakerOrgText.setTextColor(colorSchemeColorFont3Code);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The venue name text follows the booth bit, while its color follows the scheme bit
            // under 0x22.
            TextViewBindingAdapter.setText(this.venueName, venueBoothName);
        }
    }
    /**
     * Reads both fields at click time and does nothing if selected is null; when the flag is true
     * it calls removeBookmark, otherwise addBookmark, each only if clickListener is non-null. This
     * method does not change the flag itself.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // clickListener
        BookmarkActions clickListener = this.clickListener;
        // selected
        ObservableBoolean selected = this.selected;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull1 = false;
        // selected != null
        boolean selectedJavaLangObjectNull = false;



        selectedJavaLangObjectNull = (selected) != (null);
        if (selectedJavaLangObjectNull) {


            // toggles the bookmark according to the current selection
            if (selected.get()) {

                clickListenerJavaLangObjectNull1 = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull1) {
                    clickListener.removeBookmark();
                }
            } else {

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.addBookmark();
                }
            }
        }
    }
}
