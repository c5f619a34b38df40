/*
 * Concrete binding that pulls the header and purpose list views out of an inflated layout for
 * PurposeListBinding. Construction runs mapBindings over a three-slot array, casts slots 1 and 2
 * into navigationBar and recyclerView, keeps slot 0 as rootLayout and ends with invalidateAll. A
 * binding pass does no view work here; executeBindings just resets dirtyFlags, so
 * hasPendingBindings reports true only between an invalidateAll and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.shared.IdRes;

public class PurposeListBindingImpl extends PurposeListBinding {

  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Initial -1 has every bit set; invalidateAll in the constructor replaces it with 1, and only
   * executeBindings returns it to 0.
   */
  public long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.layout_header, 1);
    sViewsWithIds.put(IdRes.rv_purpose_list, 2);
  }

  public PurposeListBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
  }

  public PurposeListBindingImpl(DataBindingComponent bindingComponent, View root,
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
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
