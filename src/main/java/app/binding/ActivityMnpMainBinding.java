/*
 * Binds activity_mnp_main. mapBindings gathers the LinearLayout root and four views with ids: a
 * toolbar icon, two toolbar texts and a WebView. The four views go to MnpMainActivityBinding's
 * constructor. Nothing is bound from data, so the dirty flag only marks that a pass was requested,
 * and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorsatix.sg.syviro.R;

/**
 * Binds activity_mnp_main (no variables).
 */
public class ActivityMnpMainBinding extends MnpMainActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 4 line up with the constructor's casts. mnp_iv_toolbar_left becomes an
    // AppCompatImageView, the two toolbar texts become AppCompatTextView, and webView becomes a
    // WebView; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mnp_iv_toolbar_left, 1);
    sViewsWithIds.put(R.id.mnp_tv_toolbar_title, 2);
    sViewsWithIds.put(R.id.mnp_tv_toolbar_right, 3);
    sViewsWithIds.put(R.id.webView, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityMnpMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 holds the root plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityMnpMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's constructor takes the views in this order. Reordering the slots without
    // changing the parent would put a view in the wrong field, or throw ClassCastException where
    // the types differ.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (WebView) bindings[4]);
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
    // The layout has no variables, so any id is reported as handled.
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
