/*
 * Binding of the e-statement screen layout, with its toolbar and container views and no variables
 * or observed fields. The static map gives each view id a slot in the array that mapBindings
 * fills, with slot 0 for the root layout, and the constructor reads the fields from those slots.
 * The dirty flags start at -1. invalidateAll sets them to 1 and requests a rebind, and
 * executeBindings only clears them, since there is nothing to write to the views.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorsatix.android.solvaza.components.DBSToolBar;
import com.lorsatix.sg.syviro.R;

/**
 * Binds activity_estatement, the e-statement screens' toolbar and container (no variables).
 */
public class ActivityEstatementBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.launcheractivity_container, 2);
  }

  @NonNull
  public final DBSToolBar toolbar;

  @NonNull
  public final FrameLayout launcheractivityContainer;

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityEstatementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the number of slots: the root plus the two mapped views. No included layouts are used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityEstatementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar = (DBSToolBar) bindings[1];
    this.launcheractivityContainer = (FrameLayout) bindings[2];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as set and the value is ignored, because the layout declares
    // no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
