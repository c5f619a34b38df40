/*
 * Binding of the exchange's amount step layout: the from and to labels, the amount's currency
 * label, the amount input and the next button, with no variables or observed fields. mapBindings
 * fills a six-slot array by the static id map, with slot 0 for the root LinearLayout and slots 1
 * to 5 for the five views, and the constructor casts each slot to its field. invalidateAll sets
 * the dirty flags to 1 and requests a rebind. executeBindings only clears them, so
 * hasPendingBindings is true between the two calls.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorsatix.sg.syviro.R;

/**
 * Binds fragment_ex_currency, the exchange's amount step (no variables).
 */
public class FragmentExCurrencyBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_ex_from, 1);
    sViewsWithIds.put(R.id.tv_ex_to, 2);
    sViewsWithIds.put(R.id.tv_ex_amount_currency, 3);
    // The slot numbers must match the casts in the private constructor. A mismatched slot gives a
    // field the wrong view or fails its cast.
    sViewsWithIds.put(R.id.et_ex_amount, 4);
    sViewsWithIds.put(R.id.btn_ex_next, 5);
  }

  @NonNull
  public final TextView tvExFrom;

  @NonNull
  public final TextView tvExTo;

  @NonNull
  public final TextView tvExAmountCurrency;

  @NonNull
  public final EditText etExAmount;

  @NonNull
  public final Button btnExNext;

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentExCurrencyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentExCurrencyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvExFrom = (TextView) bindings[1];
    this.tvExTo = (TextView) bindings[2];
    this.tvExAmountCurrency = (TextView) bindings[3];
    this.etExAmount = (EditText) bindings[4];
    this.btnExNext = (Button) bindings[5];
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
    // Any variable id is accepted and its value dropped, because the layout has no variables.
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
