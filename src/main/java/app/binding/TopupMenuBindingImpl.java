/*
 * Concrete binding for the top-up menu. It maps the root and twelve id'd views into a
 * thirteen-slot array and casts each slot into the parent's fields. It keeps the root as a
 * separate field. Beyond that, it holds only a dirty-flag word that is set on invalidation and
 * cleared when bindings run, since no variables or observables are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class TopupMenuBindingImpl extends TopupMenuBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 12 follow the root at 0. The highest slot, 12, plus one gives the size of 13
    // passed to mapBindings.
    sViewsWithIds.put(ViewIds.topup_toolbar, 1);
    sViewsWithIds.put(ViewIds.topupPaylah, 2);
    sViewsWithIds.put(ViewIds.paylah, 3);
    sViewsWithIds.put(ViewIds.topup_psea, 4);
    sViewsWithIds.put(ViewIds.psea, 5);
    sViewsWithIds.put(ViewIds.topup_prepaid, 6);
    sViewsWithIds.put(ViewIds.prepaid, 7);
    sViewsWithIds.put(ViewIds.topup_srs, 8);
    sViewsWithIds.put(ViewIds.srs, 9);
    sViewsWithIds.put(ViewIds.header_cheques, 10);
    sViewsWithIds.put(ViewIds.topup_cheques, 11);
    sViewsWithIds.put(ViewIds.cheques_status, 12);
  }

  /**
   * Root view from slot 0, held here because the parent has no field for it.
   */
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  /**
   * All bits start set, and the constructor's invalidateAll narrows them to 0x1.
   */
  public long mDirtyFlags = -1L;

  public TopupMenuBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the thirteen-slot array from one walk of the view tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public TopupMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast's slot decides which view a field receives, whatever the field's name. For
    // example, toolbarIcon takes slot 12 (cheques_status), headerText takes slot 10
    // (header_cheques), topupChequesItem takes slot 8 (topup_srs) and navigationBar takes slot 1
    // (topup_toolbar).
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (com.lorsatix.javaui.NavigationBar) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag after mapBindings has read it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing, because no view reads a bound variable.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A local field count of 0 means nothing is observed, so no change leads to a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the pending state only; no view values are written.
      mDirtyFlags = 0;
    }
  }
}
