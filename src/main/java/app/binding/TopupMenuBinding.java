/*
 * Holds typed references to the twelve views of the fragment_topup_menu layout, and inflates that
 * layout. The three-argument inflate adds the default binding component. The four-argument
 * overload passes the layout id to ViewDataBinding.inflateInternal, which creates the concrete
 * binding. That binding's constructor fills these final fields in the parameter order declared
 * below.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.javaui.NavigationBar;

import res.LayoutIds;

public abstract class TopupMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView toolbarIcon;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatImageView paylahIcon;

  @NonNull
  public final AppCompatImageView pseaIcon;

  @NonNull
  public final AppCompatImageView prepaidIcon;

  @NonNull
  public final AppCompatImageView srsIcon;

  @NonNull
  public final ConstraintLayout topupPaylahItem;

  @NonNull
  public final ConstraintLayout topupPseaItem;

  @NonNull
  public final ConstraintLayout topupPrepaidItem;

  @NonNull
  public final ConstraintLayout topupSrsItem;

  @NonNull
  public final ConstraintLayout topupChequesItem;

  @NonNull
  public final NavigationBar navigationBar;

  /**
   * Twelve views follow the three base arguments, each stored unchanged in the field at the same
   * position. A subclass that reorders its arguments moves views between fields without any error,
   * because several parameters share a type. For example, the four image views and five constraint
   * layouts are interchangeable here.
   */
  public TopupMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView toolbarIcon, AppCompatTextView headerText, AppCompatImageView paylahIcon,
      AppCompatImageView pseaIcon, AppCompatImageView prepaidIcon, AppCompatImageView srsIcon,
      ConstraintLayout topupPaylahItem, ConstraintLayout topupPseaItem,
      ConstraintLayout topupPrepaidItem, ConstraintLayout topupSrsItem,
      ConstraintLayout topupChequesItem, NavigationBar navigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarIcon = toolbarIcon;
    this.headerText = headerText;
    this.paylahIcon = paylahIcon;
    this.pseaIcon = pseaIcon;
    this.prepaidIcon = prepaidIcon;
    this.srsIcon = srsIcon;
    this.topupPaylahItem = topupPaylahItem;
    this.topupPseaItem = topupPseaItem;
    this.topupPrepaidItem = topupPrepaidItem;
    this.topupSrsItem = topupSrsItem;
    this.topupChequesItem = topupChequesItem;
    this.navigationBar = navigationBar;
  }

  @NonNull
  public static TopupMenuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopupMenuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller attaches the
    // returned root.
    return ViewDataBinding.<TopupMenuBinding>inflateInternal(inflater, LayoutIds.fragment_topup_menu, root, attachToRoot, component);
  }
}
