/*
 * Binds a scrollable insight layout, rooted in a NestedScrollView, to the view fields of
 * InsightMfeBinding. The constructor maps eight ids to array slots, passes the views on in the
 * superclass's order, tags the root and calls invalidateAll. From then on, mDirtyFlags, guarded by
 * the instance lock, is the only state: invalidateAll sets it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.lorsatix.ui.components.DBSImageBadgeView;
import com.lorsatix.ui.components.DBSTextView;

import resources.ViewIds;

public class InsightScrollBinding extends InsightMfeBinding {
  @NonNull
  public final NestedScrollView root;

  public static final IncludedLayouts includes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.rl_insight_nav, 1);
    sViewsWithIds.put(ViewIds.txt_insight, 2);
    sViewsWithIds.put(ViewIds.iv_btn_close, 3);
    sViewsWithIds.put(ViewIds.ui_container, 4);
    sViewsWithIds.put(ViewIds.layoutErrorInsight, 5);
    sViewsWithIds.put(ViewIds.errorInsightImgView, 6);
    sViewsWithIds.put(ViewIds.txtViewErrorInsightHeader, 7);
    sViewsWithIds.put(ViewIds.txtViewErrorInsightSubHeader, 8);
  }

  public InsightScrollBinding(DataBindingComponent bindingComponent, @NonNull View root_) {
    // Array size 9 covers slot 0 for the root and slots 1 to 8 from the id map.
    this(bindingComponent, root_, mapBindings(bindingComponent, root_, 9, includes, sViewsWithIds));
  }

  public InsightScrollBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // Slot order and parameter order differ: badgeIcon gets slot 6 and the error frame gets slot
    // 4. A reordered map must be mirrored in these indices.
    super(bindingComponent, root_, 0,
        (DBSImageBadgeView) bindings[6], (AppCompatImageView) bindings[3], (RelativeLayout) bindings[5], (RelativeLayout) bindings[1], (AppCompatTextView) bindings[2], (DBSTextView) bindings[7], (DBSTextView) bindings[8], (FrameLayout) bindings[4]);
    this.root = (NestedScrollView) bindings[0];
    // The root's tag is cleared first, then setRootTag ties this binding to root_.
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
    // Reads the flag under the same lock that invalidateAll and executeBindings use, so a call
    // from another thread sees the latest value.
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
