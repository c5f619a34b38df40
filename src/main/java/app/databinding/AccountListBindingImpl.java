/*
 * Concrete binding that finds the header and list views in an inflated layout and exposes them
 * through AccountListBinding. The two-argument constructor has mapBindings fill a three-slot array
 * from sViewsWithIds and hands it to the array constructor, which casts each slot to its field and
 * keeps slot 0 as rootLayout. dirtyFlags tracks pending work: invalidateAll sets it and requests a
 * rebind, executeBindings clears it and hasPendingBindings reads it, all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.shared.IdRes;

public class AccountListBindingImpl extends AccountListBinding {

  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the casts in the array constructor: slot 1 becomes navigationBar and
    // slot 2 recyclerView.
    sViewsWithIds.put(IdRes.layout_header, 1);
    sViewsWithIds.put(IdRes.rv_account_list, 2);
  }

  public AccountListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
  }

  public AccountListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.lorsatix.javaui.NavigationBar) bindings[1],
        (androidx.recyclerview.widget.RecyclerView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
