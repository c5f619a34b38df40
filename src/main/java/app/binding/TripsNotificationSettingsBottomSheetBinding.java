/*
 * Binds the trips notification settings bottom sheet. mapBindings fills seven slots: the root
 * ConstraintLayout at 0, then the primary button, title, subtitle, secondary button, icon and
 * divider at 1 to 6. Those six go to the superclass constructor in that order. No variables exist,
 * so rebinds only clear the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.ui.components.DBSButton;
import widget.SGMBButton;

/**
 * Binds the trips notification settings bottom sheet (no variables).
 */
public class TripsNotificationSettingsBottomSheetBinding extends TripsNotificationSettingsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The numbers are slot indexes into the bindings array; for example, R.id.icon sits at slot 5
    // and is cast to AppCompatImageView. Changing this table means changing the casts to match.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.primary_button, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.subtitle_text, 3);
    sViewsWithIds.put(R.id.secondary_button, 4);
    sViewsWithIds.put(R.id.icon, 5);
    sViewsWithIds.put(R.id.divider, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 marks the binding as pending from construction until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public TripsNotificationSettingsBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private TripsNotificationSettingsBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (DBSButton) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (SGMBButton) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (View) bindings[6]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can be found from the view, then schedules the first
    // pass.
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
    // Any variable id is accepted without being kept.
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
