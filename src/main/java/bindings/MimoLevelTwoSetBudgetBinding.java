/*
 * Binding of the planner's budget page for one category, with no variables or observed fields. Its
 * views are the toolbar, the header and category texts, the amount input with its underline, the
 * error and average texts and the save button. The static id map gives these eight views slots 1
 * to 8 of the array that mapBindings fills, with slot 0 for the root LinearLayout, and the private
 * constructor casts each slot to its field type. The dirty flags start at -1. invalidateAll sets
 * them to 1 and requests a rebind, and executeBindings only clears them, so hasPendingBindings
 * turns false once a rebind has run.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.ui.components.DBSTextView;
import com.lorsatix.ui.components.DBSToolbar;

/**
 * Binds sailor_set_budget_level_two, the planner's budget of one category (no variables).
 */
public class MimoLevelTwoSetBudgetBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.header_text, 2);
    sViewsWithIds.put(R.id.category_text, 3);
    sViewsWithIds.put(R.id.amount_input, 4);
    sViewsWithIds.put(R.id.amount_underline, 5);
    sViewsWithIds.put(R.id.error_text, 6);
    sViewsWithIds.put(R.id.average_text, 7);
    sViewsWithIds.put(R.id.save_button, 8);
  }

  @NonNull
  public final DBSToolbar toolbar;

  @NonNull
  public final DBSTextView headerText;

  @NonNull
  public final DBSTextView categoryText;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final View amountUnderline;

  @NonNull
  public final DBSTextView errorText;

  @NonNull
  public final DBSTextView averageText;

  @NonNull
  public final Button saveButton;

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public MimoLevelTwoSetBudgetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root plus the eight mapped views. A view added to the map needs this count
    // raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private MimoLevelTwoSetBudgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar = (DBSToolbar) bindings[1];
    this.headerText = (DBSTextView) bindings[2];
    this.categoryText = (DBSTextView) bindings[3];
    this.amountInput = (EditText) bindings[4];
    this.amountUnderline = (View) bindings[5];
    this.errorText = (DBSTextView) bindings[6];
    this.averageText = (DBSTextView) bindings[7];
    this.saveButton = (Button) bindings[8];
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
    // Returns false for every id, so a caller that sets a variable is told this binding has none
    // to take.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
