/*
 * Binds the exhibitor detail layout to three variables: a ColorScheme, a VenueBooth and an
 * ExhibitingCompany. Each setter stores its value, sets one change bit under the lock (0x1 scheme,
 * 0x2 booth, 0x4 exhibitor), notifies the property id that setVariable maps to it and requests a
 * rebind; invalidateAll writes 0x8. executeBindings takes and clears those bits and derives higher
 * bits for booth presence in a local copy. It then updates only the view groups whose inputs
 * changed: the colors, the hall and booth rows, or the exhibitor texts and label visibilities.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.ExhibitingCompany;
import com.brisabex.standard.model.VenueBooth;

public class ExhibitorDetailBinding extends ExhibitorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indexes 11 to 14 come from these ids; mapBindings locates the root at 0 and the views at
        // 1 to 10 without an id entry, for 15 views in all.
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.linearLayout6, 12);
        sViewsWithIds.put(R.id.exhibitor_bookmark, 13);
        sViewsWithIds.put(R.id.exhibitor_floor_plan, 14);
    }
    // views
    private final LinearLayout rootLayout;

    public ExhibitorDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ExhibitorDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed to ExhibitorBinding by position, so the order of these indexes must
        // match its constructor parameters.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[13]
            , (ImageButton) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[7]
            , (ScrollView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            );
        this.hallText.setTag(null);
        this.nameText.setTag(null);
        this.productsText.setTag(null);
        this.profileText.setTag(null);
        this.boothText.setTag(null);
        this.websiteText.setTag(null);
        this.hallLabel.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productsLabel.setTag(null);
        this.boothLabel.setTag(null);
        this.websiteLabel.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8, which every mask in executeBindings includes, so the first pass
        // binds all views.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            // Ids 2, 1 and 7 select the scheme, booth and exhibitor setters; any other id returns
            // false, and a value of the wrong type fails its cast.
            if (2 == variableId) {
                setColorScheme((ColorScheme) variable);
            }
            else if (1 == variableId) {
                setVenueBooth((VenueBooth) variable);
            }
            else if (7 == variableId) {
                setExhibitingCompany((ExhibitingCompany) variable);
            }
            else {
                variableSet = false;
            }

        return variableSet;
    }

    /**
     * Bit 0x1 is set before notifying and requesting, so the scheduled pass sees it.
     */
    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setVenueBooth(VenueBooth venueBooth) {
        this.venueBooth = venueBooth;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setExhibitingCompany(ExhibitingCompany exhibitingCompany) {
        // The company goes into the exhibitor field that executeBindings reads.
        this.exhibitor = exhibitingCompany;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter that runs during this pass marks
        // its bit again and requests another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorScheme colorScheme = this.colorScheme;
        VenueBooth venueBooth = this.venueBooth;
        ExhibitingCompany exhibitor = this.exhibitor;
        // These locals keep 0 or null when their mask is clear, and a value computed under one
        // mask is applied to views only under that same mask.
        int colorFont1Code = 0;
        int colorFont3Code = 0;
        boolean venueBoothNotNull = false;
        int venueBoothVisibility = 0;
        String exhibitorName = null;
        String exhibitorProductToDisplay = null;
        Spanned exhibitorCompanyProfileToDisplay = null;
        String exhibitorWebsite = null;
        int exhibitorProductVisibility = 0;
        int exhibitorWebsiteVisibility = 0;

        // Mask 0x9 means a new scheme or a full refresh; with no scheme both font colors stay 0.
        if ((dirtyFlags & 0x9L) != 0) {

                if (colorScheme != null) {
                    // read colorScheme.colorFont3Code
                    colorFont3Code = colorScheme.getColorFont3Code();
                    // read colorScheme.colorFont1Code
                    colorFont1Code = colorScheme.getColorFont1Code();
                }
        }
        // Mask 0xe covers a booth change, an exhibitor change or a full refresh, because hallText
        // depends on both variables.
        if ((dirtyFlags & 0xeL) != 0) {

                // read venueBooth != null
                venueBoothNotNull = venueBooth != null;
            // Derived bits go only into the local copy; under mask 0xa a present booth adds 0x200,
            // which later allows venueBooth.getName() to run.
            if((dirtyFlags & 0xaL) != 0) {
                if(venueBoothNotNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            // 0x2000 marks a present booth and gates the exhibitor.getHall() read below, so the
            // hall is read only while a booth is set.
            if((dirtyFlags & 0xeL) != 0) {
                if(venueBoothNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // The visibility is computed only under mask 0xa, the same mask that later applies it
            // to the labels.
            if((dirtyFlags & 0xaL) != 0) {
                // read (venueBooth != null) ? View.VISIBLE : View.GONE
                venueBoothVisibility = ((venueBoothNotNull) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // With no exhibitor every value here stays null, both empty flags are false, and both
        // labels come out VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {

                String exhibitorProduct = null;
                if (exhibitor != null) {
                    // read exhibitor.product
                    exhibitorProduct = exhibitor.getProduct();
                    // read exhibitor.website
                    exhibitorWebsite = exhibitor.getWebsite();
                    // read exhibitor.name
                    exhibitorName = exhibitor.getName();
                    // read exhibitor.companyProfileToDisplay
                    exhibitorCompanyProfileToDisplay = exhibitor.getCompanyProfileToDisplay();
                    // read exhibitor.productToDisplay
                    exhibitorProductToDisplay = exhibitor.getProductToDisplay();
                }
                // read (exhibitor.product != null) ? exhibitor.product.isEmpty() : false
                boolean exhibitorProductEmpty = ((exhibitorProduct != null) ? (exhibitorProduct.isEmpty()) : (false));
            // Only an empty string hides productsLabel (product) or websiteLabel (website).
            if((dirtyFlags & 0xcL) != 0) {
                if(exhibitorProductEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read (exhibitor.website != null) ? exhibitor.website.isEmpty() : false
                boolean exhibitorWebsiteEmpty = ((exhibitorWebsite != null) ? (exhibitorWebsite.isEmpty()) : (false));
                // read (exhibitorProductEmpty) ? View.GONE : View.VISIBLE
                exhibitorProductVisibility = ((exhibitorProductEmpty) ? (View.GONE) : (View.VISIBLE));
                // read (exhibitorWebsiteEmpty) ? View.GONE : View.VISIBLE
                exhibitorWebsiteVisibility = ((exhibitorWebsiteEmpty) ? (View.GONE) : (View.VISIBLE));
            if((dirtyFlags & 0xcL) != 0) {
                if(exhibitorWebsiteEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // read venueBooth.name
        String venueBoothName = ((dirtyFlags & 0x200L) != 0 && venueBooth != null) ? venueBooth.getName() : null;
        // read exhibitor.hall
        String exhibitorHall = ((dirtyFlags & 0x2000L) != 0 && exhibitor != null) ? exhibitor.getHall() : null;
        // Example: after setVenueBooth alone (flags 0x2) with a booth, 0x200 is added and
        // boothText gets its name; with a null booth the name becomes "". After
        // setExhibitingCompany alone (0x4), mask 0xa is clear, so this branch sets null, but
        // boothText is not touched.
        if ((dirtyFlags & 0xaL) != 0) {

                // read (venueBooth != null) ? venueBooth.name : ""
                if (!venueBoothNotNull) {
                    venueBoothName = "";
                }
        }
        else {
                venueBoothName = null;
        }
        // hallText shows the hall only while a booth is set. With a booth but no exhibitor, it
        // gets null.
        if ((dirtyFlags & 0xeL) != 0) {

                // read (venueBooth != null) ? exhibitor.hall : ""
                String hall = ((venueBoothNotNull) ? (exhibitorHall) : (""));
                // Example: a full refresh with no booth adds 0x1000 but not 0x2000, so
                // exhibitorHall stays null and the hall is "". With a booth present, an
                // exhibitor-only change (0x4) also lands here and refreshes the hall.
                TextViewBindingAdapter.setText(this.hallText, hall);
        }
        // Font 1 colors the hall, products, profile, booth and website values. Font 3 colors the
        // name and the four labels.
        if ((dirtyFlags & 0x9L) != 0) {

                // All ten text colors are reapplied together whenever the scheme is set or
                // everything is invalidated.
                this.hallText.setTextColor(colorFont1Code);
                this.nameText.setTextColor(colorFont3Code);
                this.productsText.setTextColor(colorFont1Code);
                this.profileText.setTextColor(colorFont1Code);
                this.boothText.setTextColor(colorFont1Code);
                this.websiteText.setTextColor(colorFont1Code);
                this.hallLabel.setTextColor(colorFont3Code);
                this.productsLabel.setTextColor(colorFont3Code);
                this.boothLabel.setTextColor(colorFont3Code);
                this.websiteLabel.setTextColor(colorFont3Code);
        }
        // nameText gets the name, productsText the product to display, profileText the company
        // profile, and websiteText the website.
        if ((dirtyFlags & 0xcL) != 0) {

                // This block runs only for an exhibitor change or a full refresh; a booth change
                // alone leaves these texts and label visibilities as they were.
                TextViewBindingAdapter.setText(this.nameText, exhibitorName);
                TextViewBindingAdapter.setText(this.productsText, exhibitorProductToDisplay);
                TextViewBindingAdapter.setText(this.profileText, exhibitorCompanyProfileToDisplay);
                TextViewBindingAdapter.setText(this.websiteText, exhibitorWebsite);
                this.productsLabel.setVisibility(exhibitorProductVisibility);
                this.websiteLabel.setVisibility(exhibitorWebsiteVisibility);
        }
        // hallLabel and boothLabel share one visibility: VISIBLE with a booth, GONE without.
        if ((dirtyFlags & 0xaL) != 0) {

                // Example: with a booth and a full refresh, boothText gets the booth name and both
                // labels become VISIBLE; clearing the booth later (flags 0x2) sets boothText to ""
                // and hides both labels.
                TextViewBindingAdapter.setText(this.boothText, venueBoothName);
                this.hallLabel.setVisibility(venueBoothVisibility);
                this.boothLabel.setVisibility(venueBoothVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
