/*
 * Base binding whose single final field, rootContainer, is the FrameLayout handed to the
 * constructor after the component, root and field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout rootContainer;

  public ContainerBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout rootContainer) {
    super(bindingComponent, root, localFieldCount);
    this.rootContainer = rootContainer;
  }
}
