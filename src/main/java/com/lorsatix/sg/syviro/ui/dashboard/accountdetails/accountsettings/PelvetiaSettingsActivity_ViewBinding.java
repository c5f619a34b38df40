/*
 * Connects PelvetiaSettingsActivity's four view fields to views found by id in a source view, then
 * releases them again. Binding throws through Utils.findRequiredViewAsType when a view is missing
 * or has another type, and unbind may run only once.
 */
package com.lorsatix.sg.syviro.ui.dashboard.accountdetails.accountsettings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import resources.ViewIds;

public final class PelvetiaSettingsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings were already released.
     */
    public PelvetiaSettingsActivity target;

    public PelvetiaSettingsActivity_ViewBinding(PelvetiaSettingsActivity target, View source) {
        this.target = target;

        target.pelvetiaBalanceRefundLl = Utils.findRequiredViewAsType(source, ViewIds.pelvetia_bal_refund_ll, "field 'pelvetiaBalanceRefundLl'", LinearLayout.class);
        target.backButton = Utils.findRequiredViewAsType(source, ViewIds.back_btn, "field 'backButton'", AppCompatImageView.class);
        target.icFooter = Utils.findRequiredViewAsType(source, ViewIds.ic_logo_footer_iv, "field 'icFooter'", AppCompatImageView.class);
        target.manageLl = Utils.findRequiredViewAsType(source, ViewIds.manage_ll, "field 'manageLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PelvetiaSettingsActivity target = this.target;
        // A second call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pelvetiaBalanceRefundLl = null;
        target.backButton = null;
        target.icFooter = null;
        target.manageLl = null;
    }
}
