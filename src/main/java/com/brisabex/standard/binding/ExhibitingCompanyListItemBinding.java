/*
 * Binds the same variables as ExhibitingCompanyItemBinding onto the same row layout: name,
 * section, stand and hall texts, colors from a ColorScheme, and a click that passes the current
 * company to a Callback. Each setter sets one dirty bit (0x2 callback, 0x4 colors, 0x8 booth, 0x10
 * company, 0x20 floorplan) and requests a rebind. invalidateAll sets 0x40, which is part of every
 * mask. executeBindings takes and clears the bits under the lock, derives 0x80 to 0x400 from
 * whether a booth is set, and writes only the affected views. The hall text depends on both booth
 * and floorplan, and the stand text on the booth alone.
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

/**
 * Same row as ExhibitingCompanyItemBinding, except that nothing is bound to expanded and the
 * section's visibility is never changed here.
 */
public class ExhibitingCompanyListItemBinding extends ExhibitingCompanyBaseBinding implements ClickPositionListener.ItemClickCallback {
    
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // view3 is found by id and placed at index 5, which is passed on as divider.
        viewsWithIds.put(R.id.view3, 5);
    }
    
    
    /**
     * This is a single instance, set on containerLayout whenever bit 0x40 is set.
     */
    private final View.OnClickListener clickListener;
    
    
    // sync
    private long dirtyFlags = -1;
    
    
    public ExhibitingCompanyListItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are six slots; index 5 is the divider located through viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ExhibitingCompanyListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as 0 container, 1 section, 2 name, 3 hall, 4 stand and 5 divider.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (View) bindings[5]
        );
        // These calls clear the binding tags used for lookup; the root is then linked to this
        // binding.
        this.hallText.setTag(null);
        this.nameText.setTag(null);
        this.standText.setTag(null);
        this.containerLayout.setTag(null);
        this.sectionText.setTag(null);
        setRootTag(root);
        // Source id 1 is never read by onItemClick.
        this.clickListener = new ClickPositionListener(this, 1);
        invalidateAll();
    }
    /**
     * This replaces any pending bits with 0x40, which every mask includes, so the next pass writes
     * every view and attaches the listener.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // This is also true before the first invalidateAll, since the field starts at -1.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
                return false;
    }
    /**
     * This uses the same id table as ExhibitingCompanyItemBinding. Unknown ids return false, and a
     * value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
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
     * Bit 0x2 appears in no mask, because onItemClick reads companyCallback at click time.
     */
    public void setCallback(Callback<ExhibitingCompany> callback) {
        this.companyCallback = callback;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    
    
    /**
     * This setter only stores the observable: it sets no dirty bit, registers nothing and requests
     * no rebind, so no view changes when the observable or its value changes.
     */
    @Override
    public void setExpanded(ObservableBoolean expanded) {
        this.expanded = expanded;
    }
    
    
    /**
     * Bit 0x4 drives the 0x44 block: the text colors and the section background.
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
     * Bit 0x8 drives both the stand text (0x48) and the hall text (0x68).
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
     * Bit 0x10 drives the 0x50 block, which writes the name and section texts.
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
     * Bit 0x20 drives only the hall text.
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
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExpanded((ObservableBoolean) object, fieldId);
        }
        return false;
    }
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
        // The flags are taken and cleared under the lock, so setters running at the same time keep
        // their bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Callback<ExhibitingCompany> callback = this.companyCallback;
        ColorScheme colorScheme = this.colorScheme;
        VenueBooth venueBooth = this.venueBooth;
        ExhibitingCompany exhibitingCompany = this.exhibitingCompany;
        LocationFloorplan locationFloorplan = this.locationFloorplan;
        // hasVenueBooth is read only behind the 0x48 and 0x68 masks, and both compute it first, so
        // its false default is never used.
        boolean hasVenueBooth = false;
        int colorSchemeColorMargin1Code;
        int colorSchemeColorFont1Code;
    
        // A null scheme gives color 0 for both the text and the section background, which is fully
        // transparent.
        if ((dirtyFlags & 0x44L) != 0 && colorScheme != null) {
            // read colorScheme.colorFont1Code
            colorSchemeColorFont1Code = colorScheme.getColorFont1Code();
            // read colorScheme.colorMargin1Code
            colorSchemeColorMargin1Code = colorScheme.getColorMargin1Code();
        } else {
            colorSchemeColorMargin1Code = 0;
            colorSchemeColorFont1Code = 0;
        }
        if ((dirtyFlags & 0x68L) != 0) {
            hasVenueBooth = venueBooth != null;
            // 0x100/0x80 and 0x400/0x200 record whether a venue booth is set
            if ((dirtyFlags & 0x48L) != 0) {
                // The 0x100 and 0x400 bits are added only to the local copy; this.dirtyFlags is
                // left untouched.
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
        // With a null company, null is written to both name and section.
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
        // With no booth name, concatenation gives "Stand: null"; a booth named B7 gives "Stand:
        // B7".
        java.lang.String standLabel = (dirtyFlags & 0x100L) != 0 ? "Stand: " + (venueBooth != null ? venueBooth.getName() : null) : null;
        // The hall label is built only when a booth is set, but its name comes from the floorplan;
        // a null floorplan gives "Hall: null".
        java.lang.String hallLabel = (dirtyFlags & 0x400L) != 0 ? "Hall: " + (locationFloorplan != null ? locationFloorplan.getName() : null) : null;
        long standFlags = dirtyFlags & 0x48L;
        // Without a booth, the stand text becomes "" instead of null.
        if (standFlags != 0) {
            if (!hasVenueBooth) {
                standLabel = "";
            }
        } else {
            standLabel = null;
        }
        long hallFlags = dirtyFlags & 0x68L;
        // If a booth is set, the hall text is the hall label; if not, it is "". For example, with
        // a null booth and a floorplan just set, the bits are 0x20 and the hall text is "".
        java.lang.String hallTextValue = hallFlags != 0 ? (hasVenueBooth ? hallLabel : "") : null;
        if (hallFlags != 0) {
    
            TextViewBindingAdapter.setText(this.hallText, hallTextValue);
        }
        if ((dirtyFlags & 0x44L) != 0) {
    
            this.hallText.setTextColor(colorSchemeColorFont1Code);
            this.nameText.setTextColor(colorSchemeColorFont1Code);
            this.standText.setTextColor(colorSchemeColorFont1Code);
            // The margin color becomes a ColorDrawable that is set as the section's background.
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
    
            // The listener never changes, so it is set only on a full invalidation.
            this.containerLayout.setOnClickListener(this.clickListener);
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
    
        // Both fields are read at click time. A null company is still passed to the callback, and
        // with no callback the click does nothing.
        callback = this.companyCallback;
        exhibitingCompany = this.exhibitingCompany;
    
        hasCallback = (callback) != (null);
        if (hasCallback) {
            callback.accept(exhibitingCompany);
        }
    }
}
