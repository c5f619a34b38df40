/*
 * Concrete binding for the banner layout: mapBindings fills a six-slot array, one slot per id in
 * sViewsWithIds at 1 to 5 plus slot 0, which becomes rootLayout, and the array constructor casts
 * each slot into the matching BannerItemBinding field. invalidateAll sets dirtyFlags and requests
 * a rebind; executeBindings only clears it, so hasPendingBindings stays true until then. Each
 * access to dirtyFlags holds the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.shared.IdRes;

public class BannerItemBindingImpl extends BannerItemBinding {

  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, every bit set; the constructor's invalidateAll then narrows it to 1. Either
   * nonzero value counts as pending.
   */
  public long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.btn_action, 1);
    sViewsWithIds.put(IdRes.img_banner, 2);
    sViewsWithIds.put(IdRes.desc, 3);
    sViewsWithIds.put(IdRes.title, 4);
    sViewsWithIds.put(IdRes.layout_header, 5);
  }

  public BannerItemBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
  }

  public BannerItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the super constructor's parameter order, not slot order: descriptionText
    // takes slot 3 and bannerImage slot 2.
    super(bindingComponent, root, 0,
        (com.lorsatix.ui.components.DBSButton) bindings[1],
        (android.widget.TextView) bindings[3],
        (android.widget.ImageView) bindings[2],
        (com.lorsatix.javaui.NavigationBar) bindings[5],
        (android.widget.TextView) bindings[4]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
