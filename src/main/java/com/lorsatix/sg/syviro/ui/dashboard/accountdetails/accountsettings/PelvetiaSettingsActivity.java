/*
 * Runs a settings screen whose one action starts a credit balance refund, and serves as the
 * RefundView its presenter reports back to. startBalanceRefund records moreType and passes the
 * stored login response to the presenter. The callbacks below then feed each result back to the
 * presenter, take the matched card through setCreditRefundCard, and end in navigateToMoreActivity,
 * which opens MoreActivity with the card and the account list. selectedAccountNumber,
 * creditRefundCard and moreType carry state between these callbacks. Refund failures share one
 * generic alert.
 */
package com.lorsatix.sg.syviro.ui.dashboard.accountdetails.accountsettings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.cardservice.balancerefund.Pelvetia;
import com.lorsatix.sg.syviro.models.cardservice.balancerefund.response.ApplicablePelvetiaResponse;
import com.lorsatix.sg.syviro.models.dashboard.base.models.AccountDetails;
import com.lorsatix.sg.syviro.models.dashboard.more.mp3.casa.response.filters.Filters;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.cardservice.balancerefund.models.CBRefundCard;
import com.lorsatix.sg.syviro.ui.dashboard.more.MoreActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.MoreType;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulUtility;

import app.support.AlertDialogs;
import app.throttle.ThrottledClickListener;
import app.throttle.ViewClickContract;
import app.cardservice.PelvetiaRefundView;
import app.cardservice.RefundView;

import views.ViewUtils;

import resources.DrawableIds;
import resources.LayoutIds;
import resources.StringRes;
import resources.ViewIds;

import androidx.core.text.HtmlCompat;

import java.util.ArrayList;
import java.util.List;

public final class PelvetiaSettingsActivity extends AppBaseActivity<PelvetiaRefundView> implements RefundView {
    @BindView(ViewIds.back_btn)
    protected androidx.appcompat.widget.AppCompatImageView backButton;
    @BindView(ViewIds.ic_logo_footer_iv)
    androidx.appcompat.widget.AppCompatImageView icFooter;
    @BindView(ViewIds.pelvetia_bal_refund_ll)
    LinearLayout pelvetiaBalanceRefundLl;
    @BindView(ViewIds.manage_ll)
    LinearLayout manageLl;
    /**
     * Replaced in setUpActivityUI by the intent extra "selectedAccNumber", or by null if that
     * extra is absent; onCashlinesLoaded matches cards against this value.
     */
    public String selectedAccountNumber = "";
    /**
     * Set only through setCreditRefundCard. A null value here is what makes onCashlinesLoaded show
     * the error instead of continuing.
     */
    public CBRefundCard creditRefundCard = null;

    /**
     * Null until startBalanceRefund runs, and navigateToMoreActivity acts only when this equals
     * CREDIT_BALANCE_REFUND_INITIATE.
     */
    public MoreType moreType;

    @Override
    public int layoutId() {
        return LayoutIds.activity_pelvetia_settings;
    }

    /**
     * Summary: Sets up the UI after presenter initialization, use this to setup any recyclerView and other layout components
     * <p>
     * Add your UI logic here to setup and run UI components
     */
    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        ViewUtils.setOnClickListener(backButton, new ThrottledClickListener((ViewClickContract) v -> finish()));
        selectedAccountNumber = getIntent().getStringExtra("selectedAccNumber");
        // The manage section and the refund click exist only when the refund feature is enabled;
        // otherwise the row gets no listener.
        if (CulUtility.isPelvetiaRefundEnabled()) {
            manageLl.setVisibility(View.VISIBLE);
            ViewUtils.setOnClickListener(pelvetiaBalanceRefundLl, new ThrottledClickListener((ViewClickContract) v -> startBalanceRefund(v)));
        }

        // The footer callbacks set icFooter's image without a check, so the presenter is asked for
        // an icon only when that view exists.
        if (icFooter != null) {
            presenter.updateFooterIcon();
        }
    }

    /**
     * moreType is set before the presenter call so that later success and navigation callbacks see
     * the refund type. The login response is read from app-wide settings, and the cast throws if
     * another type is stored under that key.
     */
    public final void startBalanceRefund(View view) {

        moreType = MoreType.CREDIT_BALANCE_REFUND_INITIATE;
        LoginResponse loginResponse = (LoginResponse) MBApplication.getSettings().get("appDataLoginResponse");
        presenter.initiateBalanceRefund(loginResponse);
    }

    @Override
    public void showPosbFooterIcon() {
        icFooter.setImageResource(DrawableIds.ic_footer_posb);
    }

    @Override
    public void proceedToRefund() {
        presenter.fetchRefundDetails();
    }

    @Override
    public void onAccountDetailsLoaded(List<AccountDetails> accountDetails, List<Filters> filters) {
        presenter.setAccountDetails(accountDetails, filters);

    }

    @Override
    public void showDefaultFooterIcon() {
        icFooter.setImageResource(DrawableIds.ic_footer);
    }

    @Override
    public void onCashlinesLoaded(List<Pelvetia> pelvetiaList) {
        // creditRefundCard is read as soon as findRefundCard returns, so a card counts only if
        // setCreditRefundCard ran by then.
        presenter.findRefundCard(selectedAccountNumber, pelvetiaList);
        if (creditRefundCard == null) {
            showErrorDialog(getString(StringRes.refund_screen_generic_error_title), getString(StringRes.refund_screen_generic_error_body), buildErrorDetails());
        } else {
            presenter.continueWithRefundCard();
        }
    }

    @Override
    public void setCreditRefundCard(CBRefundCard cbRefundCard) {
        this.creditRefundCard = cbRefundCard;

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onSuccess() {
        // Passes on the type recorded by startBalanceRefund, which is null if no refund was
        // started.
        presenter.handleMoreType(moreType);

    }

    @Override
    public void navigateToMoreActivity() {
        if (moreType == MoreType.CREDIT_BALANCE_REFUND_INITIATE) {
            Intent moreActivity = new Intent(this, MoreActivity.class);
            moreActivity.putExtra("type", moreType);
            moreActivity.putExtra("creditRefundSelectedCard", creditRefundCard);
            // The cast requires the presenter to return an ArrayList of Parcelable items; any
            // other List type throws ClassCastException here.
            moreActivity.putParcelableArrayListExtra("accDetailsForCreditRefund", (ArrayList<? extends Parcelable>) presenter.getAccountDetailsForRefund());

            startActivity(moreActivity);
        }
    }

    @Override
    public void showError(@NonNull BaseResponse baseResponse) {

        // ApplicablePelvetiaResponse errors are handled here and never reach the base class; every
        // other response type gets the base error handling.
        if (baseResponse instanceof ApplicablePelvetiaResponse) {
            if (baseResponse.getCode() != null && baseResponse.getCode().equalsIgnoreCase("")) {
                showErrorDialog(getString(StringRes.refund_screen_generic_error_title), getString(StringRes.refund_screen_generic_error_body), buildErrorDetails());
            }

        } else {
            super.showError(baseResponse);
        }
    }

    private void showErrorDialog(String dialogTitle, String dialogBody, String errorDetails) {
        AlertDialogs.showAlertWithDetails(this, dialogTitle, dialogBody, errorDetails);
    }

    /**
     * Joins three string resources, parses them as HTML, and returns only the plain text for the
     * alert's details section.
     */
    private String buildErrorDetails() {
        String errorDetailsHtml = "";
        errorDetailsHtml += getString(StringRes.refund_screen_generic_error_details_one) + "";
        errorDetailsHtml += getString(StringRes.refund_screen_generic_error_details_two) + "";
        errorDetailsHtml += getString(StringRes.refund_screen_generic_error_details_three) + "";
        Spanned details = HtmlCompat.fromHtml(errorDetailsHtml, 63);
        return details.toString();
    }

    @Override
    public void showRefundError() {
        showErrorDialog(getString(StringRes.refund_screen_generic_error_title), getString(StringRes.refund_screen_generic_error_body), buildErrorDetails());

    }

    /**
     * Same title, body and details as showRefundError and the null-card case in onCashlinesLoaded.
     */
    @Override
    public void showGenericError() {
        showErrorDialog(getString(StringRes.refund_screen_generic_error_title), getString(StringRes.refund_screen_generic_error_body), buildErrorDetails());
    }
}
