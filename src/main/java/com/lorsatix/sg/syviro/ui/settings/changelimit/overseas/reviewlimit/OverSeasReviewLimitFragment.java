/*
 * Shows the review step for changing the overseas transfer daily limit, sends the change through
 * the presenter, and opens the completion screen when it succeeds. setUpFragmentUI wires the
 * toolbar, the label and the next button. A tap strips commas and calls submitOverseasLimit, and
 * the result comes back through showCompletion, showError or showSubmitError. onElevationSuccess
 * reaches the same outcome by another route, checking a status message instead. The new and
 * current limit fields are inherited, and submitting rewrites them in place.
 */
package com.lorsatix.sg.syviro.ui.settings.changelimit.overseas.reviewlimit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.settings.changelimit.debitcard.reviewlimit.response.LimitSubmitDetails;
import com.lorsatix.sg.syviro.ui.settings.changelimit.base.completelimit.ChangeLimitCompletionFragment;
import com.lorsatix.sg.syviro.ui.settings.changelimit.base.reviewlimit.ReviewLimitFragment;

import views.ViewUtils;

import app.throttle.ThrottledClickListener;

import hw.StringRes;
import hw.ViewIds;

import analytics.AnalyticsTracker;

import mp1.Logger;

import config.AppConfig;

public class OverSeasReviewLimitFragment extends ReviewLimitFragment<OverSeasReviewLimitContract> implements OverSeasReviewLimitView {


    /**
     * Assigned by the view binding; this class changes its visibility only when the one-time limit
     * flag is on.
     */
    @BindView(ViewIds.textView_Review_note_500k)
    AppCompatTextView reviewNotes;

    public static OverSeasReviewLimitFragment newInstance(Bundle bundle) {
        OverSeasReviewLimitFragment fragment = new OverSeasReviewLimitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Overwrites both inherited fields with comma-free text, so "12,500" becomes "12500". The
     * presenter then receives plain digits, and a later showCompletion passes on the stripped
     * value.
     */
    private void onNextClicked(View view) {
        mNewValue = mNewValue.replace(",", "");
        mCurrentlimit = mCurrentlimit.replace(",", "");
        presenter.submitOverseasLimit(mNewValue, mCurrentlimit);
    }


    @Override
    public void showCompletion(String refNo) {
        // Passes the new limit, the flow, the reference number and two completion strings to
        // ChangeLimitCompletionFragment, which is then added into the launcher activity container.
        Bundle arguments = new Bundle();
        arguments.putString("newlimit", mNewValue);//Passing new limit to next screen
        arguments.putInt("changelimitflow", mFlow);
        arguments.putString("refNo", refNo);
        arguments.putString("changeLimitComplete", getString(StringRes.overseasDailyLimitCompletion));
        arguments.putString("makeButtonText", getString(StringRes.makeTransferButton));
        addFragment(ViewIds.launcheractivity_container, ChangeLimitCompletionFragment.newInstance(arguments), getFragmentManager(), true);

    }

    @Override
    public void showSubmitError(Throwable throwable) {
        // Only logs the failure; this method shows nothing to the user.
        Logger.d("OverSeasReviewLimit Failed" + throwable);
    }

    @Override
    public <E extends BaseResponse> void onElevationSuccess(E data) {
        super.onElevationSuccess(data);

        // The cast requires data to be a LimitSubmitDetails. A non-empty status message is shown
        // in place of the completion screen.
        LimitSubmitDetails limitSubmitDetails = (LimitSubmitDetails) data;
        if (limitSubmitDetails.getStatusMsg().length() > 0) {
            showMessage(limitSubmitDetails.getStatusMsg());
        } else {

            showCompletion(limitSubmitDetails.getTransactionDetails().getTransactionReferenceNumber());
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        ((TextView) toolBar.findViewById(ViewIds.text)).setText(getString(StringRes.reviewdailylimit));
        ((AppCompatImageView) toolBar.findViewById(ViewIds.back_btn)).setContentDescription("overseasreview_back");
        dbsLabel.setTitle(getString(StringRes.newOverseasDailyLimit));
        ViewUtils.setOnClickListener(layoutNext, new ThrottledClickListener(this::onNextClicked));
        if (AppConfig.isOneTimeLimitEnabled() == true) {
            // A value that fails to parse leaves 0 here, so the notes are hidden. For example,
            // "250,000" parses to 250000.0, which is above 200000, so the label reads "250,000
            // (valid for one transfer)" and the notes show; "150,000" hides them. With the flag
            // off, the notes keep whatever visibility the layout gives them.
            double numberFromValue = 0;
            final String temp = mNewValue.replace(",", "");
            try {
                numberFromValue = Double.parseDouble(temp);
            } catch (NumberFormatException e) {
            }
            if (numberFromValue > 200000.00) {
                dbsLabel.setValue(mNewValue + " (valid for one transfer)");
                reviewNotes.setVisibility(View.VISIBLE);

            } else {
                reviewNotes.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public void trackScreenView() {
        // Reports this screen as the verify step of the overseas transfer limit change, with each
        // key setting one page, service or form attribute.
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", "forms-service-non-financial")
                .put("app.page.pageInfo.pageName", "login:settings:limit_change:overseas_transfer_limit:verify")
                .put("app.page.category.subCategory1", "settings")
                .put("app.page.category.subCategory2", "settings:limit_change")
                .put("app.service.category.primaryCategory", "overseas_transfer_limit")
                .put("app.service.serviceInfo.service", "limit_change:overseas_transfer_limit")
                .put("app.service.category.serviceType", "limit_change")
                .put("app.form.name", "_overseas_transfer_limit")
                .put("app.form.stepDetail", "sg:overseas_transfer_limit:step2:verify")
                .build()
                .trackWithoutContext(false);
    }
}
