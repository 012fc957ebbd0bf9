/*
 * Binds an ExhibitingCompany, a VenueBooth, a LocationFloorplan, a ColorScheme, an
 * ObservableBoolean and a click Callback onto a row of name, section, stand and hall texts. Each
 * setter sets one dirty bit (0x1 expanded, 0x2 callback, 0x4 colors, 0x8 booth, 0x10 company, 0x20
 * floorplan) and requests a rebind. invalidateAll sets 0x40, which every mask includes.
 * executeBindings takes the bits, derives 0x80 to 0x400 from whether a booth is set, and rewrites
 * only the affected views. expanded is observed through local field slot 0, so a later set on it
 * also marks bit 0x1 and triggers a rebind.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.listener.ClickPositionListener;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.ExhibitingCompany;
import com.brisabex.standard.model.LocationFloorplan;
import com.brisabex.standard.model.VenueBooth;
import com.brisabex.standard.ui.base.Callback;
import com.brisabex.standard.util.ViewBindings;

/**
 * Row for one exhibiting company: name, section, stand and hall. The section's visibility follows
 * expanded.
 */
public class ExhibitingCompanyItemBinding extends ExhibitingCompanyBaseBinding implements ClickPositionListener.ItemClickCallback {
    
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // view3 has no binding tag, so it is found by id and placed at index 5, which is passed on
        // as divider.
        viewsWithIds.put(R.id.view3, 5);
    }
    
    
    /**
     * This listener is built once in the constructor and attached to containerLayout only on a
     * full invalidation (0x40).
     */
    private final View.OnClickListener clickListener;
    
    
    // sync
    private long dirtyFlags = -1;
    
    
    public ExhibitingCompanyItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are six slots, indices 0 to 5; index 5 is the divider found through viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    /**
     * The slots map as 0 container, 1 section, 2 name, 3 hall, 4 stand and 5 divider.
     */
    private ExhibitingCompanyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is expanded, registered in setExpanded.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (View) bindings[5]
        );
        // These calls clear the tags that mapBindings read; the divider is found by id and has no
        // binding tag to clear.
        this.hallText.setTag(null);
        this.nameText.setTag(null);
        this.standText.setTag(null);
        this.containerLayout.setTag(null);
        this.sectionText.setTag(null);
        setRootTag(root);
        // Source id 1 has no effect, because onItemClick ignores sourceId.
        this.clickListener = new ClickPositionListener(this, 1);
        invalidateAll();
    }
    /**
     * This replaces all pending bits with 0x40. Every mask contains 0x40, for example 0x41 for the
     * section's visibility and 0x68 for the hall, so the next pass writes every view.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // This is also true before the first invalidateAll, because the field starts at -1.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
                return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 9 goes to setExpanded and id 16 to setLocationFloorplan. Unknown ids return false,
        // and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (15 == variableId) {
            setCallback((Callback) variable);
        }
        else if (9 == variableId) {
            setExpanded((ObservableBoolean) variable);
        }
        else if (2 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (1 == variableId) {
            setVenueBooth((VenueBooth) variable);
        }
        else if (4 == variableId) {
            setExhibitingCompany((ExhibitingCompany) variable);
        }
        else if (16 == variableId) {
            setLocationFloorplan((LocationFloorplan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    
    /**
     * The callback is stored in companyCallback. Bit 0x2 is in no mask in executeBindings, because
     * only onItemClick reads the callback.
     */
    public void setCallback(Callback<ExhibitingCompany> callback) {
        this.companyCallback = callback;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    
    
    @Override
    public void setExpanded(ObservableBoolean expanded) {
        // This call is what lets later expanded.set calls reach onFieldChange through slot 0.
        // Passing a new observable moves observation to it, and passing null leaves slot 0
        // observing nothing.
        updateRegistration(0, expanded);
        this.expanded = expanded;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    
    
    /**
     * Bit 0x4 drives the 0x44 masks: the text colors and the section background.
     */
    public void setColorScheme(ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    
    /**
     * Bit 0x8 drives both the stand mask (0x48) and the hall mask (0x68), because the hall text
     * also depends on a booth being set.
     */
    @Override
    public void setVenueBooth(VenueBooth venueBooth) {
        this.venueBooth = venueBooth;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    
    /**
     * Bit 0x10 drives the 0x50 mask, which writes the name and section text.
     */
    public void setExhibitingCompany(ExhibitingCompany exhibitingCompany) {
        this.exhibitingCompany = exhibitingCompany;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    
    
    /**
     * Bit 0x20 drives only the hall mask 0x68; the stand text does not use the floorplan.
     */
    @Override
    public void setLocationFloorplan(LocationFloorplan locationFloorplan) {
        this.locationFloorplan = locationFloorplan;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    
    /**
     * Only slot 0 is registered, so any other slot returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExpanded((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells ViewDataBinding that the binding is dirty and must run again; bit 0x1
     * then selects the visibility block. Any other field id is ignored.
     */
    private boolean onChangeExpanded(ObservableBoolean expanded, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of the whole observable
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Callback<ExhibitingCompany> callback = this.companyCallback;
        ObservableBoolean expanded = this.expanded;
        ColorScheme colorScheme = this.colorScheme;
        VenueBooth venueBooth = this.venueBooth;
        ExhibitingCompany exhibitingCompany = this.exhibitingCompany;
        LocationFloorplan locationFloorplan = this.locationFloorplan;
        // hasVenueBooth is read only behind the 0x48 and 0x68 masks, and both compute it first, so
        // its false default is never used. flagNotSet, just below, is true when expanded is null
        // or false; for example, expanded false with bit 0x1 set gives true.
        boolean hasVenueBooth = false;
        // true when the flag is missing or not set
        boolean flagNotSet = (dirtyFlags & 0x41L) != 0 && (expanded != null ? !expanded.get() : true);
        int colorSchemeColorFont1Code;
        int colorSchemeColorMargin1Code;
    
        // A null scheme, or neither 0x4 nor 0x40 being set, leaves both colors at 0. Those zeros
        // are written only under 0x44, where they become fully transparent colors.
        if ((dirtyFlags & 0x44L) != 0 && colorScheme != null) {
            // read colorScheme.colorFont1Code
            colorSchemeColorFont1Code = colorScheme.getColorFont1Code();
            // read colorScheme.colorMargin1Code
            colorSchemeColorMargin1Code = colorScheme.getColorMargin1Code();
        } else {
            colorSchemeColorFont1Code = 0;
            colorSchemeColorMargin1Code = 0;
        }
        // The stand and hall values are derived only when the booth, the floorplan or a full
        // invalidation is dirty.
        if ((dirtyFlags & 0x68L) != 0) {
            hasVenueBooth = venueBooth != null;
            // 0x100/0x80 and 0x400/0x200 record whether a venue booth is set
            if ((dirtyFlags & 0x48L) != 0) {
                // The derived bits exist only in the local copy of the flags and are gone when
                // this method returns.
                if (hasVenueBooth) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (hasVenueBooth) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x50 covers a company change or a full invalidation; with a null company, null is
        // written to both name and section.
        long companyFlags = dirtyFlags & 0x50L;
        java.lang.String exhibitingCompanyName;
        java.lang.String exhibitingCompanySectionName;
        if (companyFlags != 0 && exhibitingCompany != null) {
            // read exhibitingCompany.name
            exhibitingCompanyName = exhibitingCompany.getName();
            // read exhibitingCompany.sectionName
            exhibitingCompanySectionName = exhibitingCompany.getSectionName();
        } else {
            exhibitingCompanyName = null;
            exhibitingCompanySectionName = null;
        }
        // String concatenation turns a null booth name into "Stand: null"; a booth named A12 gives
        // "Stand: A12".
        java.lang.String standLabel = (dirtyFlags & 0x100L) != 0 ? "Stand: " + (venueBooth != null ? venueBooth.getName() : null) : null;
        // The hall label is built only when a booth is set, but its text comes from the floorplan;
        // a null floorplan or floorplan name gives "Hall: null".
        java.lang.String hallLabel = (dirtyFlags & 0x400L) != 0 ? "Hall: " + (locationFloorplan != null ? locationFloorplan.getName() : null) : null;
        long standFlags = dirtyFlags & 0x48L;
        // With no booth, the stand text becomes an empty string rather than null.
        if (standFlags != 0) {
            if (!hasVenueBooth) {
                standLabel = "";
            }
        } else {
            standLabel = null;
        }
        long hallFlags = dirtyFlags & 0x68L;
        // A floorplan alone never shows. For example, after setLocationFloorplan with no booth,
        // hallFlags is 0x20, hasVenueBooth is false and the hall text is "".
        java.lang.String hallTextValue = hallFlags != 0 ? (hasVenueBooth ? hallLabel : "") : null;
        if (hallFlags != 0) {
    
            TextViewBindingAdapter.setText(this.hallText, hallTextValue);
        }
        if ((dirtyFlags & 0x44L) != 0) {
    
            this.hallText.setTextColor(colorSchemeColorFont1Code);
            this.nameText.setTextColor(colorSchemeColorFont1Code);
            this.standText.setTextColor(colorSchemeColorFont1Code);
            // Converters.convertColorToDrawable turns the margin color into a ColorDrawable, which
            // becomes the section's background.
            ViewBindingAdapter.setBackground(this.sectionText, Converters.convertColorToDrawable(colorSchemeColorMargin1Code));
        }
        if (companyFlags != 0) {
    
            TextViewBindingAdapter.setText(this.nameText, exhibitingCompanyName);
            TextViewBindingAdapter.setText(this.sectionText, exhibitingCompanySectionName);
        }
        if (standFlags != 0) {
    
            TextViewBindingAdapter.setText(this.standText, standLabel);
        }
        if ((dirtyFlags & 0x40L) != 0) {
    
            // The listener object never changes, so only a full invalidation attaches it.
            this.containerLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {
    
            // The value passed to setVisible is the inverse of expanded, and it is true when no
            // observable is set.
            ViewBindings.setVisible(this.sectionText, flagNotSet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // callback
        Callback<ExhibitingCompany> callback = null;
        // callback != null
        boolean hasCallback = false;
        // exhibitingCompany
        ExhibitingCompany exhibitingCompany = null;
    
        // Both fields are read at click time. A null company still reaches the callback, while a
        // null callback makes the click do nothing.
        callback = this.companyCallback;
        exhibitingCompany = this.exhibitingCompany;
    
        hasCallback = (callback) != (null);
        if (hasCallback) {
            callback.accept(exhibitingCompany);
        }
    }
}
