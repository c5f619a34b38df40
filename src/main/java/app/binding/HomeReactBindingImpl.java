/*
 * Concrete binding for the home layout. It looks up the root and three id'd views once and hands
 * them to the parent's final fields; it binds no variables or expressions. Its only state is the
 * dirty-flag word: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it, each under the object's monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class HomeReactBindingImpl extends HomeReactBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    // Slot 0 of the bindings array is the root view, so id'd views start at 1. The highest slot,
    // 3, plus one gives the size of 4 passed to mapBindings.
    sViewsWithIds.put(ViewIds.fragmentContainer, 1);
    sViewsWithIds.put(ViewIds.llShimmerView, 2);
    sViewsWithIds.put(ViewIds.lottie_top_navigation_bar, 3);
  }

  /**
   * Every bit is set at first, so the binding reads as pending until the constructor's
   * invalidateAll narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public HomeReactBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns a four-slot array. Slot 0 holds the root,
    // and slots 1 to 3 hold the views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public HomeReactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is tracked. The root in slot 0 becomes
    // coordinatorLayout.
    super(bindingComponent, root, 0
        , (com.lorsatix.sg.syviro.ui.dashboard.uplift.home.FragmentHostView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
    // Clears the layout tag that mapBindings read from the root, now that the lookup is done.
    this.coordinatorLayout.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and keeps nothing, because no field here reads a variable.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so a change report never marks the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to apply, running the bindings amounts to clearing the dirty flags.
      mDirtyFlags = 0;
    }
  }
}
