/*
 * Keeps the search layout's progress bar and title colour in step with an observable loading flag
 * and a colour scheme. Each setter stores its value, ORs one bit into mDirtyFlags and requests a
 * rebind, and a set on the registered ObservableBoolean comes back through onFieldChange to mark
 * the same loading bit. executeBindings then takes and clears the bits under the lock and writes
 * only the views whose mask they hit, so recolouring never touches the progress bar and the
 * reverse.
 */
package com.brisabex.standard.binding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.widget.AssortView;

public class ActivitySearchBindingAlt extends ActivitySearchBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots for views found by id; the root and slots 1 and 2 are found by their binding tags
     * instead, and the constructor clears those tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_bar_layout, 3);
        sViewsWithIds.put(R.id.search_bar, 4);
        sViewsWithIds.put(R.id.clear_button, 5);
        sViewsWithIds.put(R.id.assort_view, 6);
        sViewsWithIds.put(android.R.id.list, 7);
    }
    private final ConstraintLayout rootLayout;
    // 0x1: loading state, 0x2: color scheme, 0x4: full rebind
    private long mDirtyFlags = -1L;

    /**
     * 8 sizes the bindings array to slots 0 through 7, the highest index in sViewsWithIds.
     */
    public ActivitySearchBindingAlt(android.databinding.DataBindingComponent bindingComponent, View root) {        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingAlt(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings   ) {
        super(bindingComponent, root, 1
            , (AssortView) bindings[6]
            , (ImageButton) bindings[5]
            , (RecyclerView) bindings[7]
            , (ProgressBar) bindings[2]
            , (EditText) bindings[4]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // invalidateAll() comes last so that all view fields are assigned before the full-rebind request.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting drops narrower bits without losing work, since 0x4 lies in both
                // masks that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A new binding reports pending work: the field starts at -1 and invalidateAll leaves 0x4
        // until executeBindings zeroes it.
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
        // Any id other than 2 or 13 returns false with no state changed; a value of the wrong type
        // fails the cast.
        if (2 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (13 == variableId) {
            setLoadingState((android.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorScheme(ColorScheme colorScheme) {

        this.colorScheme = colorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setLoadingState(android.databinding.ObservableBoolean loadingState) {
        // Moves the slot 0 change listener onto the new observable before storing it, so the
        // observable's later set calls reach onFieldChange.
        updateRegistration(0, loadingState);

        this.loadingState = loadingState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(android.databinding.ObservableBoolean LoadingState, int fieldId) {
        // Only field id 0 sets the loading bit and reports the change as handled.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorScheme colorScheme = this.colorScheme;
        android.databinding.ObservableBoolean loadingState = this.loadingState;
        int progressVisibility = View.VISIBLE;
        int colorScheme1ColorFont1Code = 0;

        // Example: setColorScheme alone leaves 0x2, so 0x2 & 0x6 = 0x2 recolours the title while
        // 0x2 & 0x5 = 0 skips the progress bar.
        long colorSchemeDirty = (dirtyFlags & 0x6L);
        if (colorSchemeDirty != 0) {



                // A null scheme keeps the code at 0, and 0 is still written to the title.
                if (colorScheme != null) {
                    // read ColorScheme.getColorFont1Code()
                    colorScheme1ColorFont1Code = colorScheme.getColorFont1Code();
                }
        }
        long loadingStateDirty = (dirtyFlags & 0x5L);
        if (loadingStateDirty != 0) {
            boolean loaded = false;
            // A null observable counts as not loaded, which leaves the bar VISIBLE.
            if (loadingState != null) {
                loaded = loadingState.get();
            }
            if((loadingStateDirty & 0x5L) != 0) {
                if(loaded) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // the progress bar is hidden once the state reads true
            if (loaded) {
                progressVisibility = View.GONE;
            }
        }
        if (loadingStateDirty != 0) {

            this.progressBar.setVisibility(progressVisibility);
        }
        if (colorSchemeDirty != 0) {

            this.titleText.setTextColor(colorScheme1ColorFont1Code);
        }
    }
}
