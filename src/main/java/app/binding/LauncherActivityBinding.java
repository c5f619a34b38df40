/*
 * Binds a layout rooted in a ConstraintLayout to TransactionFilterMainBinding's app bar, frame
 * container, navigation bar and title. The constructor resolves those four views from the id map
 * and marks the binding dirty. requestRebind in invalidateAll then schedules executeBindings,
 * which only clears mDirtyFlags because the layout has no variables or observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorsatix.javaui.NavigationBar;
import com.google.android.material.appbar.AppBarLayout;

import resources.ViewIds;

public class LauncherActivityBinding extends TransactionFilterMainBinding {
  @NonNull
  public final ConstraintLayout root;

  public static final IncludedLayouts includes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.appbarlayout, 1);
    sViewsWithIds.put(ViewIds.nav_tool_bar, 2);
    sViewsWithIds.put(ViewIds.launcheractivity_container, 3);
    sViewsWithIds.put(ViewIds.textview1, 4);
  }

  public LauncherActivityBinding(DataBindingComponent bindingComponent, @NonNull View root_) {
    // 5 slots: the root at 0 and the four mapped views at 1 to 4.
    this(bindingComponent, root_, mapBindings(bindingComponent, root_, 5, includes, sViewsWithIds));
  }

  public LauncherActivityBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // Arguments go in the superclass's order, so the frame in slot 3 is passed before the
    // navigation bar in slot 2.
    super(bindingComponent, root_, 0,
        (AppBarLayout) bindings[1], (FrameLayout) bindings[3], (NavigationBar) bindings[2], (TextView) bindings[4]);
    this.root = (ConstraintLayout) bindings[0];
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
    // Returning false tells the framework that no observed field changed, so no rebind follows.
    // With a local field count of 0 there is nothing to observe.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
