/*
 * Declares an app bar, a frame container, a navigation bar and a title for
 * activity_transcation_filter_main, and inflates that layout into a concrete subclass. Subclasses
 * such as LauncherActivityBinding supply the views through the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.javaui.NavigationBar;
import com.google.android.material.appbar.AppBarLayout;

import resources.LayoutIds;

public abstract class TransactionFilterMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView title;

  public TransactionFilterMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout container, NavigationBar navigationBar,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.navigationBar = navigationBar;
    this.title = title;
  }

  @NonNull
  public static TransactionFilterMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransactionFilterMainBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent is given, so the result is detached and the caller must add it, for example with
    // setContentView.
    return ViewDataBinding.<TransactionFilterMainBinding>inflateInternal(inflater, LayoutIds.activity_transcation_filter_main,
      null, false, component);
  }
}
