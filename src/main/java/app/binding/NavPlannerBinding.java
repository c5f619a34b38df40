/*
 * Declares the views of the nav planner fragment layout: an app bar container, a main container, a
 * divider, a frame, a toolbar, four image icons, an overlay and two titles. A concrete subclass
 * passes them in through the constructor. The two inflate methods build that subclass from
 * fragment_navplanner_react, and the three-argument one fills in the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.ui.components.DBSTextView;

import resources.LayoutIds;

public abstract class NavPlannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBarContainer;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView iconA;

  @NonNull
  public final AppCompatImageView iconB;

  @NonNull
  public final AppCompatImageView iconC;

  @NonNull
  public final AppCompatImageView iconD;

  @NonNull
  public final ConstraintLayout overlay;

  @NonNull
  public final DBSTextView titleA;

  @NonNull
  public final DBSTextView titleB;

  public NavPlannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBarContainer, ConstraintLayout container, View divider, FrameLayout frame,
      Toolbar toolbar, AppCompatImageView iconA, AppCompatImageView iconB,
      AppCompatImageView iconC, AppCompatImageView iconD, ConstraintLayout overlay,
      DBSTextView titleA, DBSTextView titleB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarContainer = appBarContainer;
    this.container = container;
    this.divider = divider;
    this.frame = frame;
    this.toolbar = toolbar;
    this.iconA = iconA;
    this.iconB = iconB;
    this.iconC = iconC;
    this.iconD = iconD;
    this.overlay = overlay;
    this.titleA = titleA;
    this.titleB = titleB;
  }

  @NonNull
  public static NavPlannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was registered app-wide, or
    // null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavPlannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<NavPlannerBinding>inflateInternal(inflater, LayoutIds.fragment_navplanner_react, root,
      attachToRoot, component);
  }
}
