/*
 * Holds typed references to four views of the fragment_home_react layout and inflates that layout.
 * The three-argument inflate supplies the default binding component and delegates to the
 * four-argument overload. That overload passes the layout id to ViewDataBinding.inflateInternal,
 * which builds a concrete subclass whose constructor fills the final view fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.FragmentHostView;

import res.LayoutIds;

public abstract class HomeReactBinding extends ViewDataBinding {
  @NonNull
  public final FragmentHostView fragmentHost;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The concrete subclass looks up the views and passes them in. Because the fields are final,
   * they are fixed from here on.
   */
  public HomeReactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentHostView fragmentHost, LinearLayout contentLayout,
      LottieAnimationView loadingAnimation, CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHost = fragmentHost;
    this.contentLayout = contentLayout;
    this.loadingAnimation = loadingAnimation;
    this.coordinatorLayout = coordinatorLayout;
  }

  @NonNull
  public static HomeReactBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeReactBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true, LayoutInflater adds the inflated view to root. When it is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<HomeReactBinding>inflateInternal(inflater, LayoutIds.fragment_home_react, root, attachToRoot, component);
  }
}
