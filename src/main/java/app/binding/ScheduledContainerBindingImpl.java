/*
 * Concrete binding of the scheduled-transfers container. mapBindings is asked for one slot with no
 * includes and no id table, so only the root view is mapped. The constructor clears the root's
 * tag, records the binding on it and marks it dirty. With no variables, every pass just clears the
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public class ScheduledContainerBindingImpl extends TransfersScheduledFragmentBinding {
  /**
   * The layout has only its root (slot 0), which is the MFE container.
   */
  public static final IncludedLayouts includes = null;
  public static final SparseIntArray sViewsWithIds = null;

  public ScheduledContainerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root_) {
    this(bindingComponent, root_, mapBindings(bindingComponent, root_, 1, includes, sViewsWithIds));
  }

  public ScheduledContainerBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    super(bindingComponent, root_, 0);
    ((View) bindings[0]).setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  /**
   * -1 keeps the binding pending until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 1 is the only flag bit; executeBindings sets it back to 0.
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
    return true;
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
