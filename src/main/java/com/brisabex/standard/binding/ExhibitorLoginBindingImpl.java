/*
 * Binds a ColorScheme onto the exhibitor login layout. setColorScheme, or setVariable with id 2,
 * stores the scheme, sets a dirty bit and requests a rebind. executeBindings later reads the
 * scheme's two button colors and sets them as the backgrounds of the secondary and login buttons.
 * The setters and executeBindings share mDirtyFlags under the object's lock. The constructor calls
 * invalidateAll, so the first pass paints both buttons even if no scheme was ever set.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;

public class ExhibitorLoginBindingImpl extends FragmentExhibitorLoginBinding{

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the two input fields' ids to slots 3 and 4 of the bindings array; slots 0 to 2 are the
   * scroll view and the two buttons, which the constructor takes by index.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.user_id_input, 3);
    sViewsWithIds.put(R.id.password_input, 4);
  }

  private final ScrollView scrollView;
  /**
   * Bit 0x1 marks a changed color scheme and bit 0x2 asks for a full rebind; invalidateAll in the
   * constructor replaces the initial -1 with 2.
   */
  private long mDirtyFlags = -1;
  public ExhibitorLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ExhibitorLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (EditText) bindings[4]
        , (EditText) bindings[3]
        , (Button) bindings[2]
        );
    this.secondaryButton.setTag(null);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.loginButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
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
    // Only id 2 is handled here; any other id returns false and leaves the binding unchanged.
    boolean variableSet = true;
    if (2 == variableId) {
      setColorScheme((ColorScheme) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setColorScheme(ColorScheme colorScheme) {
    this.mColorScheme = colorScheme;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the bits in one locked step means a setter that runs during this pass
    // sets its bit for the next pass instead of having it wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field colorScheme
    ColorScheme colorScheme = mColorScheme;
    // With a null scheme both codes stay 0, so each button gets a ColorDrawable of color 0, which
    // is fully transparent.
    int colorSchemeColorButton1Code = 0;
    int colorSchemeColorButton2Code = 0;

    // 0x3 covers a scheme change (0x1) and a full rebind (0x2); for example, after only
    // setColorScheme the flags are 0x1, and 0x1 & 0x3 = 0x1, so the buttons are repainted.
    if ((dirtyFlags & 0x3L) != 0) {
      if(colorScheme != null) {
        colorSchemeColorButton1Code = colorScheme.getColorButton1Code();
        colorSchemeColorButton2Code = colorScheme.getColorButton2Code();
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter.setBackground(this.secondaryButton, Converters.convertColorToDrawable(colorSchemeColorButton1Code));
      ViewBindingAdapter.setBackground(this.loginButton, Converters.convertColorToDrawable(colorSchemeColorButton2Code));
    }
  }
}
