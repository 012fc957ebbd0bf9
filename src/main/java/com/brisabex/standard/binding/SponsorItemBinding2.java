/*
 * Binds a sponsor list row: the name as title, the category as a subtitle that hides when
 * expanded, scheme colors, and a click on the root that passes the sponsor to a callback. Setters
 * mark listener 0x1, expanded 0x2, color scheme 0x4 and sponsor 0x8, notify observers and request
 * a rebind; invalidateAll sets 0x10. executeBindings takes and clears the bits under the lock and
 * updates only the groups whose masks match.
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
import com.brisabex.standard.model.Sponsor;
import com.brisabex.standard.ui.base.Callback;

public class SponsorItemBinding2 extends SponsorItemBase   implements ClickPositionListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;
    private final View.OnClickListener mCallback;

    public SponsorItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Three slots found by binding tag: root at 0, subtitle at 1, title at 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private SponsorItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);

        setRootTag(view);
        // Created before invalidateAll so the first full rebind can attach it.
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
        // Ids: 15 listener, 9 expanded, 2 color scheme, 4 sponsor; others return false.
        if (15 == variableId) {
            setListener((Callback<Sponsor>) variable);
        }
        else if (9 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (2 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (4 == variableId) {
            setSponsor((Sponsor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(Callback<Sponsor> listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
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

    public void setSponsor(Sponsor sponsor) {
        this.mSponsor = sponsor;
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
        Callback<Sponsor> listener = this.mListener;
        // Each field is read once here, so the whole pass works from one set of values even if a
        // setter runs meanwhile.
        boolean expanded = this.mExpanded;
        ColorScheme colorScheme = this.mColorScheme;
        Sponsor sponsor = this.mSponsor;
        String category = null;
        String name = null;
        int categoryVisibility = 0;
        int colorFont = 0;
        int colorMargin = 0;

        // Mask 0x12 means expanded changed or a full rebind; the 0x40 and 0x20 bits set here stay
        // in the local copy.
        if ((dirtyFlags & 0x12L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (expanded) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // An expanded row hides the category line.
            if (expanded) {
                categoryVisibility = View.GONE;
            } else {
                categoryVisibility = View.VISIBLE;
            }
        }
        // A null scheme leaves both colors at 0, which as an ARGB int is fully transparent.
        if ((dirtyFlags & 0x14L) != 0 && colorScheme != null) {
            colorFont = colorScheme.getColorFont1Code();
            colorMargin = colorScheme.getColorMargin1Code();
        }
        // With a null sponsor, category and name stay null and are still written below when 0x18
        // matches.
        if ((dirtyFlags & 0x18L) != 0 && sponsor != null) {
            category = sponsor.getCategory();
            name = sponsor.getName();
        }
        // Only a full rebind attaches the click listener; onItemClick reads mListener when
        // clicked, so a new listener needs no view change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mRootLayout.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The subtitle gets the margin color as its background, and the title the first font
            // color.
            ViewBindingAdapter.setBackground(this.subtitleView, Converters.convertColorToDrawable(colorMargin));
            this.titleView.setTextColor(colorFont);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, category);
            TextViewBindingAdapter.setText(this.titleView, name);
        }
        // Visibility is applied after the texts. Example: setExpanded(true) with nothing else
        // pending leaves 0x2, so only this block runs and the subtitle becomes GONE with its old
        // text kept.
        if ((dirtyFlags & 0x12L) != 0) {
            this.subtitleView.setVisibility(categoryVisibility);
        }

    }

    @Override
    public final void onItemClick(int position, View v) {
        Callback<Sponsor> listener = this.mListener;
        Sponsor sponsor = this.mSponsor;
        // A null listener drops the click; the sponsor is passed even when null.
        final boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.accept(sponsor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
