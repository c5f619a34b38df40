/*
 * Concrete binding for activity_be_better_web_view. At construction it walks the inflated tree
 * once, collects the root and the sixteen views with ids into an array, and hands them to the
 * parent's fields. The layout has no variables and no observed fields, so the dirty-flag cycle
 * only records that a first pass was requested and clears it when executeBindings runs, without
 * writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorsatix.sg.syviro.R;

/**
 * Binds activity_be_better_web_view (no variables).
 */
public class ActivityBeBetterWebViewBindingImpl extends ActivityBeBetterWebViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
    // these slots start at 1. For example, R.id.tv_advice goes to slot 9, and the constructor
    // casts bindings[9] to TextView for tvAdvice, so a slot changed here must also change there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_container, 1);
    sViewsWithIds.put(R.id.launcheractivity_container, 2);
    sViewsWithIds.put(R.id.share_digital_receipt, 3);
    sViewsWithIds.put(R.id.receipt_guide_start, 4);
    sViewsWithIds.put(R.id.receipt_guide_end, 5);
    sViewsWithIds.put(R.id.iv_receipt_icon, 6);
    sViewsWithIds.put(R.id.carbon_offset_top_anchor, 7);
    sViewsWithIds.put(R.id.tv_advice_label, 8);
    sViewsWithIds.put(R.id.tv_advice, 9);
    sViewsWithIds.put(R.id.layout_receipt_details, 10);
    sViewsWithIds.put(R.id.layout_input_from, 11);
    sViewsWithIds.put(R.id.tv_transaction_date, 12);
    sViewsWithIds.put(R.id.tv_transfer_description, 13);
    sViewsWithIds.put(R.id.share_give_better_message, 14);
    sViewsWithIds.put(R.id.tv_total_contributions, 15);
    sViewsWithIds.put(R.id.tv_total_supporters, 16);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts at -1L, with every bit set, so the binding reads as pending before the first
   * invalidateAll. Every read and write happens under this object's monitor.
   */
  private long mDirtyFlags = -1L;

  public ActivityBeBetterWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the array's size: the root in slot 0 plus the sixteen slots mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityBeBetterWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells the base class that this binding observes no fields.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (FrameLayout) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (Guideline) bindings[4]
        , (Guideline) bindings[5]
        , (ImageView) bindings[6]
        , (View) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (ConstraintLayout) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]);
    // The root comes from slot 0. Clearing its tag removes the one the processed layout gave it,
    // and setRootTag then records this binding on the root so later lookups on that view return
    // this binding.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass through requestRebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag bit in use, since there are no variables to track separately.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns true from construction until executeBindings runs; there are no included bindings
      // to consult.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and value and stores nothing; returning true tells the caller the variable
    // was handled.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change report never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags, which leaves hasPendingBindings false until the next invalidateAll.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
