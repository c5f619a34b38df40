/*
 * Binds the inflated plan page layout to typed view fields. The public constructor asks
 * mapBindings to fill a 13-slot array, with slot 0 as the root and slots 1 to 12 as the views
 * listed in sViewsWithIds. The private constructor then passes slots 1 to 12 to the superclass in
 * that order. The layout declares no variables, so the dirty flag only records whether the first,
 * empty binding pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.ui.components.DBSTextView;

/**
 * Binds fragment_navplanner_react, the Plan tab's page (no variables).
 */
public class FragmentNavplannerReactBinding extends NavPlannerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id's number is its slot in the bindings array, and the casts in the private constructor
    // must use the same order. For example, R.id.toolbar is slot 5 and is cast to Toolbar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_container, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.frame, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.icon_a, 6);
    sViewsWithIds.put(R.id.icon_b, 7);
    sViewsWithIds.put(R.id.icon_c, 8);
    sViewsWithIds.put(R.id.icon_d, 9);
    sViewsWithIds.put(R.id.overlay, 10);
    sViewsWithIds.put(R.id.title_a, 11);
    sViewsWithIds.put(R.id.title_b, 12);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1 so the binding reads as pending until executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;

  public FragmentNavplannerReactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentNavplannerReactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (View) bindings[3]
        , (FrameLayout) bindings[4]
        , (Toolbar) bindings[5]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[9]
        , (ConstraintLayout) bindings[10]
        , (DBSTextView) bindings[11]
        , (DBSTextView) bindings[12]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag the root carried for mapping; setRootTag then records this binding on the
    // root view so the binding can be found from it.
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
      // Any nonzero value, including the starting -1, means a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id is reported as handled and nothing is stored, since the layout has no variables.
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
