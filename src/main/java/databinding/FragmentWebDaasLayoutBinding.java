/*
 * Binds fragment_web_daas_layout through the data binding framework's single tree walk:
 * mapBindings fills an array whose slots the constructor casts to the typed fields. A dirty flag
 * tracks whether a rebind is owed; invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it, all under the binding's lock. There are no expressions, so clearing
 * the flag is all a rebind does.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.lorsatix.daas.ui.MfeWebView;
import com.lorsatix.sg.syviro.R;

/**
 * Binds fragment_web_daas_layout, the DAAS page (no variables): the web view, its container and
 * the loading shimmer over it.
 */
public class FragmentWebDaasLayoutBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the bindings array; slot 0 holds the root, so numbering
    // starts at 1.
    sViewsWithIds.put(R.id.webview_container, 1);
    sViewsWithIds.put(R.id.webview_frame, 2);
    sViewsWithIds.put(R.id.shimmer_view, 3);
    sViewsWithIds.put(R.id.placeholder_view, 4);
    sViewsWithIds.put(R.id.lottie_view, 5);
  }

  @NonNull
  public final FrameLayout webviewContainer;

  @NonNull
  public final MfeWebView webviewFrame;

  @NonNull
  public final FrameLayout shimmerView;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll narrows
   * the flag to 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentWebDaasLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 is the array size: the root in slot 0 plus the five ids mapped in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentWebDaasLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.webviewContainer = (FrameLayout) bindings[1];
    this.webviewFrame = (MfeWebView) bindings[2];
    this.shimmerView = (FrameLayout) bindings[3];
    this.placeholderView = (View) bindings[4];
    this.lottieView = (LottieAnimationView) bindings[5];
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's tag once mapBindings has read it to place the root in slot 0.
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
      // True from construction until executeBindings runs, since invalidateAll leaves the flag at
      // 1 rather than 0.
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
