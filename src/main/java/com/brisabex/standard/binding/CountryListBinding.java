/*
 * Binds the country list layout to one ColorScheme variable, which sets only the title's text
 * color. setColorScheme marks bit 0x1 and invalidateAll writes bit 0x2. executeBindings takes and
 * clears those bits under the lock and recolors the title when either was set. The title and the
 * root are kept privately here, while the list view goes to CountryListBaseBinding.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;

public class CountryListBinding extends CountryListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the list has an id entry, at index 2; mapBindings locates the root at 0 and the
        // title at 1 without one.
        sViewsWithIds.put(R.id.country_list, 2);
    }
    // views
    private final LinearLayout rootLayout;
    private final TextView titleText;

    public CountryListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CountryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ListView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass colors the title, using 0 (transparent) while
        // no scheme is set.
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
            // Id 2 is the only variable this binding takes; other ids return false.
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
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter that runs during this pass sets
        // its bit again and asks for another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorScheme colorScheme = this.colorScheme;
        int colorFont3Code = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (colorScheme != null) {
                    // read colorScheme.colorFont3Code
                    colorFont3Code = colorScheme.getColorFont3Code();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.titleText.setTextColor(colorFont3Code);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
