/*
 * Binds the seven annotated view fields of the notification details fragment from the inflated
 * layout, and clears them again on unbind. Each lookup is required and type-checked, and unbind
 * may be called only once because it clears its target first.
 */
package com.lorsatix.sg.syviro.ui.prelogin.notification.details;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.ui.components.DBSButton;

import res.ViewIds;

public class NotificationDetailsFragment_ViewBinding implements Unbinder {
    public NotificationDetailsFragment target;

    /**
     * Each lookup fails at bind time if the id is missing or the view has another type, and the
     * quoted field name appears in that error.
     */
    public NotificationDetailsFragment_ViewBinding(NotificationDetailsFragment target, View source) {
        this.target = target;

        target.mDelete = Utils.findRequiredViewAsType(source, ViewIds.right_icon_iv, "field 'mDelete'", AppCompatImageView.class);
        target.mNavigationBar = Utils.findRequiredViewAsType(source, ViewIds.navigation_bar, "field 'mNavigationBar'", NavigationBar.class);
        target.mActivitateBtn = Utils.findRequiredViewAsType(source, ViewIds.next_btn, "field 'mActivitateBtn'", DBSButton.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, ViewIds.title_tv, "field 'mTitleTv'", AppCompatTextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, ViewIds.time_tv, "field 'mTimeTv'", AppCompatTextView.class);
        target.mSubTitle = Utils.findRequiredViewAsType(source, ViewIds.sub_title_tv, "field 'mSubTitle'", AppCompatTextView.class);
        target.mSubtitle1 = Utils.findRequiredViewAsType(source, ViewIds.sub_title_tv_1, "field 'mSubtitle1'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        NotificationDetailsFragment target = this.target;
        // Clearing the target before the fields makes a second unbind throw instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDelete = null;
        target.mNavigationBar = null;
        target.mActivitateBtn = null;
        target.mTitleTv = null;
        target.mTimeTv = null;
        target.mSubTitle = null;
        target.mSubtitle1 = null;

    }
}
