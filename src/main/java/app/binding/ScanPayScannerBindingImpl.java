/*
 * Concrete binding for the scanner screen, which owns a child binding for the included downtime
 * notice. Construction maps five slots, registers the child, and invalidates both bindings. After
 * that, hasPendingBindings, setLifecycleOwner and executeBindings each pass on to the child. The
 * child is observed as local field 0. A change it reports with the downtimeNotice field id sets
 * dirty bit 0x1, and invalidation sets bit 0x2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import res.BindingVariables;
import res.LayoutIds;
import res.ViewIds;

public class ScanPayScannerBindingImpl extends ScanPayScannerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // the downtime notice layout is included into the view at index 1
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits inside the view in slot 1. Its binding is stored in slot 2, and it is
    // inflated from the downtime_notice_popup layout.
    sIncludes.setIncludes(1, 
            new String[] {"downtime_notice_popup"},
            new int[] {2},
            new int[] {LayoutIds.downtime_notice_popup});
    sViewsWithIds = new SparseIntArray();
    // Slots 3 and 4 follow the root at 0, the container at 1 and the included binding at 2, which
    // gives the size of 5.
    sViewsWithIds.put(ViewIds.navigation_bar, 3);
    sViewsWithIds.put(ViewIds.view_pager, 4);
  }

  /**
   * All bits start set. The constructor's invalidateAll then leaves only 0x2.
   */
  public long mDirtyFlags = -1L;

  /**
   * The root view in slot 0, kept here because the parent declares no field for it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ScanPayScannerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings also inflates and binds the include described in sIncludes, so slot 2 holds a
    // DowntimeMessageBinding rather than a view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ScanPayScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves one observed slot, index 0, used for the included binding.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[1]
        , (DowntimeMessageBinding) bindings[2]
        , (com.lorsatix.javaui.NavigationBar) bindings[3]
        , (com.lorsatix.ui.DBSViewPager) bindings[4]
        );
    this.contentLayout.setTag(null);
    // Registers the child so its changes reach onFieldChange as local field 0.
    setContainedBinding(this.downtimeNotice);
    // Must be assigned before setRootTag and invalidateAll, because the field is final and those
    // calls follow.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is set on its own, separate from the child-change bit 0x1.
      mDirtyFlags = 0x2L;
    }
    // Invalidates the child too, so a full refresh also reruns the downtime notice's bindings.
    downtimeNotice.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, even when this object's flags are 0.
    if (downtimeNotice.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so that observers in the included layout follow the same lifecycle.
    downtimeNotice.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0 exists, so any other index falls through to false.
        return onChangeDowntimeNotice((DowntimeMessageBinding) object, fieldId);
    }
    return false;
  }

  // marks the included layout as dirty (bit 0x1)
  public final boolean onChangeDowntimeNotice(DowntimeMessageBinding DowntimeNotice, int fieldId) {
    // Other field ids leave the flags unchanged and return false, so no rebind is asked for.
    if (fieldId == BindingVariables.downtimeNotice) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings after this object's flags are cleared.
    executeBindingsOn(downtimeNotice);
  }
}
