/*
 * Binds a nudge layout rooted in a ConstraintLayout to SharedButtonBinding's views: an inner
 * constraint layout, an image badge view, a button, a text view and a relative content layout. The
 * constructor resolves them from five mapped ids. invalidateAll then sets mDirtyFlags and requests
 * a rebind, and executeBindings answers it by clearing the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorsatix.ui.components.DBSImageBadgeView;
import com.lorsatix.ui.components.DBSTextView;

import resources.ViewIds;
import widget.SGMBButton;

public class NudgeBinding extends SharedButtonBinding {
  @NonNull
  public final ConstraintLayout root;

  public static final IncludedLayouts includes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.iv_nudge_triangle, 1);
    sViewsWithIds.put(ViewIds.cl_nudge_layout, 2);
    sViewsWithIds.put(ViewIds.rl_nudge_content_layout, 3);
    sViewsWithIds.put(ViewIds.nudge_text_view, 4);
    sViewsWithIds.put(ViewIds.nudge_close_btn, 5);
  }

  public NudgeBinding(DataBindingComponent bindingComponent, @NonNull View root_) {
    // 6 slots: the root in slot 0 and the mapped ids in slots 1 to 5.
    this(bindingComponent, root_, mapBindings(bindingComponent, root_, 6, includes, sViewsWithIds));
  }

  public NudgeBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // Slot 2 is passed first and slot 1 second, matching the superclass's parameter order.
    // Reordering the map without updating these indices would cast the wrong view.
    super(bindingComponent, root_, 0,
        (ConstraintLayout) bindings[2], (DBSImageBadgeView) bindings[1], (SGMBButton) bindings[5], (DBSTextView) bindings[4], (RelativeLayout) bindings[3]);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  public long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 1 marks the single dirty bit, and any nonzero value makes hasPendingBindings return true.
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
