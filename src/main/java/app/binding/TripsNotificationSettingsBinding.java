/*
 * Declares the views of the trips notification settings bottom sheet (two buttons, a title, a
 * subtitle, an icon and a divider) and inflates it into a concrete subclass. Both inflate
 * overloads lead to inflateInternal with trips_notification_settings_bottom_sheet, and the
 * three-argument form adds the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.ui.components.DBSButton;

import resources.LayoutIds;
import widget.SGMBButton;

public abstract class TripsNotificationSettingsBinding extends ViewDataBinding {
  /**
   * The two buttons have different types, DBSButton here and SGMBButton for secondaryButton. Code
   * that handles both must go through a shared supertype such as View.
   */
  @NonNull
  public final DBSButton primaryButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final SGMBButton secondaryButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View divider;

  public TripsNotificationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DBSButton primaryButton, AppCompatTextView titleText,
      AppCompatTextView subtitleText, SGMBButton secondaryButton, AppCompatImageView icon,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.secondaryButton = secondaryButton;
    this.icon = icon;
    this.divider = divider;
  }

  @NonNull
  public static TripsNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TripsNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When root is non-null and attachToRoot is true, the view is added to root. Otherwise it
    // comes back detached, with root at most supplying layout parameters.
    return ViewDataBinding.<TripsNotificationSettingsBinding>inflateInternal(inflater, LayoutIds.trips_notification_settings_bottom_sheet,
      root, attachToRoot, component);
  }
}
