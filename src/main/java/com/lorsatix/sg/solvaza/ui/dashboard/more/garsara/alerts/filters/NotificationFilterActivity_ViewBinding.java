/*
 * Connects NotificationFilterActivity's toolbar and list fields to the views with those ids inside
 * the given root view, and clears both fields on unbind.
 */
package com.lorsatix.sg.solvaza.ui.dashboard.more.garsara.alerts.filters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.android.solvaza.components.DBSToolBar;
import com.lorsatix.sg.dbsmbanking.R;

public class NotificationFilterActivity_ViewBinding implements Unbinder {
    public NotificationFilterActivity target;

    public NotificationFilterActivity_ViewBinding(NotificationFilterActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent from the layout or if the view found there has a
        // different type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", DBSToolBar.class);
        target.rvNotificationFilter = Utils.findRequiredViewAsType(source, R.id.rv_notification_filter, "field 'rvNotificationFilter'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NotificationFilterActivity target = this.target;
        // Unbinding works once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rvNotificationFilter = null;
    }
}
