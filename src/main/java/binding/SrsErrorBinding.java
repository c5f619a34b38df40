/*
 * Typed binding of the SRS error page layout, giving its close button as imageClose. Each inflate
 * and bind overload without a component passes DataBindingUtil's default component to the
 * deprecated overload that takes one. That overload inflates or binds R.layout.fragment_srs_error.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorsatix.sg.syviro.R;

/**
 * Binding of fragment_srs_error: the SRS account error page and its close button.
 */
public abstract class SrsErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageClose;

  /**
   * The binding component, root view and count of observed fields go to ViewDataBinding, and
   * imageClose is kept as it is passed.
   */
  protected SrsErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
  }

  @NonNull
  public static SrsErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SrsErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SrsErrorBinding>inflateInternal(inflater, R.layout.fragment_srs_error, root, attachToRoot, component);
  }

  @NonNull
  public static SrsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SrsErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the layout attributes of the layout's root become no LayoutParams, and
    // the view stays unattached until a caller adds it somewhere.
    return ViewDataBinding.<SrsErrorBinding>inflateInternal(inflater, R.layout.fragment_srs_error, null, false, component);
  }

  public static SrsErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SrsErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which layout the view came from, and the result is
    // cast to this type.
    return (SrsErrorBinding) bind(component, view, R.layout.fragment_srs_error);
  }
}
