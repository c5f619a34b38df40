/*
 * Holds typed references to a frame layout and a web view of the activity_security_centre_web_view
 * layout, and inflates that layout without a parent. The one-argument inflate adds the default
 * binding component. The other passes the layout id to ViewDataBinding.inflateInternal, which
 * builds the concrete binding that fills both fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

public abstract class SecurityCentreWebViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final WebView webView;

  /**
   * The two views arrive already found, in this order, and are fixed in final fields.
   */
  public SecurityCentreWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.webView = webView;
  }

  @NonNull
  public static SecurityCentreWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecurityCentreWebViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller attaches, for
    // example as an activity's content.
    return ViewDataBinding.<SecurityCentreWebViewBinding>inflateInternal(inflater, LayoutIds.activity_security_centre_web_view, null, false, component);
  }
}
