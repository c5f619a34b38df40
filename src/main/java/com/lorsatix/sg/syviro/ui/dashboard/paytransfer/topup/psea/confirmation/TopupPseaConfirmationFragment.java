/*
 * Shows the review step of a PSEA top-up for the PseaPojo in the arguments and starts the
 * submission through the presenter when "top up now" is tapped. A success path, through the
 * presenter's onTopupSubmitted or an elevation response with status "0000", ends in
 * proceedWithReference. That method stores the reference on the pojo and hands the pojo to the
 * navigation listener. When PlaneProgressbar.showCancelable is set, the reference waits in
 * pendingReference until the progress animation calls onAnimationEnd. Failures show the message as
 * an error, and back pops the stack to the selection screen.
 */
package com.lorsatix.sg.syviro.ui.dashboard.paytransfer.topup.psea.confirmation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.dashboard.paytransfer.topup.psea.model.PseaPojo;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.dashboard.paytransfer.topup.psea.selection.TopupPseaSelectionFragment;
import com.lorsatix.sg.syviro.ui.dialog.PlaneProgressbar;
import com.lorsatix.ui.components.DBSLabel;

import res.LayoutIds;
import res.StringRes;
import res.ViewIds;
import res.StyleRes;

import analytics.AnalyticsTracker;

import logging.Logger;

import navigation.TopupPseaNavigationListener;

import pseaconfirmation.TopupPseaConfirmationPresenter;
import pseaconfirmation.TopupPseaConfirmationView;

public final class TopupPseaConfirmationFragment extends
        AppBaseFragment<TopupPseaConfirmationPresenter> implements TopupPseaConfirmationView,
        PlaneProgressbar.AnimationEndListener {

    public TopupPseaNavigationListener listener;
    /**
     * Read from the arguments in setUpFragmentUI; proceedWithReference changes its reference
     * number before passing it on.
     */
    public PseaPojo pojo;
    /**
     * Holds the submitted reference only while the progress animation runs; onAnimationEnd passes
     * it to proceedWithReference.
     */
    public String pendingReference;

    @BindView(ViewIds.card_amount)
    TextView amountTextView;
    @BindView(ViewIds.text_toolbar_title)
    TextView toolbarText;
    @BindView(ViewIds.source_account_details)
    DBSLabel fromAccountDetails;
    @BindView(ViewIds.destination_mobile_details)
    DBSLabel toAccountDetails;
    @BindView(ViewIds.nric_details)
    DBSLabel nricDetails;
    @BindView(ViewIds.max_amount_label)
    DBSLabel maxAmount;
    @BindView(ViewIds.image_top_nav_left)
    ImageView backBtn;

    public static TopupPseaConfirmationFragment newInstance(final PseaPojo pseaPojo) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("data", pseaPojo);
        TopupPseaConfirmationFragment topupPseaConfirmationFragment = new TopupPseaConfirmationFragment();
        topupPseaConfirmationFragment.setArguments(bundle);
        return topupPseaConfirmationFragment;
    }

    private void trackPageView() {
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", "forms-service-financial")
                .put("app.page.pageInfo.pageName", "login:top_up:psea:verify")
                .put("app.page.category.subCategory1", "top_up")
                .put("app.page.category.subCategory2", "top_up:psea")
                .put("app.service.category.primaryCategory", "psea")
                .put("app.service.serviceInfo.service", "top_up:psea")
                .put("app.service.category.serviceType", "top_up")
                .put("app.form.name", "top_up:psea")
                .put("app.form.stepDetail", "sg:top_up:psea:step3:verify")
                .build().trackWithoutContext(false);
    }

    public void trackButtonClick(final String button_name) {
        AnalyticsTracker analyticsTracker = new AnalyticsTracker();
        analyticsTracker.trackButtonClick("myapp.genericButtonClickthrough",
                String.valueOf(MBApplication.getSettings().get("pagename")), button_name);
    }

    /**
     * The listener must have been set in onAttach. The progress is hidden after the listener call,
     * and only when the flag is set, which matches the case where onTopupSubmitted showed it.
     */
    public final void proceedWithReference(String reference) {
        pojo.setReferenceNumber(reference);
        listener.onPseaTopupConfirmed(pojo);
        if (PlaneProgressbar.showCancelable) {
            hidePlaneProgress();
        }
    }

    @Override
    public void onTopupSubmitted(String reference) {
        // With the progress animation on, continue once the animation has ended
        if (PlaneProgressbar.showCancelable) {
            pendingReference = reference;
            showPlaneProgress("", this);
        } else {
            proceedWithReference(reference);
        }
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_topup_psea_confirmation;
    }

    @Override
    public void onTopupFailed(String message) {
        showError(message);
    }

    @Override
    public void onAnimationEnd() {
        proceedWithReference(pendingReference);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TopupPseaNavigationListener) {
            listener = (TopupPseaNavigationListener) context;
        }
    }

    @OnClick
    public void onBackClick() {
        try {
            trackButtonClick("btnBack");
            // Pops every screen above the selection fragment, returning the user to the step where
            // the top-up was set up.
            dismissBackStackUntil(TopupPseaSelectionFragment.class.getSimpleName(),
                    getFragmentManager());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public <E extends BaseResponse> void onElevationSuccess(E response) {
        super.onElevationSuccess(response);
        // Only the status code "0000" counts as success, and then the response's transaction ID is
        // used as the reference; any other code shows the response's status message.
        if (response.getStatusCode().equals("0000")) {
            proceedWithReference(response.getTransactionId());
        } else {
            showError(response.getStatusMsg());
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        trackPageView();
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState,
                                @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        // The pojo must be present under "data", as newInstance stores it; the review labels below
        // are built from it.
        pojo = getArguments().getParcelable("data");
        toolbarText.setText(StringRes.review_topup);
        amountTextView.setText(pojo.getAmount());
        // Gives the back button a fixed content description so it can be found by that text.
        backBtn.setContentDescription("psea_confirmation_back");

        fromAccountDetails.setTitle(getString(StringRes.from));
        fromAccountDetails.setTitleStyle(StyleRes.Regular_B7_14sp);
        fromAccountDetails.setValue(pojo.getFromAccountName());
        fromAccountDetails.setValueStyle(StyleRes.Medium_B1_16sp);
        fromAccountDetails.setDescription(pojo.getFormattedFromAccountNumber());
        fromAccountDetails.setDescriptionStyle(StyleRes.Regular_B5_14sp);

        toAccountDetails.setTitle(getString(StringRes.to));
        toAccountDetails.setTitleStyle(StyleRes.Regular_B7_14sp);
        toAccountDetails.setValue(getString(StringRes.psea_destination_name));
        toAccountDetails.setValueStyle(StyleRes.Medium_B1_16sp);

        nricDetails.setTitle(getString(StringRes.recipient_nric));
        nricDetails.setTitleStyle(StyleRes.Regular_B7_14sp);
        nricDetails.setValue(pojo.getNrciNumber());
        nricDetails.setValueStyle(StyleRes.Medium_B1_16sp);

        maxAmount.setTitle(getString(StringRes.maximum_top_up_amount));
        maxAmount.setTitleStyle(StyleRes.Regular_B7_14sp);
        maxAmount.setPrefix(getString(StringRes.sgd));
        maxAmount.setPrefixStyle(StyleRes.Medium_B5_12sp);
        maxAmount.setValue(pojo.getMaxAmountAllowed());
        maxAmount.setValueStyle(StyleRes.Medium_B1_16sp);
    }

    @OnClick
    public void topUpNow() {

        try {
            trackButtonClick("btnTopUpNow");
            // The result comes back through onTopupSubmitted or onTopupFailed; exceptions thrown
            // during the call are logged, not shown to the user.
            presenter.submitTopup();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
