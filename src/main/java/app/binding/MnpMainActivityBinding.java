/*
 * Gives typed access to the notifications screen's toolbar image, title, right-hand text and web
 * view. Both inflate overloads and both bind overloads end in the library's lookup for
 * R.layout.activity_mnp_main. The one-argument forms pass DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorsatix.sg.syviro.R;

/**
 * Binding of activity_mnp_main: the Manage Notifications toolbar and its web page.
 */
public abstract class MnpMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mnpIvToolbarLeft;

  @NonNull
  public final AppCompatTextView mnpTvToolbarTitle;

  @NonNull
  public final AppCompatTextView mnpTvToolbarRight;

  @NonNull
  public final WebView webView;

  /**
   * Protected so that only the generated subclass builds it, passing the views it mapped.
   */
  protected MnpMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView mnpIvToolbarLeft, AppCompatTextView mnpTvToolbarTitle, AppCompatTextView mnpTvToolbarRight, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mnpIvToolbarLeft = mnpIvToolbarLeft;
    this.mnpTvToolbarTitle = mnpTvToolbarTitle;
    this.mnpTvToolbarRight = mnpTvToolbarRight;
    this.webView = webView;
  }

  @NonNull
  public static MnpMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MnpMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, and returns the layout's generated binding
    // cast to this type.
    return ViewDataBinding.<MnpMainActivityBinding>inflateInternal(inflater, R.layout.activity_mnp_main, null, false, component);
  }

  public static MnpMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MnpMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that the library maps this layout id to for the given view.
    return (MnpMainActivityBinding) bind(component, view, R.layout.activity_mnp_main);
  }
}
