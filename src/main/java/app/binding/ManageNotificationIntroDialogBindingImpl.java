/*
 * Concrete binding for the notification intro dialog. One tree walk collects the root and nine
 * id'd views into a ten-slot array. The constructor casts each slot to its view type and passes it
 * to the parent. Apart from that, the class only keeps a dirty-flag word: invalidation sets it and
 * executing bindings clears it, since no variables or observables are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class ManageNotificationIntroDialogBindingImpl extends ManageNotificationIntroDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    // Slot numbers run from 1 to 9 after the root at 0. The array size passed to mapBindings must
    // stay at 10, one more than the highest slot.
    sViewsWithIds.put(ViewIds.img_home_wealth_intro, 1);
    sViewsWithIds.put(ViewIds.tv_label, 2);
    sViewsWithIds.put(ViewIds.tv_description, 3);
    sViewsWithIds.put(ViewIds.tv_description1, 4);
    sViewsWithIds.put(ViewIds.tv_description2, 5);
    sViewsWithIds.put(ViewIds.tv_description3, 6);
    sViewsWithIds.put(ViewIds.tv_description4, 7);
    sViewsWithIds.put(ViewIds.turn_on, 8);
    // Adding a view means giving it the next slot, raising the array size, and adding a matching
    // cast in the constructor call.
    sViewsWithIds.put(ViewIds.turn_off, 9);
  }

  /**
   * All bits start set, and the constructor's invalidateAll replaces them with 0x1.
   */
  public long mDirtyFlags = -1L;

  public ManageNotificationIntroDialogBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns the ten-slot array that the next constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ManageNotificationIntroDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parent's argument order rather than slot order. For example, turnOff
    // takes slot 9 (turn_off), turnOn takes slot 8 (turn_on) and label takes slot 2 (tv_label).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.lorsatix.ui.components.DBSTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (com.lorsatix.ui.components.DBSTextView) bindings[3]
        , (com.lorsatix.ui.components.DBSTextView) bindings[4]
        , (com.lorsatix.ui.components.DBSTextView) bindings[5]
        , (com.lorsatix.ui.components.DBSTextView) bindings[6]
        , (com.lorsatix.ui.components.DBSTextView) bindings[7]
        , (com.lorsatix.ui.components.DBSTextView) bindings[2]
        );
    // Drops the layout tag from the root view, which mapBindings needed only during lookup.
    this.rootLayout.setTag(null);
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
    // Returns true for any id and stores nothing, because no view reads a bound variable.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are tracked, since the local field count is 0, so this never asks for a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the pending state; no view values are written.
      mDirtyFlags = 0;
    }
  }
}
