/*
 * Binds the biometrics re-setup prompt onto DialogActionBinding's fields: a LinearLayout root plus
 * five views, namely two buttons, an image and two texts. The mapping order is the order
 * DialogActionBinding's constructor expects: later button, re-setup button, image, title, message.
 * With no variables, the binding pass only clears the single dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ui.components.DBSTextView;
import widget.SGMBButton;

/**
 * Binds the prompt to set up biometrics again after the security module's migration (no variables).
 */
public class AlertDialogHsmPromptBinding extends DialogActionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id's slot is the index the constructor below casts. hsm_later_button sits in slot 1 and
    // arrives as the SGMBButton, and hsm_resetup_button sits in slot 2 as the DBSButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hsm_later_button, 1);
    sViewsWithIds.put(R.id.hsm_resetup_button, 2);
    sViewsWithIds.put(R.id.hsm_image, 3);
    sViewsWithIds.put(R.id.hsm_title, 4);
    sViewsWithIds.put(R.id.hsm_message, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public AlertDialogHsmPromptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6 holds the root plus five slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AlertDialogHsmPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's actual class in the layout; a mismatch throws
    // ClassCastException when the prompt's binding is created.
    super(bindingComponent, root, 0
        , (SGMBButton) bindings[1]
        , (DBSButton) bindings[2]
        , (ImageView) bindings[3]
        , (DBSTextView) bindings[4]
        , (DBSTextView) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which sets the dirty bit until executeBindings clears it.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass; nothing here writes to the views.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
