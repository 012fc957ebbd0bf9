/*
 * Binds one polling conference into a constraint-layout row: a title and a start-end time range in
 * the scheme's first font colour, over a background that alternates between two column colours by
 * row position. Setters each set their own bit in mDirtyFlags and request a rebind.
 * executeBindings reads and clears the bits under lock and updates only what those bits reach.
 * Position and colour scheme both feed the background, so a change to either recomputes it. Clicks
 * on the root layout go to onItemClick, which gives the current conference to the callback.
 */
package com.brisabex.standard.binding;

import com.brisabex.standard.R;

public class PollingConferenceItemBinding extends PollingConferenceBindingBase implements com.brisabex.standard.listener.ClickPositionListener.ItemClickCallback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The guideline and the divider carry no binding tag, so they are located by id and placed in
     * slots 3 and 4 of the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    /**
     * No observable fields are watched, so field changes never request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // 0x1 callback, 0x2 colour scheme, 0x4 conference, 0x8 position, 0x10 full rebind
    private long mDirtyFlags = -1;

    private final android.support.constraint.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener mCallback;

    public PollingConferenceItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Five slots: 0 root, 1 time and 2 title come from binding tags, while 3 and 4 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PollingConferenceItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.FrameLayout) bindings[4]
                , (android.support.constraint.Guideline) bindings[3]
        );
        // Only the tag-found views get their tags cleared; the guideline and the divider were
        // found by id and are left alone.
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        mCallback = new com.brisabex.standard.listener.ClickPositionListener(this,1);
        // Scheduled after mCallback exists, since the full pass attaches it to rootLayout.
        invalidateAll();
    }

    /**
     * 0x10 is in every mask (0x12, 0x14, 0x1a and 0x10 itself), so this one bit redoes the whole
     * row.
     */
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setConferenceCallback((com.brisabex.standard.ui.base.Callback<com.brisabex.standard.model.PollingConference>) variable);
        }
        else if (2 == variableId) {
            setColorScheme((com.brisabex.standard.model.ColorScheme) variable);
        }
        else if (4 == variableId) {
            setConference((com.brisabex.standard.model.PollingConference) variable);
        }
        else if (18 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No mask in executeBindings includes 0x1, so this rebind leaves the views unchanged;
     * onItemClick reads the field when clicked.
     */
    public void setConferenceCallback(com.brisabex.standard.ui.base.Callback<com.brisabex.standard.model.PollingConference> conferenceCallback) {
        this.conferenceCallback = conferenceCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setColorScheme(com.brisabex.standard.model.ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setConference(com.brisabex.standard.model.PollingConference conference) {
        this.conference = conference;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Marks 0x8, which lies only in mask 0x1a, so a new position recomputes just the background
     * colour.
     */
    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so bits a setter sets during the pass survive
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String conferenceTitle = null;
        java.lang.String conferenceStartTime = null;
        java.lang.String conferenceEndTime = null;
        java.lang.String stringValueOfConferenceStartTimeConferenceEndTime = null;
        int rowBackgroundColor = 0;
        int colorSchemeColorFont1Code = 0;
        int colorSchemeColorColumn1Code = 0;
        int colorSchemeColorColumn2Code = 0;
        boolean positionEven = false;
        com.brisabex.standard.ui.base.Callback<com.brisabex.standard.model.PollingConference> conferenceCallback = this.conferenceCallback;
        com.brisabex.standard.model.ColorScheme colorScheme = this.colorScheme;
        com.brisabex.standard.model.PollingConference conference = this.conference;
        int position = this.position;

        // Colour scheme (0x2) or full rebind (0x10). Without a scheme the font colour stays 0, a
        // transparent ARGB value.
        if ((dirtyFlags & 0x12L) != 0) {
                if(colorScheme != null) {
                    colorSchemeColorFont1Code = colorScheme.getColorFont1Code();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                if(conference != null) {
                    conferenceTitle = conference.getTitle();
                    conferenceStartTime = conference.getStartTime();
                    conferenceEndTime = conference.getEndTime();
                }
                // Example: start "09:00" and end "10:30" give "09:00-10:30".
                stringValueOfConferenceStartTimeConferenceEndTime = conferenceStartTime + "-" + conferenceEndTime;
        }
        // 0x1a covers position (0x8), colour scheme (0x2) and full rebind (0x10), since all three
        // affect the background. The parity bits set next exist only in this local copy.
        if ((dirtyFlags & 0x1aL) != 0) {
                // Example: position 4 is even and takes column colour 1, while position 3 is odd
                // and takes column colour 2. A negative odd position such as -3 gives remainder -1
                // and counts as odd.
                positionEven = position % 2 == 0;
                // 0x40: even row, 0x20: odd row
                if(positionEven) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        // Only the column colour chosen by parity is fetched; the other one stays 0 and goes
        // unused.
        if ((dirtyFlags & 0x60L) != 0) {
                if ((dirtyFlags & 0x40L) != 0) {
                    if(colorScheme != null) {
                        colorSchemeColorColumn1Code = colorScheme.getColorColumn1Code();
                    }
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    if(colorScheme != null) {
                        colorSchemeColorColumn2Code = colorScheme.getColorColumn2Code();
                    }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // With no colour scheme both column codes are 0, so the background becomes
                // transparent.
                rowBackgroundColor = positionEven ? colorSchemeColorColumn1Code : colorSchemeColorColumn2Code;
        }
        if ((dirtyFlags & 0x14L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, stringValueOfConferenceStartTimeConferenceEndTime);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, conferenceTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                this.timeText.setTextColor(colorSchemeColorFont1Code);
                this.titleText.setTextColor(colorSchemeColorFont1Code);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, android.databinding.adapters.Converters.convertColorToDrawable(rowBackgroundColor));
        }
        // The listener is attached only on a full rebind, since mCallback never changes after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {
                this.rootLayout.setOnClickListener(mCallback);
        }
    }

    // Passes the bound conference to the callback on click
    @Override
    public final void onItemClick(int position,android.view.View view) {
        // Read at click time, so the current conference is reported; a null callback makes the
        // click a no-op.
        com.brisabex.standard.ui.base.Callback<com.brisabex.standard.model.PollingConference> conferenceCallback = this.conferenceCallback;
        boolean conferenceCallbackJavaLangObjectNull = false;
        com.brisabex.standard.model.PollingConference conference = this.conference;

        conferenceCallbackJavaLangObjectNull = (conferenceCallback) != (null);
        if (conferenceCallbackJavaLangObjectNull) {
            conferenceCallback.accept(conference);
        }
    }
}
