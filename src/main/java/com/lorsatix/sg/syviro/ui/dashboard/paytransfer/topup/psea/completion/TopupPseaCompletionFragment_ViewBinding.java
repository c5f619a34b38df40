/*
 * Links the completion fragment to its layout: the constructor finds each required view by ID,
 * stores it in the matching fragment field and attaches click handlers for the back icon, the
 * another-top-up button and the return-home button. Each handler is a DebouncingOnClickListener
 * that calls the fragment's matching @OnClick method. unbind undoes all of this once, when the
 * fragment's views go away.
 */
package com.lorsatix.sg.syviro.ui.dashboard.paytransfer.topup.psea.completion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.ui.components.DBSLabel;

import res.ViewIds;

public final class TopupPseaCompletionFragment_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind, which is how a second unbind call is detected.
     */
    public TopupPseaCompletionFragment target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    public View backIconView;

    public View anotherTopupView;

    public View returnHomeView;

    public TopupPseaCompletionFragment_ViewBinding(final TopupPseaCompletionFragment target,
                                                   View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the quoted field if the layout lacks
        // the ID or the view has another type, so a changed layout shows up on the first bind.
        target.fromAccountDetails = Utils.findRequiredViewAsType(source, ViewIds.source_account_details, "field 'fromAccountDetails'", DBSLabel.class);
        target.toAccountDetails = Utils.findRequiredViewAsType(source, ViewIds.destination_mobile_details, "field 'toAccountDetails'", DBSLabel.class);
        target.amountTextView = Utils.findRequiredViewAsType(source, ViewIds.card_amount,
                "field 'amountTextView'", TextView.class);

        target.nricDetails = Utils.findRequiredViewAsType(source, ViewIds.nric_details, "field 'nricDetails'", DBSLabel.class);
        target.maxAmount = Utils.findRequiredViewAsType(source, ViewIds.max_amount_label, "field 'maxAmount'", DBSLabel.class);
        target.referenceDetails = Utils.findRequiredViewAsType(source, ViewIds.reference_number_details, "field 'referenceDetails'", DBSLabel.class);
        target.logOut = Utils.findRequiredViewAsType(source, ViewIds.logout_icon, "field 'logOut'", TextView.class);
        // Only the view is assigned here; the fragment attaches this image's toggle listener and
        // the logout listener itself in setUpFragmentUI.
        target.mSeeMoreImage = Utils.findRequiredViewAsType(source, ViewIds.ic_logo_footer_iv, "field 'mSeeMoreImage'",
                ImageView.class);
        View view;
        // The back icon is not stored in a fragment field; it is only used to route clicks to
        // onBackPress.
        view = Utils.findRequiredView(source, ViewIds.back_icon, "method 'onBackPress'");
        backIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackPress();
            }
        });
        view = Utils.findRequiredView(source, ViewIds.btn_another_topup, "method 'onMakeAnotherTopupClick'");
        anotherTopupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMakeAnotherTopupClick();
            }
        });
        view = Utils.findRequiredView(source, ViewIds.btn_return_home, "method 'onHomeClick'");
        returnHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onHomeClick();
            }
        });
    }

    @Override
    public void unbind() {
        TopupPseaCompletionFragment target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.fromAccountDetails = null;
        target.toAccountDetails = null;
        target.amountTextView = null;
        target.nricDetails = null;
        target.maxAmount = null;
        target.referenceDetails = null;
        target.logOut = null;
        target.mSeeMoreImage = null;
        // Listeners are removed before the references are dropped, so old views no longer call
        // back into the fragment.
        backIconView.setOnClickListener(null);
        backIconView = null;
        anotherTopupView.setOnClickListener(null);
        anotherTopupView = null;
        returnHomeView.setOnClickListener(null);
        returnHomeView = null;
    }
}
