/*
 * Binding for a layout whose only bound view is its root FrameLayout. sViewsWithIds is null, so
 * mapBindings gets a one-slot array and slot 0, the root, becomes rootContainer. dirtyFlags is set
 * by invalidateAll and cleared by executeBindings, both under the instance lock, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContainerBindingImpl extends ContainerBinding {

  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    sViewsWithIds = null;
  }

  public ContainerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds));
  }

  public ContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.FrameLayout) bindings[0]);
    // rootContainer is read here rather than from bindings because the super constructor has
    // already assigned it; clearing its tag and calling setRootTag then ties the root view to this
    // binding.
    this.rootContainer.setTag(null);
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
