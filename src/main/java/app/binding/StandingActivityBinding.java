/*
 * Declares the views of a tabbed activity layout (tab layout, view pager, container and navigation
 * bar) and inflates standing_activity into a concrete subclass. The one-argument inflate supplies
 * the default binding component, and the other performs the inflation.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.ui.DBSViewPager;
import com.google.android.material.tabs.TabLayout;

import resources.LayoutIds;

public abstract class StandingActivityBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DBSViewPager viewPager;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NavigationBar navigationBar;

  public StandingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, DBSViewPager viewPager, ConstraintLayout container,
      NavigationBar navigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.container = container;
    this.navigationBar = navigationBar;
  }

  @NonNull
  public static StandingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StandingActivityBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false means the inflated root gets no parent and no layout
    // parameters from one, so the caller must attach it.
    return ViewDataBinding.<StandingActivityBinding>inflateInternal(inflater, LayoutIds.standing_activity,
      null, false, component);
  }
}
