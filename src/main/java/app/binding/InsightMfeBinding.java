/*
 * Declares the views of the insight layout and inflates that layout into a concrete subclass. The
 * views are a badge icon, an image, two relative layouts, a header, two text views and an error
 * frame. Subclasses supply the views through the constructor. Callers get an instance from either
 * inflate method, and both end in inflateInternal with the fragment_insight_mfe layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.ui.components.DBSImageBadgeView;
import com.lorsatix.ui.components.DBSTextView;

import resources.LayoutIds;

public abstract class InsightMfeBinding extends ViewDataBinding {
  @NonNull
  public final DBSImageBadgeView badgeIcon;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final RelativeLayout leftContainer;

  @NonNull
  public final RelativeLayout navContainer;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final DBSTextView textA;

  @NonNull
  public final DBSTextView textB;

  @NonNull
  public final FrameLayout errorContainer;

  public InsightMfeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DBSImageBadgeView badgeIcon, AppCompatImageView iconView, RelativeLayout leftContainer,
      RelativeLayout navContainer, AppCompatTextView headerText, DBSTextView textA,
      DBSTextView textB, FrameLayout errorContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeIcon = badgeIcon;
    this.iconView = iconView;
    this.leftContainer = leftContainer;
    this.navContainer = navContainer;
    this.headerText = headerText;
    this.textA = textA;
    this.textB = textB;
    this.errorContainer = errorContainer;
  }

  @NonNull
  public static InsightMfeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsightMfeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    // Otherwise root, if given, only supplies layout parameters and the view comes back detached.
    return ViewDataBinding.<InsightMfeBinding>inflateInternal(inflater, LayoutIds.fragment_insight_mfe, root,
      attachToRoot, component);
  }
}
