/*
 * Binds the exhibitor summary layout to a ColorScheme, a VenueBooth and an ExhibitingCompany held
 * in fields of ExhibitorBinding. Setting any of them stores the value, ORs its own bit into
 * mDirtyFlags under the lock (0x1, 0x2 or 0x4), notifies the id that setVariable uses for it and
 * asks for a rebind; invalidateAll writes 0x8. On the next pass executeBindings empties the flags
 * and adds booth-presence bits to its local copy. It then rewrites only the groups of views whose
 * inputs are marked: the text colors, the hall and booth rows, or the exhibitor texts and label
 * visibilities.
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

public class ExhibitorSummaryBinding extends ExhibitorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the scroll view, the constraint layout and the two image buttons have id entries
        // (indexes 11 to 14); mapBindings places the root at 0 and views 1 to 10 without one.
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.linearLayout6, 12);
        sViewsWithIds.put(R.id.exhibitor_bookmark, 13);
        sViewsWithIds.put(R.id.exhibitor_floor_plan, 14);
    }
    // views
    private final LinearLayout rootLayout;

    public ExhibitorSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ExhibitorSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes these fourteen views by position, so reordering the indexes
        // would put views in the wrong fields.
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
        // 0x8 is part of every mask in executeBindings, so the pass this schedules refreshes
        // colors, texts and visibilities at once.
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
            // Unknown ids return false without touching any field; a value of the wrong type
            // throws at the cast.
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
     * Like the other two setters, it sets its bit before notifying and requesting, so the
     * scheduled pass will see it.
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
        // Stored as exhibitor, the name executeBindings reads.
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
        // Taking and zeroing the flags together keeps a setter that runs mid-pass from being lost:
        // its bit lands in the cleared field and it requests a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorScheme colorScheme = this.colorScheme;
        VenueBooth venueBooth = this.venueBooth;
        ExhibitingCompany exhibitor = this.exhibitor;
        // These locals keep 0 or null unless their mask is hit, and each is applied to views only
        // under that same mask.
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

        // Mask 0x9 means a new scheme or a full refresh; a null scheme leaves both colors 0, which
        // is transparent as a text color.
        if ((dirtyFlags & 0x9L) != 0) {

                if (colorScheme != null) {
                    // read colorScheme.colorFont3Code
                    colorFont3Code = colorScheme.getColorFont3Code();
                    // read colorScheme.colorFont1Code
                    colorFont1Code = colorScheme.getColorFont1Code();
                }
        }
        // Mask 0xe fires for a booth change, an exhibitor change or a full refresh, since the hall
        // text depends on both variables.
        if ((dirtyFlags & 0xeL) != 0) {

                // read venueBooth != null
                venueBoothNotNull = venueBooth != null;
            // Under mask 0xa a present booth adds 0x200 to the local flags, and that bit is what
            // later lets venueBooth.getName() run.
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
            // A present booth adds 0x2000 here; together with a non-null exhibitor, this is the
            // only condition under which exhibitor.getHall() is read below.
            if((dirtyFlags & 0xeL) != 0) {
                if(venueBoothNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Example: a full refresh with a null booth gives View.GONE; with a booth it gives
            // View.VISIBLE.
            if((dirtyFlags & 0xaL) != 0) {
                // read (venueBooth != null) ? View.VISIBLE : View.GONE
                venueBoothVisibility = ((venueBoothNotNull) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Example: an exhibitor whose website is null keeps websiteLabel VISIBLE, as does a
        // missing exhibitor, since both empty checks yield false on null.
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
            // Only "" hides productsLabel (product) or websiteLabel (website).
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
        // Trace: a set booth with flags 0x2 gives 0x200, so boothText gets getName(), while a null
        // booth gives "". An exhibitor-only change (0x4) misses mask 0xa, so the name is null here
        // and boothText is left alone.
        if ((dirtyFlags & 0xaL) != 0) {

                // read (venueBooth != null) ? venueBooth.name : ""
                if (!venueBoothNotNull) {
                    venueBoothName = "";
                }
        }
        else {
                venueBoothName = null;
        }
        // With a booth set, hallText shows the hall, which is null if there is no exhibitor;
        // without a booth it shows "".
        if ((dirtyFlags & 0xeL) != 0) {

                // read (venueBooth != null) ? exhibitor.hall : ""
                String hall = ((venueBoothNotNull) ? (exhibitorHall) : (""));
                // Trace: with a booth present, an exhibitor-only change (0x4) still passes 0xe,
                // adds 0x2000 and rewrites hallText with the new hall. A full refresh without a
                // booth sets 0x1000 instead, leaving exhibitorHall null.
                TextViewBindingAdapter.setText(this.hallText, hall);
        }
        // Font 1 goes to the hall, products, profile, booth and website values. Font 3 goes to the
        // name and the four labels.
        if ((dirtyFlags & 0x9L) != 0) {

                // Each pass that hits mask 0x9 writes all ten colors, even if only one font value
                // differs.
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
        // nameText gets the name, productsText the product to display, profileText the profile,
        // and websiteText the website.
        if ((dirtyFlags & 0xcL) != 0) {

                // A booth-only change (0x2) skips this block, so these texts and label
                // visibilities keep their earlier values.
                TextViewBindingAdapter.setText(this.nameText, exhibitorName);
                TextViewBindingAdapter.setText(this.productsText, exhibitorProductToDisplay);
                TextViewBindingAdapter.setText(this.profileText, exhibitorCompanyProfileToDisplay);
                TextViewBindingAdapter.setText(this.websiteText, exhibitorWebsite);
                this.productsLabel.setVisibility(exhibitorProductVisibility);
                this.websiteLabel.setVisibility(exhibitorWebsiteVisibility);
        }
        // hallLabel and boothLabel become VISIBLE or GONE together, following booth presence.
        if ((dirtyFlags & 0xaL) != 0) {

                // Trace: after setVenueBooth(null) the flags are 0x2, boothText gets "" and both
                // labels go GONE; setting a booth again shows its name and makes both labels
                // VISIBLE.
                TextViewBindingAdapter.setText(this.boothText, venueBoothName);
                this.hallLabel.setVisibility(venueBoothVisibility);
                this.boothLabel.setVisibility(venueBoothVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this handler always returns false.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
