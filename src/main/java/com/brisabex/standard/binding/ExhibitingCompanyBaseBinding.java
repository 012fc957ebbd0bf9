/*
 * Abstract base for the exhibiting-company row bindings: it holds the row's views, including the
 * divider, and the six variables the subclasses bind. Subclasses pass the views found by
 * mapBindings into the constructor and implement the setters. The three setters declared abstract
 * here can be called through this type without knowing which row class is in use.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.ExhibitingCompany;
import com.brisabex.standard.model.LocationFloorplan;
import com.brisabex.standard.model.VenueBooth;
import com.brisabex.standard.ui.base.Callback;

public abstract class ExhibitingCompanyBaseBinding extends ViewDataBinding {
    
    
    // views
    public final TextView hallText;
    public final TextView nameText;
    public final TextView standText;
    public final View divider;
    public final ConstraintLayout containerLayout;
    public final TextView sectionText;
    
    
    // variables
    protected ExhibitingCompany exhibitingCompany;
    protected Callback<ExhibitingCompany> companyCallback;
    protected ObservableBoolean expanded;
    protected ColorScheme colorScheme;
    protected VenueBooth venueBooth;
    protected LocationFloorplan locationFloorplan;
    
    /**
     * localFieldCount tells ViewDataBinding how many observable slots to keep;
     * ExhibitingCompanyItemBinding and ExhibitingCompanyListItemBinding both pass 1.
     */
    protected ExhibitingCompanyBaseBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView hallText
        , TextView nameText
        , TextView standText
        , ConstraintLayout containerLayout
        , TextView sectionText
        , View divider
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.hallText = hallText;
        this.nameText = nameText;
        this.standText = standText;
        this.containerLayout = containerLayout;
        this.sectionText = sectionText;
        this.divider = divider;
    }
    
    
    /**
     * An implementation may simply store the value; whether the row reacts to it differs by
     * subclass.
     */
    public abstract void setExpanded(ObservableBoolean expanded);

    
    public abstract void setLocationFloorplan(LocationFloorplan locationFloorplan);
    
    
    public abstract void setVenueBooth(VenueBooth venueBooth);
}
