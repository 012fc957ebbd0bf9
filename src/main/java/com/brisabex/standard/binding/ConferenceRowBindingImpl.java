/*
 * Fills the conference row. The title and a start-end time string go to two TextViews, and the
 * ColorScheme sets their text color and, on API 21 and up, the tint of the room image. The two
 * setters each OR a bit into mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits and touches only the views whose variable changed. No variable is observed, so changes
 * inside a Conference or ColorScheme show only after its setter is called again.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.Conference;

public class ConferenceRowBindingImpl extends ConferenceRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * guideline and divider are found by id rather than by binding tag and land in slots 4 and 5,
     * after the tagged views 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    /**
     * Bits are 0x1 colorScheme, 0x2 conference and 0x4 full invalidate.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;

    public ConferenceRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConferenceRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[3]
            , (Guideline) bindings[4]
            );
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        this.roomImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone hits both masks, so the next pass rebinds every view.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (2 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (4 == variableId) {
            setConference((Conference) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setConference(Conference conference) {
        this.conference = conference;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that bits set by a setter during binding survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ColorScheme colorScheme = this.colorScheme;
        Conference conference = this.conference;
        String conferenceTime = null;
        String conferenceEndTime = null;
        String conferenceTitle = null;
        int colorSchemeColorFont1Code = 0;
        int colorSchemeColorColumn1Code = 0;

        // Mask 0x5 is colorScheme or full invalidate. A null scheme leaves both colors at 0, and
        // that value is then applied as is.
        if ((dirtyFlags & 0x5L) != 0) {



                    if (colorScheme != null) {
                        // read colorScheme.colorColumn1Code
                        colorSchemeColorColumn1Code = colorScheme.getColorColumn1Code();
                        // read colorScheme.colorFont1Code
                        colorSchemeColorFont1Code = colorScheme.getColorFont1Code();
                    }
        }
        // Mask 0x6 is conference or full invalidate. For example, startTime "09:00" and endTime
        // "10:30" give "09:00-10:30".
        if ((dirtyFlags & 0x6L) != 0) {



                    if (conference != null) {
                        // read conference.title
                        conferenceTitle = conference.getTitle();
                        // read conference.startTime
                        conferenceTime = conference.getStartTime();
                        // read conference.endTime
                        conferenceEndTime = conference.getEndTime();
                    }


                    // read (conference.startTime) + ("-")
                    conferenceTime = (conferenceTime) + ("-");
                    // read ((conference.startTime) + ("-")) + (conference.endTime)
                    conferenceTime = (conferenceTime) + (conferenceEndTime);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, conferenceTitle);
            TextViewBindingAdapter.setText(this.timeView, conferenceTime);
        }
        // For example, setColorScheme alone leaves the flags at 0x1, so the colors are reapplied
        // here while the texts (0x6) stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleView.setTextColor(colorSchemeColorFont1Code);
            this.timeView.setTextColor(colorSchemeColorFont1Code);
            // setImageTintList exists only from API 21, so on older devices no tint is applied.
            if(getBuildSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
                this.roomImage.setImageTintList(Converters.convertColorToColorStateList(colorSchemeColorColumn1Code));
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
