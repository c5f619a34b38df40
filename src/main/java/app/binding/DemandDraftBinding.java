/*
 * Binds a layout rooted in a LinearLayout that holds a navigation bar and two constraint layouts,
 * with no bound variables. The constructor pulls views out of the id map into
 * IbChequeCoddBinding's fields. After that, invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorsatix.javaui.NavigationBar;

import resources.ViewIds;

public class DemandDraftBinding extends IbChequeCoddBinding {
  @NonNull
  public final LinearLayout root;

  public static final IncludedLayouts includes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 of the bindings array is the root, so these three ids take slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.codd_navigationbar, 1);
    sViewsWithIds.put(ViewIds.ibCheque, 2);
    sViewsWithIds.put(ViewIds.demandDraft, 3);
  }

  public DemandDraftBinding(DataBindingComponent bindingComponent, @NonNull View root_) {
    // Size 4 is the root plus the three mapped ids; adding an id to the map means raising this
    // number too.
    this(bindingComponent, root_, mapBindings(bindingComponent, root_, 4, includes, sViewsWithIds));
  }

  public DemandDraftBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // Arguments follow the superclass's parameter order, so slot 3 comes before slot 2. A view
    // whose type differs from its cast throws ClassCastException here.
    super(bindingComponent, root_, 0,
        (NavigationBar) bindings[1], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[2]);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  public long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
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
      mDirtyFlags = 0;
    }
  }
}
