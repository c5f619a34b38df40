package rp;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the source-account selection screen; the screen looks its views up itself.
 */
public abstract class ActivitySelectSourceAccountBinding extends ViewDataBinding {

    public ActivitySelectSourceAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
