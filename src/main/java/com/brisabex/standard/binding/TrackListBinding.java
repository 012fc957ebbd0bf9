/*
 * Applies a ColorScheme to the track list screen: the two category tabs get the first margin color
 * as their indicator, and the header gets the first font color. setColorScheme() sets bit 0x1 and
 * invalidateAll() sets bit 0x2 under the object lock, each followed by a rebind request.
 * executeBindings() takes and clears the bits before applying the colors. The constructor maps a
 * seven-slot view array, passes it to TrackListBaseBinding and requests the first full bind.
 */
package com.brisabex.standard.binding;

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

/**
 * Dirty bits: 0x1 colorScheme, 0x2 invalidate-all. Mask 3 in executeBindings() fires on either.
 */
public class TrackListBinding extends TrackListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Supplies slots 4 to 6 of the array that mapBindings() builds; slots 0 to 3 are filled
     * without an entry here.
     */
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.scroll_view, 4);
        viewIds.put(R.id.button_list, 5);
        viewIds.put(R.id.track_list, 6);
    }

    // views
    private final LinearLayout rootLayout;
    /**
     * All bits start set, so the binding counts as pending until the first executeBindings().
     */
    private long dirtyFlags = -1L;

    public TrackListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private TrackListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed. The slot order must follow the
        // superclass parameter list, or a cast would fail.
        super(bindingComponent,
                root,
                0,
                (LinearLayout) bindings[5],
                (CategoryTextView) bindings[2],
                (CategoryTextView) bindings[3],
                (ScrollView) bindings[4],
                (TextView) bindings[1],
                (FixListView) bindings[6]);

        // Only slots absent from viewIds have their tags cleared; the button row, scroll view and
        // list keep theirs.
        firstCategory.setTag(null);
        secondCategory.setTag(null);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);


        headerText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops a pending 0x1, which is harmless because 0x2 alone passes mask
            // 3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted, and other ids return false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setColorScheme((ColorScheme) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setColorScheme(ColorScheme colorScheme) {
        // The field is written before the bit, so the bind that follows reads the new scheme.
        this.colorScheme = colorScheme;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and zeroes the flags in one locked step, so a setter that runs during the
            // bind triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ColorScheme colorScheme = this.colorScheme;
        // With a null scheme both codes stay 0, which paints the indicators and header text fully
        // transparent.
        int colorFont1Code = 0;
        int colorMargin1Code = 0;

        if ((dirtyFlags & 3) != 0) {
            if (colorScheme != null) {
                // field colorScheme.colorFont1Code
                colorFont1Code = colorScheme.getColorFont1Code();
                // field colorScheme.colorMargin1Code
                colorMargin1Code = colorScheme.getColorMargin1Code();
            }
        }

        // Example: after the constructor the flags are 0x2, and 2 & 3 = 2, so all three colors are
        // applied. A pass with no new bits gives 0 & 3 = 0 and skips them.
        if ((dirtyFlags & 3) != 0) {
            this.firstCategory.setIndicatorColor(colorMargin1Code);
            this.secondCategory.setIndicatorColor(colorMargin1Code);
            this.headerText.setTextColor(colorFont1Code);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind here.
        return false;
    }
}
