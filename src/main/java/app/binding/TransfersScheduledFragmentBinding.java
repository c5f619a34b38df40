/*
 * Abstract binding of the frag_transfers_scheduled layout, with no view fields of its own. Its
 * inflate methods let the library build the concrete subclass for that layout and return it under
 * this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hw.LayoutIds;

/**
 * Base binding for a scheduled-transfers tab: its root is the container an MFE is shown in.
 */
public abstract class TransfersScheduledFragmentBinding extends ViewDataBinding {

  public TransfersScheduledFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TransfersScheduledFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransfersScheduledFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated view is added to root. When root is null, no layout
    // params come from a parent.
    return ViewDataBinding.<TransfersScheduledFragmentBinding>inflateInternal(inflater,
      LayoutIds.frag_transfers_scheduled, root, attachToRoot, component);
  }
}
