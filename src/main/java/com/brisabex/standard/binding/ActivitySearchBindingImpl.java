/*
 * Binds the search layout's title, emptyText and progress bar to a colour scheme and an observable
 * loading flag held in the superclass fields mColorScheme and mLoaded. setLoaded and
 * setColorScheme each write their field, set a bit and request a rebind. Changes inside the
 * observable come back through onFieldChange, and executeBindings consumes the bits. Progress
 * visibility is handed to ViewBindings.setVisible as a boolean rather than set here.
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
import com.brisabex.standard.util.ViewBindings;
import com.brisabex.standard.widget.AssortView;

public class ActivitySearchBindingImpl extends FragmentBaseListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The four views found by tag, slots 0 to 3, are not listed here; the constructor clears their
     * tags after mapping.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_bar_layout, 4);
        sViewsWithIds.put(R.id.search_bar, 5);
        sViewsWithIds.put(R.id.clear_button, 6);
        sViewsWithIds.put(R.id.assort_view, 7);
        sViewsWithIds.put(R.id.list, 8);
    }
    private final ConstraintLayout rootLayout;
    // 0x1: loading state, 0x2: color scheme, 0x4: full rebind
    private long mDirtyFlags = -1L;

    /**
     * 9 sizes the bindings array to slots 0 through 8, the last being the view with R.id.list.
     */
    public ActivitySearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings   ) {
        // The 1 declares a single local field slot. Slot 0 is the loading state, the same slot
        // named in setLoaded and in case 0 below.
        super(bindingComponent, root, 1
            , (AssortView) bindings[7]
            , (ImageButton) bindings[6]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[2]
            , (ProgressBar) bindings[3]
            , (EditText) bindings[5]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // invalidateAll() comes last so that every view field is assigned before the full-rebind request.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both 0x6 and 0x5, so this alone makes the next pass refresh both
                // colours and the progress bar.
                mDirtyFlags = 0x4L;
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
        // Ids 2 and 13 are the same ones the setters pass to notifyPropertyChanged; any other id
        // yields false.
        boolean variableSet = true;
        if (2 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (13 == variableId) {
            setLoaded((android.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {

        this.mColorScheme = colorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLoaded(android.databinding.ObservableBoolean loadingState) {
        // Re-registers slot 0 on the new observable before storing it, so set calls on that
        // observable return through onFieldChange with local field id 0.
        updateRegistration(0, loadingState);

        this.mLoaded = loadingState;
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
        // Only slot 0 exists here, so every other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(android.databinding.ObservableBoolean LoadingState, int fieldId) {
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
            // The flags are read and reset under the same lock the setters use, so no bit is lost
            // between the read and the clear.
            mDirtyFlags = 0;
        }
        ColorScheme colorScheme = this.mColorScheme;
        int colorScheme1ColorFont3Code = 0;
        int colorScheme1ColorFont1Code = 0;
        android.databinding.ObservableBoolean loadingState = this.mLoaded;
        boolean progressVisible = false;

        // 0x6 combines the colour bit 0x2 with the full-rebind bit 0x4; 0x5 below combines the
        // loading bit 0x1 with 0x4.
        long colorSchemeDirty = (dirtyFlags & 0x6L);
        if (colorSchemeDirty != 0) {



                // With a null scheme both codes stay 0 and are still written to the two text
                // views.
                if (colorScheme != null) {
                    // read ColorScheme.getColorFont3Code()
                    colorScheme1ColorFont3Code = colorScheme.getColorFont3Code();
                    // read ColorScheme.getColorFont1Code()
                    colorScheme1ColorFont1Code = colorScheme.getColorFont1Code();
                }
        }
        long loadingStateDirty = (dirtyFlags & 0x5L);
        // Example: flags 0x1 with loadingState.get() returning true give progressVisible false;
        // flags of 0x2 alone skip this and leave the bar untouched.
        if (loadingStateDirty != 0) {
            // the progress bar stays visible while there is no state or it reads false
            progressVisible = loadingState == null || !loadingState.get();
        }
        if (colorSchemeDirty != 0) {

            // The title gets getColorFont3Code and emptyText gets getColorFont1Code.
            this.titleText.setTextColor(colorScheme1ColorFont3Code);
            this.emptyText.setTextColor(colorScheme1ColorFont1Code);
        }
        if (loadingStateDirty != 0) {

            ViewBindings.setVisible(this.progressBar, progressVisible);
        }
    }
}
