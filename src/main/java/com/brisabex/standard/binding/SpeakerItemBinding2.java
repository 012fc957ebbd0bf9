/*
 * Binds a speaker list row that can show or hide its title line, applies a color scheme and passes
 * the row's speaker to a callback when the root is clicked. Each setter stores its value, sets one
 * dirty bit (listener 0x1, expanded 0x2, color scheme 0x4, speaker 0x8), notifies observers and
 * requests a rebind; invalidateAll sets 0x10. executeBindings snapshots and clears the bits under
 * the lock, then updates each view group only when its mask matches.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisabex.standard.listener.ClickPositionListener;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.Speaker;
import com.brisabex.standard.ui.base.Callback;
import com.brisabex.standard.util.ViewBindings;

public class SpeakerItemBinding2 extends SpeakerItemBase   implements ClickPositionListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;
    private final LinearLayout mContainer;
    private final View.OnClickListener mCallback;

    public SpeakerItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Seven slots found by binding tag: root at 0, title 1, container 2, photo 3, name 4,
        // company 5, job 6.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private SpeakerItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (ImageView) bindings[3]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The inner container has no field in the base class, so it is held here for its
        // background color.
        this.mContainer = (LinearLayout) bindings[2];
        this.mContainer.setTag(null);

        this.jobView.setTag(null);
        this.companyView.setTag(null);
        this.titleView.setTag(null);
        this.nameView.setTag(null);
        this.photoView.setTag(null);

        setRootTag(view);
        // Built before invalidateAll so the first full rebind can attach it to the root.
        mCallback = new ClickPositionListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        // Ids: 15 listener, 9 expanded, 2 color scheme, 4 speaker; any other id returns false and
        // changes nothing.
        if (15 == variableId) {
            setListener((Callback<Speaker>) variable);
        }
        else if (9 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (2 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (4 == variableId) {
            setSpeaker((Speaker) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(Callback<Speaker> listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 9 before queuing the rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setColorScheme(ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setSpeaker(Speaker speaker) {
        this.mSpeaker = speaker;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Callback<Speaker> listener = this.mListener;
        boolean expanded = this.mExpanded;
        ColorScheme colorScheme = this.mColorScheme;
        Speaker speaker = this.mSpeaker;
        String company = null;
        String pic = null;
        String job = null;
        String name = null;
        int titleVisibility = 0;
        int colorFont1 = 0;
        int colorFont3 = 0;
        int colorContainer = 0;

        // Mask 0x12 is a change of expanded or a full rebind. The 0x40 and 0x20 bits go into the
        // local copy only; the visibility below is chosen from expanded directly.
        if ((dirtyFlags & 0x12L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (expanded) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // An expanded row hides titleView.
            if (expanded) {
                titleVisibility = View.GONE;
            } else {
                titleVisibility = View.VISIBLE;
            }
        }
        // A null scheme leaves all three colors at 0, which as an ARGB int is fully transparent.
        if ((dirtyFlags & 0x14L) != 0 && colorScheme != null) {
            colorFont3 = colorScheme.getColorFont3Code();
            colorFont1 = colorScheme.getColorFont1Code();
            colorContainer = colorScheme.getColorColumn2Code();
        }
        // A null speaker leaves all strings null; they are still written to the views below.
        if ((dirtyFlags & 0x18L) != 0 && speaker != null) {
            job = speaker.getJob();
            name = speaker.getFullName();
            pic = speaker.getProfilePic();
            company = speaker.getCompany();
        }
        // The click listener is attached only on a full rebind; a later setListener changes no
        // view, because onItemClick reads mListener when clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mRootLayout.setOnClickListener(this.mCallback);
        }
        // titleView takes the third font color, while the section and company views take the first.
        if ((dirtyFlags & 0x14L) != 0) {
            // The container gets the second column color as its background; companyView and
            // nameView both take the first font color.
            ViewBindingAdapter.setBackground(this.mContainer, Converters.convertColorToDrawable(colorContainer));
            this.titleView.setTextColor(colorFont3);
            this.companyView.setTextColor(colorFont1);
            this.nameView.setTextColor(colorFont1);
        }
        // Example: setExpanded(true) with nothing else pending leaves 0x2; 0x12 matches, titleView
        // becomes GONE, and the color and text blocks are skipped since 0x14 and 0x18 do not
        // match.
        if ((dirtyFlags & 0x12L) != 0) {
            this.titleView.setVisibility(titleVisibility);
        }
        // The four views are rewritten together, so any speaker change calls loadSpeakerImage
        // again with the current picture.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.companyView, company);
            TextViewBindingAdapter.setText(this.jobView, job);
            TextViewBindingAdapter.setText(this.nameView, name);
            ViewBindings.loadSpeakerImage(this.photoView, pic);
        }

    }

    @Override
    public final void onItemClick(int position, View v) {
        Callback<Speaker> listener = this.mListener;
        Speaker speaker = this.mSpeaker;
        // A null listener drops the click; the current speaker, possibly null, is passed as is.
        final boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.accept(speaker);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
