/*
 * Holds the start screen's single typed view and the ways to get a binding. inflate creates the
 * activity_fingerprint_setup_start view tree, and bind attaches to a tree already inflated. Each
 * goes through the layout id, so ViewDataBinding's lookup produces the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorsatix.sg.syviro.R;

/**
 * The views of the fingerprint set-up's start screen (activity_fingerprint_setup_start).
 */
public abstract class FingerprintSetupStartBinding extends ViewDataBinding {
  @NonNull
  public final Button startButton;

  /**
   * startButton is set only here, from the view the subclass found by its id.
   */
  protected FingerprintSetupStartBinding(Object _bindingComponent, View _root, int _localFieldCount, Button startButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startButton = startButton;
  }

  @NonNull
  public static FingerprintSetupStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FingerprintSetupStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and does not attach, so the caller places getRoot() itself.
    return ViewDataBinding.<FingerprintSetupStartBinding>inflateInternal(inflater, R.layout.activity_fingerprint_setup_start, null, false, component);
  }

  public static FingerprintSetupStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FingerprintSetupStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be that layout's root; the result is narrowed to this type.
    return (FingerprintSetupStartBinding) bind(component, view, R.layout.activity_fingerprint_setup_start);
  }
}
