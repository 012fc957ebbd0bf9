/*
 * Paints the general info categories title with the color scheme's third font color.
 * setColorScheme, or setVariable with id 2, stores the scheme, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the dirty bits under the lock and applies the
 * color. The constructor maps three views and calls invalidateAll, so the first pass runs even
 * with no scheme set.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;

public class GeneralInfoCategoriesBindingImpl extends FragmentGeneralInfoCategoriesBinding{

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the category list is found by id, as slot 2; slots 0 and 1 are the root layout and the
   * title.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.category_list, 2);
  }

  private final LinearLayout rootLayout;
  /**
   * Bit 0x1 marks a new color scheme and bit 0x2 a full rebind; invalidateAll replaces the initial
   * -1 with 2.
   */
  private long mDirtyFlags = -1;
  public GeneralInfoCategoriesBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private GeneralInfoCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ListView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.categoryTitle.setTag(null);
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field colorScheme
    ColorScheme colorScheme = mColorScheme;
    // A null scheme leaves this at 0, so the title text becomes fully transparent.
    int colorSchemeColorFont3Code = 0;

    // 0x3 means the scheme changed (0x1) or a full rebind was asked for (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
      if(colorScheme != null) {
        colorSchemeColorFont3Code = colorScheme.getColorFont3Code();
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      this.categoryTitle.setTextColor(colorSchemeColorFont3Code);
    }
  }
}
