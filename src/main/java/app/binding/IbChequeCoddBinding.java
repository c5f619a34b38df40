/*
 * Holds typed references to a navigation bar and two constraint layouts of the
 * fragment_ib_cheque_codd layout, and inflates that layout. Callers use the three-argument
 * inflate, which adds the default binding component. The four-argument overload then has
 * ViewDataBinding.inflateInternal create the concrete binding that fills these fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.javaui.NavigationBar;

import res.LayoutIds;

public abstract class IbChequeCoddBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * The argument order fixes which looked-up view each final field receives.
   */
  public IbChequeCoddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationBar navigationBar, ConstraintLayout topLayout, ConstraintLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBar = navigationBar;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
  }

  @NonNull
  public static IbChequeCoddBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IbChequeCoddBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // If attachToRoot is false, the result's root is not added to root. The caller must then
    // attach it, for example when returning it from a fragment.
    return ViewDataBinding.<IbChequeCoddBinding>inflateInternal(inflater, LayoutIds.fragment_ib_cheque_codd, root, attachToRoot, component);
  }
}
