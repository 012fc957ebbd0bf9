/*
 * Fills an e-poster row. Author, title, section name and venue text come from an EPoster, and text
 * colors and the section background come from a ColorScheme. sectionView is hidden when expanded
 * is true, and a click on the whole row passes the ePoster to a Callback. Setters store the
 * variable, OR a dirty bit under the object lock and request a rebind; executeBindings takes and
 * clears the bits and updates only the views whose masks are hit. Nothing is observed, so changes
 * inside an EPoster show only after setEPoster is called again.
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
import com.brisabex.standard.model.EPoster;
import com.brisabex.standard.ui.base.Callback;

public class EPosterBindingImpl extends EPosterBinding implements ClickPositionListener.ItemClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Flag bits: 0x1 callback, 0x2 expanded, 0x4 colorScheme, 0x8 ePoster, 0x10 full invalidate.
     * 0x20 and 0x40 are used only within executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    // variables
    private final View.OnClickListener mCallback4;

    public EPosterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five tagged views: slot 0 is the root layout and slots 1 to 4 are the TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EPosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping is author 3, title 2, section 1 and venue 4, matching the parent's
        // parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.authorView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sectionView.setTag(null);
        this.venueView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickPositionListener(this, 1);
        // Runs after mCallback4 exists, since the first full bind attaches it to the root.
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
        // Returns false for ids this layout lacks. For id 9 the object is unboxed to boolean, so a
        // null value throws NullPointerException and a non-Boolean throws ClassCastException.
        boolean variableSet = true;
        if (15 == variableId) {
            setCallback((Callback<EPoster>) variable);
        }
        else if (9 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (2 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (4 == variableId) {
            setEPoster((EPoster) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in no mask of executeBindings, so the new callback is simply read when the next
     * click arrives.
     */
    public void setCallback(Callback<EPoster> callback) {
        this.callback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setColorScheme(ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setEPoster(EPoster ePoster) {
        this.ePoster = ePoster;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock keeps any bit set by a setter mid-bind for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Callback<EPoster> callback = this.callback;
        boolean expanded = this.expanded;
        ColorScheme colorScheme = this.colorScheme;
        EPoster ePoster = this.ePoster;
        int sectionViewVisibility = 0;
        int colorSchemeColorFont1Code = 0;
        int colorSchemeColorMargin1Code = 0;
        String ePosterAuthor = null;
        String ePosterTitle = null;
        String ePosterSectionName = null;
        String ePosterVenue = null;

        // Mask 0x12 means expanded changed or everything was invalidated. true hides sectionView
        // and false shows it.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // read (expanded) ? View.GONE : View.VISIBLE
                    sectionViewVisibility = ((expanded) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0x14 is colorScheme or full invalidate. A null scheme leaves both colors at 0.
        if ((dirtyFlags & 0x14L) != 0) {



                    if (colorScheme != null) {
                        // read colorScheme.colorFont1Code
                        colorSchemeColorFont1Code = colorScheme.getColorFont1Code();
                        // read colorScheme.colorMargin1Code
                        colorSchemeColorMargin1Code = colorScheme.getColorMargin1Code();
                    }
        }
        // Mask 0x18 is ePoster or full invalidate. A null ePoster sets all four texts to null.
        if ((dirtyFlags & 0x18L) != 0) {



                    if (ePoster != null) {
                        // read ePoster.venue
                        ePosterVenue = ePoster.getVenue();
                        // read ePoster.title
                        ePosterTitle = ePoster.getTitle();
                        // read ePoster.sectionName
                        ePosterSectionName = ePoster.getSectionName();
                        // read ePoster.author
                        ePosterAuthor = ePoster.getAuthor();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.authorView, ePosterAuthor);
            TextViewBindingAdapter.setText(this.titleView, ePosterTitle);
            TextViewBindingAdapter.setText(this.sectionView, ePosterSectionName);
            TextViewBindingAdapter.setText(this.venueView, ePosterVenue);
        }
        // For example, setColorScheme alone gives flags 0x4, so only this block and the color read
        // run; the texts, the listener and visibility are skipped.
        if ((dirtyFlags & 0x14L) != 0) {

            this.authorView.setTextColor(colorSchemeColorFont1Code);
            this.titleView.setTextColor(colorSchemeColorFont1Code);
            // The margin color is wrapped as a drawable because the background setter takes a
            // Drawable.
            ViewBindingAdapter.setBackground(this.sectionView, Converters.convertColorToDrawable(colorSchemeColorMargin1Code));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only full invalidation (0x10) attaches the listener, so it is set once per
            // construction or invalidateAll.
            this.mboundView0.setOnClickListener(mCallback4);
        }
        // Visibility changes only with expanded, independent of the ePoster texts and colors.
        if ((dirtyFlags & 0x12L) != 0) {

            this.sectionView.setVisibility(sectionViewVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View v) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.brisabex.standard.ui.base.Callback<EPoster> handler = callback;
        // ePoster
        com.brisabex.standard.model.EPoster ePoster = this.ePoster;



        // position and v are unused. The current ePoster, possibly null, is passed, and no call is
        // made without a callback.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.accept(ePoster);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
