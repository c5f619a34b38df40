package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_pre_login_random_number. The layout binds no views of its own.
 */
public abstract class PreLoginRandomNumberBinding extends ViewDataBinding {

  public PreLoginRandomNumberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
