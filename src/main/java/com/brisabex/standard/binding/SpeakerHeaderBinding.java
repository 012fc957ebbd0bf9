/*
 * Binds a speaker header row: name, job, company, section label and avatar, colored from a color
 * scheme, with a click on the root passing the current speaker to a callback. Setters for the
 * listener (bit 0x1), color scheme (0x4) and speaker (0x8) set dirty bits and request a rebind;
 * invalidateAll sets 0x20. executeBindings snapshots the bits and updates only the views whose
 * inputs changed, and onItemClick reads the callback and speaker at click time.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisabex.standard.listener.ClickPositionListener;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.Speaker;
import com.brisabex.standard.ui.base.Callback;
import com.brisabex.standard.util.ViewBindings;

public class SpeakerHeaderBinding extends SpeakerBindingBase   implements ClickPositionListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;
    private final View.OnClickListener mCallback;

    public SpeakerHeaderBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: root at 0 and the five bound views at 1 to 5, found by binding tag since
        // there is no id map.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private SpeakerHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order here is section text, company, job, name, avatar; the two null arguments fill
        // parameters that have no view in this layout.
        super(bindingComponent, view, 0
                , null
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                , null
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.sectionText.setTag(null);
        this.companyText.setTag(null);
        this.jobText.setTag(null);
        this.nameText.setTag(null);
        this.avatarView.setTag(null);

        setRootTag(view);
        // Created after setRootTag and before invalidateAll, so the first full rebind can attach
        // it to the root.
        mCallback = new ClickPositionListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        // Ids: 15 listener, 9 expanded, 2 color scheme, 19 speaker, 4 speaker context; other ids
        // return false.
        if (15 == variableId) {
            setListener((Callback<Speaker>) variable);
        }
        else if (9 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (2 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (19 == variableId) {
            setSpeaker((Speaker) variable);
        }
        else if (4 == variableId) {
            setSpeakerContext((Speaker) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(Callback<Speaker> listener) {
        this.speakerCallback = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;

    }
    public void setColorScheme(ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setSpeaker(Speaker speaker) {
        this.speaker = speaker;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Stores the speaker as the selected one with no dirty bit or rebind.
     */
    public void setSpeakerContext(Speaker speaker) {
        this.selectedSpeaker = speaker;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Callback<Speaker> speakerCallback = this.speakerCallback;

        ColorScheme colorScheme = this.colorScheme;
        Speaker speaker = this.speaker;
        String company = null;
        String name = null;
        String pic = null;
        String job = null;
        String sectionName = null;
        int colorFont = 0;
        int colorMargin = 0;

        // Mask 0x24 is a new color scheme or a full rebind. A null scheme leaves both colors at 0,
        // which as an ARGB int is fully transparent.
        if ((dirtyFlags & 0x24L) != 0 && colorScheme != null) {
            colorFont = colorScheme.getColorFont1Code();
            colorMargin = colorScheme.getColorMargin1Code();
        }
        if ((dirtyFlags & 0x28L) != 0 && speaker != null) {
            company = speaker.getCompany();
            name = speaker.getFullName();
            pic = speaker.getProfilePic();
            job = speaker.getJob();
            sectionName = speaker.getSectionName();
        }
        // Only a full rebind (0x20) attaches the click listener, so a new listener set later needs
        // no rebind: onItemClick reads it when clicked.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mRootLayout.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Section text gets the margin color as its background; company and name get the first
            // font color.
            ViewBindingAdapter.setBackground(this.sectionText, Converters.convertColorToDrawable(colorMargin));
            this.companyText.setTextColor(colorFont);
            this.nameText.setTextColor(colorFont);
        }
        // Example: setSpeaker alone leaves 0x8, so 0x28 matches and all texts and the avatar are
        // rewritten, while 0x24 does not match and colors stay as they were.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.sectionText, sectionName);
            TextViewBindingAdapter.setText(this.companyText, company);
            TextViewBindingAdapter.setText(this.jobText, job);
            TextViewBindingAdapter.setText(this.nameText, name);
            ViewBindings.loadSpeakerImage(this.avatarView, pic);
        }
    }

    @Override
    public final void onItemClick(int position, View v) {
        Callback<Speaker> speakerCallback = this.speakerCallback;
        Speaker speaker = this.speaker;
        // A null callback drops the click; a null speaker is passed on as is.
        final boolean speakerCallbackJavaLangObjectNull = (speakerCallback) != (null);
        if (speakerCallbackJavaLangObjectNull) {
            speakerCallback.accept(speaker);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
