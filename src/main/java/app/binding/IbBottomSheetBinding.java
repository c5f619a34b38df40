/*
 * Declares typed references to three views of a bottom-sheet layout: a frame layout, a linear
 * layout and a relative layout. It has no inflate methods, so instances come only from a subclass
 * constructor such as IbBottomSheetBindingImpl.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IbBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * The subclass supplies already-found views in this argument order, and the order decides which
   * view lands in which field.
   */
  public IbBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, LinearLayout linearLayout, RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
  }
}
