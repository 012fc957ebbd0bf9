/*
 * Binds the booth hall layout to a single ColorScheme variable: setColorScheme stores it and marks
 * bit 0x1, invalidateAll writes bit 0x2, and both ask for a rebind. executeBindings later takes
 * and clears those bits under the object lock. If either bit is set, it paints the three category
 * indicators with the scheme's button 1 code and the title with its font 1 code. mapBindings finds
 * the views once, and they are handed to BoothListBaseBinding.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.widget.CategoryTextView;
import com.brisabex.standard.widget.FixListView;

public class BoothHallBinding extends BoothListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding indexes 5, 6 and 7; indexes 0 to 4 hold the root, the title and the
     * three categories, which mapBindings locates without an id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.button_list, 6);
        sViewsWithIds.put(R.id.hall_list, 7);
    }
    // views
    private final LinearLayout rootLayout;

    public BoothHallBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BoothHallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (CategoryTextView) bindings[2]
            , (CategoryTextView) bindings[3]
            , (CategoryTextView) bindings[4]
            , (FixListView) bindings[7]
            , (ScrollView) bindings[5]
            , (TextView) bindings[1]
            );
        // Tags on the mapped views are cleared before the first binding pass.
        this.categoryOne.setTag(null);
        this.categoryTwo.setTag(null);
        this.categoryThree.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass paints
        // every view even before any scheme is set, using 0 as the color.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // Only variable id 2 is accepted; any other id returns false and changes nothing, and
            // a value of the wrong type fails the cast.
            if (2 == variableId) {
                setColorScheme((ColorScheme) variable);
            }
            else {
                variableSet = false;
            }

        return variableSet;
    }

    public void setColorScheme(ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The bit is set before notifyPropertyChanged and requestRebind, so the pass that
        // requestRebind schedules finds 0x1 marked.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorScheme colorScheme = this.colorScheme;
        int colorButton1Code = 0;
        int colorFont1Code = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no scheme both colors stay 0, and a text color of 0 is fully transparent.
                if (colorScheme != null) {
                    // read colorScheme.colorButton1Code
                    colorButton1Code = colorScheme.getColorButton1Code();
                    // read colorScheme.colorFont1Code
                    colorFont1Code = colorScheme.getColorFont1Code();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.categoryOne.setIndicatorColor(colorButton1Code);
                this.categoryTwo.setIndicatorColor(colorButton1Code);
                this.categoryThree.setIndicatorColor(colorButton1Code);
                this.titleText.setTextColor(colorFont1Code);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
