/*
 * Holds typed references for the scan-and-pay scanner screen, including the binding of an included
 * downtime notice layout. It inflates activity_scan_pay_scanner without a parent. The one-argument
 * inflate adds the default binding component. The two-argument one has
 * ViewDataBinding.inflateInternal build the concrete binding that fills the fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.ui.DBSViewPager;

import res.LayoutIds;

public abstract class ScanPayScannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A nested binding rather than a view, so its own views are reached through it.
   */
  @NonNull
  public final DowntimeMessageBinding downtimeNotice;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final DBSViewPager viewPager;

  public ScanPayScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, DowntimeMessageBinding downtimeNotice, NavigationBar navigationBar,
      DBSViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.downtimeNotice = downtimeNotice;
    this.navigationBar = navigationBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ScanPayScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScanPayScannerBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must place it, for example as an activity's content.
    return ViewDataBinding.<ScanPayScannerBinding>inflateInternal(inflater, LayoutIds.activity_scan_pay_scanner, null, false, component);
  }
}
