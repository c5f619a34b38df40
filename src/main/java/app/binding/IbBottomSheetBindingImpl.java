/*
 * Concrete binding for the bottom-sheet layout. It finds two id'd views plus the root in one tree
 * walk and hands them to the parent. It tracks nothing but a dirty-flag word, which it sets on
 * invalidation and clears when bindings run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class IbBottomSheetBindingImpl extends IbBottomSheetBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 follow the root in slot 0, which gives the array size of 3 used below.
    sViewsWithIds.put(ViewIds.ll_ib_bottom_sheet, 1);
    sViewsWithIds.put(ViewIds.fl_ib_layout_container, 2);
  }

  /**
   * Starts with all bits set, then becomes 0x1 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public IbBottomSheetBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Produces a three-slot array: the root and the two views keyed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public IbBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (fl_ib_layout_container) becomes frameLayout, slot 1 becomes linearLayout and the
    // root becomes relativeLayout.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        );
    // Removes the layout tag from the root after mapBindings has used it.
    this.relativeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id without storing anything; no binding code reads a variable.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound to the views, so only the pending state is reset.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
