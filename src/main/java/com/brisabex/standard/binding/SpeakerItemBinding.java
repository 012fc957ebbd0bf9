/*
 * Binds a speaker row with section name, full name, job, company, avatar and a divider, coloured
 * from the scheme. The section label is shown only while the row is not expanded. Each setter that
 * affects the row sets its bit in mDirtyFlags and requests a rebind, and executeBindings takes and
 * clears those bits under lock to refresh just the affected views. All texts and the avatar come
 * from selectedSpeaker, and a click on the root layout hands that same speaker to the callback
 * through onItemClick.
 */
package com.brisabex.standard.binding;

import com.brisabex.standard.R;

public class SpeakerItemBinding extends SpeakerBindingBase implements com.brisabex.standard.listener.ClickPositionListener.ItemClickCallback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * view2 has no binding tag, so it is found by id and placed in slot 6, which the constructor
     * passes on as the divider.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view2, 6);
    }
    /**
     * No observable fields are watched; only the setters mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // 0x1 callback, 0x2 expanded, 0x4 colour scheme, 0x10 selected speaker, 0x20 full rebind
    private long mDirtyFlags = -1;

    private final android.view.View.OnClickListener mCallback;

    public SpeakerItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Seven slots: 0 to 5 are found by binding tag and 6 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SpeakerItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.constraint.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[6]
        );
        // Tags are cleared on the six tag-found views; the divider was found by id, so its tag is
        // left alone.
        this.rootLayout.setTag(null);
        this.sectionText.setTag(null);
        this.companyText.setTag(null);
        this.jobText.setTag(null);
        this.nameText.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);

        mCallback = new com.brisabex.standard.listener.ClickPositionListener(this,1);
        // Follows mCallback's assignment because the scheduled full pass attaches it to
        // rootLayout.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of masks 0x22, 0x24 and 0x30 and is also tested alone for the
                // listener, so this one bit redoes everything.
                mDirtyFlags = 0x20L;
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
            setSpeakerCallback((com.brisabex.standard.ui.base.Callback<com.brisabex.standard.model.Speaker>) variable);
        }
        else if (9 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setColorScheme((com.brisabex.standard.model.ColorScheme) variable);
        }
        else if (19 == variableId) {
            setSpeaker((com.brisabex.standard.model.Speaker) variable);
        }
        else if (4 == variableId) {
            setSelectedSpeaker((com.brisabex.standard.model.Speaker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x1 is in no mask, so this rebind changes no view; onItemClick reads the callback at click
     * time.
     */
    public void setSpeakerCallback(com.brisabex.standard.ui.base.Callback<com.brisabex.standard.model.Speaker> speakerCallback) {
        this.speakerCallback = speakerCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Marks 0x2, which only mask 0x22 includes, so toggling it refreshes just the section label's
     * visibility.
     */
    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Marks 0x4, which through mask 0x24 refreshes the section background and the name and company
     * text colours; jobText gets no scheme colour.
     */
    public void setColorScheme(com.brisabex.standard.model.ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setSpeaker(com.brisabex.standard.model.Speaker speaker) {
        this.speaker = speaker;
    }
    /**
     * Marks 0x10, so the next pass rewrites all four texts and reloads the avatar through mask
     * 0x30.
     */
    public void setSelectedSpeaker(com.brisabex.standard.model.Speaker selectedSpeaker) {
        this.selectedSpeaker = selectedSpeaker;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The locked copy-and-clear lets a setter that runs during this pass re-mark its bit for a
        // later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorSchemeColorFont1Code = 0;
        int colorSchemeColorMargin1Code = 0;
        java.lang.String speakerJob = null;
        java.lang.String speakerFullName = null;
        java.lang.String speakerProfilePic = null;
        java.lang.String speakerSectionName = null;
        java.lang.String speakerCompanyName = null;
        boolean notExpanded = false;
        com.brisabex.standard.ui.base.Callback<com.brisabex.standard.model.Speaker> speakerCallback = this.speakerCallback;
        boolean expanded = this.expanded;
        com.brisabex.standard.model.ColorScheme colorScheme = this.colorScheme;
        com.brisabex.standard.model.Speaker selectedSpeaker = this.selectedSpeaker;

        // Example: expanded true gives notExpanded false, and that value goes to setVisible for
        // the section label.
        if ((dirtyFlags & 0x22L) != 0) {
                notExpanded = !expanded;
        }
        // Without a scheme both codes stay 0, so the section background and the two text colours
        // become transparent.
        if ((dirtyFlags & 0x24L) != 0) {
                if(colorScheme != null) {
                    colorSchemeColorFont1Code = colorScheme.getColorFont1Code();
                    colorSchemeColorMargin1Code = colorScheme.getColorMargin1Code();
                }
        }
        // A null selected speaker leaves every text and the picture value null.
        if ((dirtyFlags & 0x30L) != 0) {
                if(selectedSpeaker != null) {
                    speakerJob = selectedSpeaker.getJob();
                    speakerFullName = selectedSpeaker.getFullName();
                    speakerProfilePic = selectedSpeaker.getProfilePic();
                    speakerSectionName = selectedSpeaker.getSectionName();
                    speakerCompanyName = selectedSpeaker.getCompany();
                }
        }
        // Only a full rebind attaches the listener, since mCallback is fixed after construction.
        if ((dirtyFlags & 0x20L) != 0) {
                this.rootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.sectionText, android.databinding.adapters.Converters.convertColorToDrawable(colorSchemeColorMargin1Code));
                this.companyText.setTextColor(colorSchemeColorFont1Code);
                this.nameText.setTextColor(colorSchemeColorFont1Code);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.sectionText, speakerSectionName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.companyText, speakerCompanyName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.jobText, speakerJob);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, speakerFullName);
                // The avatar goes through loadSpeakerImage with the profile picture value, even
                // when that value is null.
                com.brisabex.standard.util.ViewBindings.loadSpeakerImage(this.avatarView, speakerProfilePic);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                com.brisabex.standard.util.ViewBindings.setVisible(this.sectionText, notExpanded);
        }
    }

    // Passes the bound speaker to the callback on click
    @Override
    public final void onItemClick(int position,android.view.View view) {
        // Reads selectedSpeaker, the speaker the views show, at click time; with no callback the
        // click does nothing.
        com.brisabex.standard.ui.base.Callback<com.brisabex.standard.model.Speaker> speakerCallback = this.speakerCallback;
        com.brisabex.standard.model.Speaker selectedSpeaker = this.selectedSpeaker;
        boolean speakerCallbackJavaLangObjectNull = false;

        speakerCallbackJavaLangObjectNull = (speakerCallback) != (null);
        if (speakerCallbackJavaLangObjectNull) {
            speakerCallback.accept(selectedSpeaker);
        }
    }
}
