/*
 * Binds the loading dialog layout. The animation and message views are found through mapBindings
 * and passed up to DbsProgressbarBinding, which exposes them as fields. The layout has no
 * variables, so setVariable accepts anything and executeBindings only clears the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.lorsatix.sg.syviro.R;

/**
 * Binds dbs_loading_progressbar, the DAAS loading dialog (no variables).
 */
public class DbsLoadingProgressbarBinding extends DbsProgressbarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root takes slot 0, the animation slot 1 and the message slot 2, which is why the
    // constructor asks for an array of 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_bar_animation, 1);
    sViewsWithIds.put(R.id.progress_bar_message, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DbsLoadingProgressbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DbsLoadingProgressbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the view classes in the layout; the base class stores the two views as
    // its public fields.
    super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[1]
        , (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag after mapping, and setRootTag then records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag this binding uses, and executeBindings clears it.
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
    // Returns true for any id or value even though nothing is stored, so a caller that sets a
    // variable gets no sign that it was ignored.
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
