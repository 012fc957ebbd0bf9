/*
 * Pushes the colors of a ColorScheme onto a category list screen. The three category tabs get the
 * first button color as their indicator, and the title gets the first font color. A setter or
 * invalidateAll() records a dirty bit under the object lock and then asks for a rebind.
 * executeBindings() later takes and clears the bits in one locked step, then applies the colors.
 * The constructor maps the root into an eight-slot array, hands the slots to the superclass and
 * forces a first full bind.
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
 * Binds a ColorScheme onto the category list layout. Dirty bit 0x1 marks a new color scheme and
 * 0x2 a full invalidation, so the mask 3 used in executeBindings() fires on either one.
 */
public class CategoryListBinding extends EPosterCategoriesBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings() builds. Slots 5 to 7 come from
     * this table; slots 0 to 4 are filled without an entry here.
     */
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.scroll_view, 5);
        viewIds.put(R.id.button_list, 6);
        viewIds.put(R.id.category_list, 7);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending from construction until the
     * first executeBindings() clears it.
     */
    private long dirtyFlags = -1L;

    public CategoryListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private CategoryListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this binding is observed. The slot order must
        // match the superclass parameter list; a swap would cast the wrong view or throw
        // ClassCastException.
        super(bindingComponent,
                root,
                0,
                (LinearLayout) bindings[6],
                (CategoryTextView) bindings[2],
                (CategoryTextView) bindings[4],
                (CategoryTextView) bindings[3],
                (FixListView) bindings[7],
                (ScrollView) bindings[5],
                (TextView) bindings[1]);

        // Each slot absent from viewIds has its view tag cleared once mapping is done, while slots
        // 5 to 7 keep theirs.
        firstCategory.setTag(null);
        secondCategory.setTag(null);
        thirdCategory.setTag(null);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleText.setTag(null);

        // invalidateAll() runs last, after every view field including rootLayout is assigned. It
        // replaces the initial -1 with 0x2 and requests the first bind.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1. Nothing is lost, because 0x2
            // alone already passes the mask 3 in executeBindings().
            dirtyFlags = 0x2L;
        }
        // The rebind request is made outside the lock, so only the flag write is held under it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the setters and executeBindings() use, so a half-finished
            // take-and-clear is never seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false and changes nothing. A value
        // of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setColorScheme((ColorScheme) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        // The field is written before the dirty bit, so the bind that the bit triggers reads the
        // new scheme.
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
            // Copies and zeroes the flags in one locked step. A setter that runs during the bind
            // then sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ColorScheme colorScheme = this.colorScheme;
        // With a null scheme both codes stay 0, and 0 passed as a color is fully transparent.
        int colorButton1Code = 0;
        int colorFont1Code = 0;

        if ((dirtyFlags & 3) != 0) {
            if (colorScheme != null) {
                // field colorScheme.colorButton1Code
                colorButton1Code = colorScheme.getColorButton1Code();
                // field colorScheme.colorFont1Code
                colorFont1Code = colorScheme.getColorFont1Code();
            }
        }

        // Example: after setColorScheme() alone the flags are 0x1, and 0x1 & 3 = 1, so all four
        // colors are applied. A second pass with no new bits gives 0 & 3 = 0 and skips them.
        if ((dirtyFlags & 3) != 0) {
            this.firstCategory.setIndicatorColor(colorButton1Code);
            this.secondCategory.setIndicatorColor(colorButton1Code);
            this.thirdCategory.setIndicatorColor(colorButton1Code);
            this.titleText.setTextColor(colorFont1Code);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a field change never asks for a rebind here.
        return false;
    }
}
