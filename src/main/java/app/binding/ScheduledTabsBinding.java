/*
 * Binds a tabbed layout to StandingActivityBinding's tab layout, view pager, container and
 * navigation bar. It keeps no root field of its own. Instead, the root view in slot 0 is passed on
 * as the superclass's container, so that field is the one whose tag is cleared.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.ui.DBSViewPager;
import com.google.android.material.tabs.TabLayout;

import resources.ViewIds;

public class ScheduledTabsBinding extends StandingActivityBinding {
  public static final IncludedLayouts includes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.top_navigation_bar, 1);
    sViewsWithIds.put(ViewIds.scheduled_tabs, 2);
    sViewsWithIds.put(ViewIds.scheduled_viewpager_item, 3);
  }

  public ScheduledTabsBinding(DataBindingComponent bindingComponent, @NonNull View root_) {
    // 4 slots: the root at 0 plus three mapped ids.
    this(bindingComponent, root_, mapBindings(bindingComponent, root_, 4, includes, sViewsWithIds));
  }

  public ScheduledTabsBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // Slot 0 is cast to ConstraintLayout because the container is the root itself. The other three
    // slots follow the superclass's order.
    super(bindingComponent, root_, 0,
        (TabLayout) bindings[2], (DBSViewPager) bindings[3], (ConstraintLayout) bindings[0], (NavigationBar) bindings[1]);
    this.container.setTag(null);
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
    // Any variable id is reported as set, and the value is not kept.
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
