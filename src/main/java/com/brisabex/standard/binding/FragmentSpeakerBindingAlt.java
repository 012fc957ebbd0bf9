/*
 * Fills the speaker screen's text views from a Speaker and colours them from a ColorScheme.
 * setSpeaker and setColorScheme each store their value, mark one bit in mDirtyFlags and request a
 * rebind. executeBindings later reads both fields, evaluates only the groups whose bits are set
 * and writes the views. No observable fields are registered, so a change inside a Speaker that is
 * already set shows only after setSpeaker or invalidateAll is called again.
 */
package com.brisabex.standard.binding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.Speaker;
import com.brisabex.standard.widget.FixRecyclerView;

public class FragmentSpeakerBindingAlt extends FragmentSpeakerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; the root and slots 1 to 6 are found by
     * tag, and their tags are cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.linearLayout4, 8);
        sViewsWithIds.put(R.id.speaker_picture, 9);
        sViewsWithIds.put(R.id.conference_list, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.speaker_bookmark, 12);
    }
    /**
     * Only touched in the constructor, where its binding tag is cleared.
     */
    private final LinearLayout rootLayout;
    // 0x1: color scheme, 0x2: speaker, 0x4: full rebind
    private long mDirtyFlags = -1L;

    /**
     * 13 sizes the bindings array to slots 0 through 12; slot 12 holds the ImageButton found by
     * R.id.speaker_bookmark.
     */
    public FragmentSpeakerBindingAlt(android.databinding.DataBindingComponent bindingComponent, View root) {        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSpeakerBindingAlt(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings   ) {
        // Passing 0 local fields matches onFieldChange, which never handles a change.
        super(bindingComponent, root, 0
            , (FixRecyclerView) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[4]
            , (ScrollView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ImageButton) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[9]
            , (View) bindings[11]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bioLabel.setTag(null);
        this.sectionTitle.setTag(null);
        this.bioText.setTag(null);
        this.companyText.setTag(null);
        this.jobText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Must run after every view field is assigned, since it schedules the full rebind that
        // first writes them.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x4 is enough because both masks below, 0x5 and 0x6,
                // contain 0x4.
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
        boolean variableSet = true;
        // The setters pass the same ids 2 and 19 to notifyPropertyChanged; any other id returns
        // false without touching state.
        if (2 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (19 == variableId) {
            setSpeaker((Speaker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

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
    public void setSpeaker(Speaker speaker) {

        // Storing the reference before setting bit 0x2 means the pass that sees the bit also reads
        // this speaker.
        this.speaker = speaker;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter called while the views
            // below are being written marks a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorScheme colorScheme = this.colorScheme;
        int colorSchemeColorFont3Code = 0;
        int colorSchemeColorFont1Code = 0;
        int speakerBioIsEmptyViewGONEViewVISIBLE = 0;
        Speaker speaker = this.speaker;
        java.lang.String speakerCompany = null;
        Spanned speakerBioToDisplay = null;
        java.lang.String speakerBio = null;
        java.lang.String speakerFullName = null;
        boolean speakerBioIsEmpty = false;
        java.lang.String speakerJob = null;

        // Example: setSpeaker alone leaves 0x2, so 0x2 & 0x5 = 0 skips the colour block and 0x2 &
        // 0x6 = 0x2 runs the speaker block.
        long colorSchemeDirty = (dirtyFlags & 0x5L);
        if (colorSchemeDirty != 0) {



                if (colorScheme != null) {
                    // read ColorScheme.getColorFont3Code()
                    colorSchemeColorFont3Code = colorScheme.getColorFont3Code();
                    // read ColorScheme.getColorFont1Code()
                    colorSchemeColorFont1Code = colorScheme.getColorFont1Code();
                }
        }
        long speakerDirty = (dirtyFlags & 0x6L);
        if (speakerDirty != 0) {






                // With a null speaker all four texts are written as null and speakerBioIsEmpty
                // stays false, so the bio label stays VISIBLE.
                if (speaker != null) {
                    // read speaker.company
                    speakerCompany = speaker.getCompany();
                    // read speaker.fullName
                    speakerFullName = speaker.getFullName();
                    // read speaker.bioToDisplay
                    speakerBioToDisplay = speaker.getBioToDisplay();
                    // read speaker.job
                    speakerJob = speaker.getJob();
                    // read speaker.bio
                    speakerBio = speaker.getBio();
                }


                // A null bio counts as non-empty, so the label stays visible; only a non-null bio
                // of length zero hides it.
                if (speakerBio != null) {
                    // read speaker.bio.isEmpty()
                    speakerBioIsEmpty = speakerBio.isEmpty();
                }
            if((speakerDirty & 0x6L) != 0) {
                if(speakerBioIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read speaker.bio.isEmpty() ? View.GONE : View.VISIBLE
                speakerBioIsEmptyViewGONEViewVISIBLE = speakerBioIsEmpty ? View.GONE : View.VISIBLE;
        }
        if (colorSchemeDirty != 0) {

            // getColorFont3Code colours the name, bio label and section title; getColorFont1Code
            // colours the bio and company; the job text keeps its colour.
            this.bioLabel.setTextColor(colorSchemeColorFont3Code);
            this.sectionTitle.setTextColor(colorSchemeColorFont3Code);
            this.bioText.setTextColor(colorSchemeColorFont1Code);
            this.companyText.setTextColor(colorSchemeColorFont1Code);
            this.nameText.setTextColor(colorSchemeColorFont3Code);
        }
        if (speakerDirty != 0) {

            // Visibility follows the raw getBio string, while bioText shows the Spanned from
            // getBioToDisplay.
            this.bioLabel.setVisibility(speakerBioIsEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bioText, speakerBioToDisplay);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyText, speakerCompany);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.jobText, speakerJob);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, speakerFullName);
        }
    }
}
