/*
 * Links the confirmation fragment to its layout: each required view is looked up by ID and stored
 * in a fragment field, and the back button and the validate button get debouncing click handlers
 * that call onBackClick and topUpNow. unbind clears the fields, detaches both listeners and throws
 * if it is called a second time.
 */
package com.lorsatix.sg.syviro.ui.dashboard.paytransfer.topup.psea.confirmation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.ui.components.DBSLabel;

import res.ViewIds;

public final class TopupPseaConfirmationFragment_ViewBinding implements Unbinder {
    public TopupPseaConfirmationFragment target;

    public View backButtonView;

    public View validateView;

    public TopupPseaConfirmationFragment_ViewBinding(final TopupPseaConfirmationFragment target,
                                                     View source) {
        this.target = target;

        target.fromAccountDetails = Utils.findRequiredViewAsType(source, ViewIds.source_account_details, "field 'fromAccountDetails'", DBSLabel.class);
        target.toolbarText = Utils.findRequiredViewAsType(source, ViewIds.text_toolbar_title, "field 'toolbarText'", TextView.class);
        target.toAccountDetails = Utils.findRequiredViewAsType(source, ViewIds.destination_mobile_details, "field 'toAccountDetails'", DBSLabel.class);
        target.amountTextView = Utils.findRequiredViewAsType(source, ViewIds.card_amount, "field 'amountTextView'", TextView.class);
        target.nricDetails = Utils.findRequiredViewAsType(source, ViewIds.nric_details, "field 'nricDetails'", DBSLabel.class);
        target.maxAmount = Utils.findRequiredViewAsType(source, ViewIds.max_amount_label, "field 'maxAmount'", DBSLabel.class);
        View view;
        // The back button is both a bound field and a click target, so it is found once here and
        // then cast, and the same view is used for both.
        view = Utils.findRequiredView(source, ViewIds.image_top_nav_left, "field 'backBtn' and method 'onBackClick'");
        target.backBtn = Utils.castView(view, ViewIds.image_top_nav_left, "field 'backBtn'", ImageView.class);
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClick();
            }
        });
        // The validate button has no fragment field; its only job is to start the top-up through
        // topUpNow.
        view = Utils.findRequiredView(source, ViewIds.validate, "method 'topUpNow'");
        validateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.topUpNow();
            }
        });
    }

    @Override
    public void unbind() {
        TopupPseaConfirmationFragment target = this.target;
        // Shows that the bindings were already released, since the first unbind set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.fromAccountDetails = null;
        target.toolbarText = null;
        target.toAccountDetails = null;
        target.amountTextView = null;
        target.nricDetails = null;
        target.maxAmount = null;
        target.backBtn = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        validateView.setOnClickListener(null);
        validateView = null;
    }
}
