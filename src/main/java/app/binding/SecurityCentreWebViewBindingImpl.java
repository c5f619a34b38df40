/*
 * Concrete binding for the security-centre web view layout. It maps the root and two id'd views in
 * one pass, keeps the root in its own field, and passes the other two views to the parent. A
 * dirty-flag word is its only changing state. invalidateAll sets it to 0x1 and executeBindings
 * resets it to 0, because nothing is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class SecurityCentreWebViewBindingImpl extends SecurityCentreWebViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 follow the root at 0, so mapBindings is given a size of 3.
    sViewsWithIds.put(ViewIds.webview, 1);
    sViewsWithIds.put(ViewIds.launcheractivity_container, 2);
  }

  /**
   * The root view from slot 0. The parent has no field for it, so it is held here.
   */
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public long mDirtyFlags = -1L;

  public SecurityCentreWebViewBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Builds the three-slot array that the next constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public SecurityCentreWebViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 (launcheractivity_container) becomes container, and slot 1 (webview) becomes webView.
    super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.webkit.WebView) bindings[1]
    );
    // Assigned before setTag and invalidateAll, which rely on it or follow it.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
    // Returns true for every id and keeps no value, since no binding code reads one.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so this always returns false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Only resets the pending state; no view is changed.
      mDirtyFlags = 0;
    }
  }
}
