package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding of layout downtime_notice_popup: the notice shown in place of a service while it
 * is down. Screens include it and forward invalidation and lifecycle to it.
 */
public abstract class DowntimeMessageBinding extends ViewDataBinding {

    public DowntimeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
