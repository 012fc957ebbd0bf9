/*
 * Binds the e-poster screen: the poster title goes into the title text and a color from the scheme
 * becomes the tab layout background. setEPoster ORs in bit 0x1 and setColorScheme bit 0x2, each
 * followed by a rebind request, while 0x4 marks a full refresh. executeBindings takes and clears
 * the bits under the lock and updates only the title, the background, or both. Nothing observable
 * is registered, so only the setters or invalidateAll can trigger a pass.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.design.widget.TabItem;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.EPoster;

public class EPosterFragmentBindingImpl extends EPosterFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The tab items and the pager have ids but no bindings and are given slots 3 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.author_tab, 3);
        sViewsWithIds.put(R.id.abstract_tab, 4);
        sViewsWithIds.put(R.id.comments_tab, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    private final LinearLayout rootLayout;

    private long mDirtyFlags;

    public EPosterFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: 0 is the root, 1 and 2 hold the bound title and tab layout, and 3 to 6 hold the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private EPosterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        // Slot 4 is abstractTab and slot 3 is authorTab, following the id table above; 0 local
        // fields.
        super(bindingComponent, root, 0,
                (TabItem) bindings[4],
                (TabItem) bindings[3],
                (TabItem) bindings[5],
                (TextView) bindings[1],
                (TabLayout) bindings[2],
                (ViewPager) bindings[6]
        );
        this.mDirtyFlags = -1L;

        this.titleText.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.tabLayout.setTag(null);

        this.setRootTag(root);

        invalidateAll();

    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 is 0x4, the full-refresh bit, which both masks below include.
            mDirtyFlags = 4;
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
        // Ids 5 and 2 match the ids the two setters notify; any other id returns false.
        if (5 == variableId) {
            setEPoster((com.brisabex.standard.model.EPoster) variable);
        } else if (2 == variableId) {
            setColorScheme((ColorScheme) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEPoster(com.brisabex.standard.model.EPoster ePoster) {
        this.ePoster = ePoster;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EPoster ePoster = this.ePoster;
        String ePosterTitle = null;
        int colorSchemeColorButton2Code = 0;
        ColorScheme colorScheme = this.colorScheme;

        // 0x5 is the poster bit or full refresh; a null poster leaves the title null.
        if ((dirtyFlags & 0x5L) != 0) {


            if (ePoster != null) {
                // read ePoster.title
                ePosterTitle = ePoster.getTitle();
            }
        }
        // 0x6 is the scheme bit or full refresh; a null scheme leaves the color at 0.
        if ((dirtyFlags & 0x6L) != 0) {


            if (colorScheme != null) {
                // read colorScheme.colorButton2Code
                colorSchemeColorButton2Code = colorScheme.getColorButton2Code();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null title is passed to the adapter as it is.
            TextViewBindingAdapter.setText(this.titleText, ePosterTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The color int is wrapped as a drawable for the background; with a null scheme the
            // color is 0, which is fully transparent.
            ViewBindingAdapter.setBackground(this.tabLayout, Converters.convertColorToDrawable(colorSchemeColorButton2Code));
        }
    }
}
