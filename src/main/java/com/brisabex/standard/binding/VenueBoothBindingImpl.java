/*
 * Fills a venue-booth row. The booth name, the conference title and a "Date: ... | Time: ..." line
 * go to three TextViews, the ColorScheme sets their text color and the row background, and a click
 * on the row passes the conference to a Callback. Setters store a variable, OR a bit into
 * mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears the
 * bits and updates only the views whose masks are hit, with a per-pass bit deciding whether the
 * booth name is read at all. Nothing is observed, so onFieldChange always returns false.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisabex.standard.listener.ClickPositionListener;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.Conference;
import com.brisabex.standard.model.VenueBooth;
import com.brisabex.standard.ui.base.Callback;

public class VenueBoothBindingImpl extends VenueBoothBinding implements ClickPositionListener.ItemClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits are 0x1 callback, 0x2 colorScheme, 0x4 venueBooth, 0x8 conference and 0x10 full
     * invalidate; 0x20 and 0x40 appear only on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    // variables
    private final View.OnClickListener mCallback2;

    public VenueBoothBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four tagged views: slot 0 is the root and slots 1 to 3 are the TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VenueBoothBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping is name 2, time 3 and title 1, passed in the parent constructor's order of
        // name, time, title.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickPositionListener(this, 1);
        // Comes after mCallback2 is created because the first full bind attaches it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not use. A wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (15 == variableId) {
            setCallback((Callback<Conference>) variable);
        }
        else if (2 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (1 == variableId) {
            setVenueBooth((VenueBooth) variable);
        }
        else if (4 == variableId) {
            setConference((Conference) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x1 is in no mask, so no view is rebound; onItemClick reads callback only when a click
     * arrives.
     */
    public void setCallback(Callback<Conference> callback) {
        this.callback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setColorScheme(ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setVenueBooth(VenueBooth venueBooth) {
        this.venueBooth = venueBooth;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setConference(Conference conference) {
        this.conference = conference;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any bit set by a setter during this
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Callback<Conference> callback = this.callback;
        ColorScheme colorScheme = this.colorScheme;
        VenueBooth venueBooth = this.venueBooth;
        Conference conference = this.conference;
        int colorSchemeColorFont1Code = 0;
        boolean venueBoothNotNull = false;
        String conferenceDateTime = null;
        String conferenceDate = null;
        String conferenceStartTime = null;
        String conferenceEndTime = null;
        int colorSchemeColorColumn2Code = 0;
        String conferenceTitle = null;
        String venueBoothNameString = null;

        // Mask 0x12 is colorScheme or full invalidate. A null scheme leaves both colors at 0.
        if ((dirtyFlags & 0x12L) != 0) {



                    if (colorScheme != null) {
                        // read colorScheme.colorFont1Code
                        colorSchemeColorFont1Code = colorScheme.getColorFont1Code();
                        // read colorScheme.colorColumn2Code
                        colorSchemeColorColumn2Code = colorScheme.getColorColumn2Code();
                    }
        }
        // Mask 0x14 is venueBooth or full invalidate. A non-null booth sets 0x40 so the name is
        // read below. A null booth sets 0x20, so the name is not read and nameView gets an empty
        // string.
        if ((dirtyFlags & 0x14L) != 0) {


                    // read venueBooth != null
                    venueBoothNotNull = (venueBooth) != (null);
            if((dirtyFlags & 0x14L) != 0) {
                if(venueBoothNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Mask 0x18 is conference or full invalidate. For example, date "Day 2", startTime "9:00"
        // and endTime "10:00" give "Date: Day 2 | Time: 9:00-10:00".
        if ((dirtyFlags & 0x18L) != 0) {



                    if (conference != null) {
                        // read conference.title
                        conferenceTitle = conference.getTitle();
                        // read conference.startTime
                        conferenceStartTime = conference.getStartTime();
                        // read conference.date
                        conferenceDate = conference.getDate();
                        // read conference.endTime
                        conferenceEndTime = conference.getEndTime();
                    }


                    // read "Date: " + (conference.date)
                    conferenceDateTime = ("Date: ") + (conferenceDate);
                    // read ("Date: " + (conference.date)) + (" | Time: ")
                    conferenceDateTime = (conferenceDateTime) + (" | Time: ");
                    // read (("Date: " + (conference.date)) + (" | Time: ")) + (conference.startTime)
                    conferenceDateTime = (conferenceDateTime) + (conferenceStartTime);
                    // read ((("Date: " + (conference.date)) + (" | Time: ")) + (conference.startTime)) + ("-")
                    conferenceDateTime = (conferenceDateTime) + ("-");
                    // read (((("Date: " + (conference.date)) + (" | Time: ")) + (conference.startTime)) + ("-")) + (conference.endTime)
                    conferenceDateTime = (conferenceDateTime) + (conferenceEndTime);
        }
        // 0x40 is set only inside the 0x14 block above. The name is therefore read only in a pass
        // that rebinds venueBooth, and only when it is non-null; the inner null check repeats that
        // test.
        if ((dirtyFlags & 0x40L) != 0) {



                    if (venueBooth != null) {
                        // read venueBooth.name
                        venueBoothNameString = venueBooth.getName();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // For example, setVenueBooth(null) alone gives flags 0x4, which become 0x24 after the
            // branch. This line writes "" and no other view changes.
            TextViewBindingAdapter.setText(this.nameView, (venueBoothNotNull) ? (venueBoothNameString) : (""));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.nameView.setTextColor(colorSchemeColorFont1Code);
            this.timeView.setTextColor(colorSchemeColorFont1Code);
            this.titleView.setTextColor(colorSchemeColorFont1Code);
            // The row background comes from colorColumn2Code wrapped as a drawable.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(colorSchemeColorColumn2Code));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.timeView, conferenceDateTime);
            TextViewBindingAdapter.setText(this.titleView, conferenceTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on full invalidation, once after construction or invalidateAll.
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View v) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.brisabex.standard.ui.base.Callback<Conference> handler = callback;
        // conference
        com.brisabex.standard.model.Conference conference = this.conference;



        // position and v are unused. The conference, not the venueBooth, is passed (possibly
        // null), and nothing happens without a callback.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.accept(conference);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
