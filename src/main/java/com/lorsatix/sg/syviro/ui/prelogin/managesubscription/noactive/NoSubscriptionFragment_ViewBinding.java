/*
 * Connects the four views this fragment needs to its fields by view id and disconnects them again
 * in unbind. Utils.findRequiredViewAsType fails when a view is missing from the layout or has an
 * unexpected type, so a layout without one of these ids fails at bind time rather than later.
 */
package com.lorsatix.sg.syviro.ui.prelogin.managesubscription.noactive;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.prelogin.KeyboardEditText;
import com.lorsatix.ui.components.DBSButton;

import res.ViewIds;

public final class NoSubscriptionFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, and that null is what marks the bindings as already cleared.
     */
    public NoSubscriptionFragment target;

    public NoSubscriptionFragment_ViewBinding(NoSubscriptionFragment target, View source) {
        this.target = target;
        target.mNextBtn = Utils.findRequiredViewAsType(source, ViewIds.next_btn, "field 'mNextBtn'", DBSButton.class);
        target.mClearIv = Utils.findRequiredViewAsType(source, ViewIds.ic_clear_iv, "field 'mClearIv'", AppCompatImageView.class);
        target.mNavigationBar = Utils.findRequiredViewAsType(source, ViewIds.navigation_bar, "field 'mNavigationBar'", NavigationBar.class);
        target.mEnterEmail = Utils.findRequiredViewAsType(source, ViewIds.enter_email, "field 'mEnterEmail'", KeyboardEditText.class);
    }

    @Override
    public void unbind() {
        NoSubscriptionFragment target = this.target;
        // A second unbind call throws instead of doing nothing, so each binding can be released
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mNextBtn = null;
            target.mClearIv = null;
            target.mNavigationBar = null;
            target.mEnterEmail = null;
        }
    }
}
