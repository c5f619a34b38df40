/*
 * Binds a logout screen whose ConstraintLayout root holds sixteen mapped views: text views, icons,
 * buttons, guidelines and an overlay group. The constructor looks each view up by id, passes them
 * to LogoutBaseBinding, then marks the binding dirty. With no variables or observed fields, the
 * dirty flag shared by invalidateAll, hasPendingBindings and executeBindings is the only state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.lorsatix.ui.components.DBSButton;

import resources.ViewIds;
import widget.SGMBButton;

public class ForceLogoutBinding extends LogoutBaseBinding {
  @NonNull
  public final ConstraintLayout root;

  public static final IncludedLayouts includes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers index the bindings array. Slot 0 is the root, so these sixteen ids fill slots 1
    // to 16.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.text_view_logout, 1);
    sViewsWithIds.put(ViewIds.image_view_phone_and_email_icon, 2);
    sViewsWithIds.put(ViewIds.text_view_main_heading, 3);
    sViewsWithIds.put(ViewIds.text_view_ucdp_first_text, 4);
    sViewsWithIds.put(ViewIds.text_view_ucdp_second_text, 5);
    sViewsWithIds.put(ViewIds.button_update, 6);
    sViewsWithIds.put(ViewIds.button_later, 7);
    sViewsWithIds.put(ViewIds.guidelineEnd, 8);
    sViewsWithIds.put(ViewIds.guidelineStart, 9);
    sViewsWithIds.put(ViewIds.guideline3, 10);
    sViewsWithIds.put(ViewIds.force_logout_overlay, 11);
    sViewsWithIds.put(ViewIds.text_view_force_logout, 12);
    sViewsWithIds.put(ViewIds.imageView_force_logout, 13);
    sViewsWithIds.put(ViewIds.text_view_force_logout_heading, 14);
    sViewsWithIds.put(ViewIds.text_view_force_logout_first_text, 15);
    sViewsWithIds.put(ViewIds.text_view_force_logout_second_text, 16);
  }

  public ForceLogoutBinding(DataBindingComponent bindingComponent, @NonNull View root_) {
    // 17 is the root plus the sixteen mapped ids, so adding an id to the map also means raising
    // this size.
    this(bindingComponent, root_, mapBindings(bindingComponent, root_, 17, includes, sViewsWithIds));
  }

  public ForceLogoutBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // Arguments follow LogoutBaseBinding's parameter order rather than slot order: the first
    // argument is slot 7 and the second is slot 6. Each cast must match the type of the view found
    // at that id, or ClassCastException is thrown.
    super(bindingComponent, root_, 0,
        (SGMBButton) bindings[7], (DBSButton) bindings[6], (ConstraintLayout) bindings[11], (Guideline) bindings[10], (Guideline) bindings[8], (Guideline) bindings[9], (ImageView) bindings[13], (ImageView) bindings[2], (AppCompatTextView) bindings[12], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[16], (AppCompatTextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  /**
   * Starts at -1, with all bits set, and the constructor's invalidateAll call overwrites it with
   * 1. 0 means no rebind is pending.
   */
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

  /**
   * The value is not stored, and the method reports true for any variable id.
   */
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
