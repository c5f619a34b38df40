/*
 * setUpActivityUI reads the apply request and the chosen accounts, offers and amounts from the
 * intent extras, joins them into one text summary and wires the submit button. submit posts the
 * stored request through apiDelegate, and only the success callback ends the screen. Subscriptions
 * live in disposables, which onDestroy clears, so an answer that arrives after the screen is gone
 * does not reach it.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.balancetransfer.balancetransferreview;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.applyforbalancetransfer.BalanceTransferApplyRequest;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.CreditCardDetail;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.CreditCardOffer;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.PelveTiaCardDetail;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.PelveTiaOffer;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.RetailAccountDetail;
import com.lorsatix.sg.syviro.ui.base.ActivityPresenter;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;

import app.api2.ApiDelegate;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Shows the balance transfer the customer set up (the extras BalanceTransferActivity puts: the
 * enabled products' account, offer and amount, the disbursement account and the request) and
 * submits it. A submitted application closes with RESULT_OK; going back answers 100, so the
 * set-up screen tracks its page again.
 */
public class BalanceTransferReviewActivity extends AppBaseActivity<ActivityPresenter<?>> implements AppView {

    /** Set by the app's injector. */
    public ApiDelegate apiDelegate;

    /**
     * Read once from the intent in setUpActivityUI; both the summary's total line and submit use
     * this same object.
     */
    public BalanceTransferApplyRequest request;

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int layoutId() {
        return R.layout.activity_balance_transfer_review;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        // The request is read first because the summary's last line needs its total.
        request = (BalanceTransferApplyRequest) intent.getSerializableExtra("balance_transfer_apply_request");
        NavigationBar toolBar = findViewById(R.id.toolBar);
        toolBar.setTitleText(getString(R.string.balance_transfer));
        toolBar.addBackButtonListener(view -> onBackPressed());

        // With both products enabled the text is: cash line account, offer and amount, a blank
        // line, credit card account, offer and amount, a blank line, then the disbursement and
        // total lines.
        StringBuilder summary = new StringBuilder();
        PelveTiaCardDetail pelveTiaAccount = intent.getParcelableExtra("pelvetia_account_obj");
        // The cash line block appears only when its account extra is present; its offer extra is
        // then read without a null check, so the two are expected together. The credit card block
        // below follows the same rule.
        if (pelveTiaAccount != null) {
            PelveTiaOffer offer = intent.getParcelableExtra("pelvetia_offer_obj");
            summary.append(getString(R.string.pelvetia_acc_details, pelveTiaAccount.getFormattedAccNumber())).append('\n')
                    .append(offer.getOffer()).append('\n')
                    .append(intent.getStringExtra("pelvetia_loan_amt")).append("\n\n");
        }
        CreditCardDetail creditCardAccount = intent.getParcelableExtra("credit_card_account_obj");
        if (creditCardAccount != null) {
            CreditCardOffer offer = intent.getParcelableExtra("credit_card_offer_obj");
            summary.append(getString(R.string.cc_acc_details, creditCardAccount.getFormattedAccNumber())).append('\n')
                    .append(offer.getOffer()).append('\n')
                    .append(intent.getStringExtra("credit_card_loan_amt")).append("\n\n");
        }
        // The disbursement account and total lines are added whichever products are enabled.
        RetailAccountDetail disbursementAccount = intent.getParcelableExtra("disbursement_account_obj");
        summary.append(getString(R.string.bt_review_disbursement, disbursementAccount.getAccountDetails())).append('\n')
                .append(getString(R.string.bt_review_total, String.valueOf(request.getTotalAmt())));
        ((TextView) findViewById(R.id.reviewSummary)).setText(summary);

        findViewById(R.id.btn_submit).setOnClickListener(view -> submit());
    }

    /**
     * Sends the application; the bank's answer closes the screen with RESULT_OK.
     */
    public void submit() {
        // Each tap sends the request again and adds another subscription; failures go to
        // ErrorConsumer and leave the screen open.
        disposables.add(apiDelegate.applyBalanceTransfer(request).subscribe(
                new BaseResponseConsumer<BaseResponse>(true, this) {
                    @Override
                    public void process(@NonNull BaseResponse response) {
                        setResult(RESULT_OK);
                        finish();
                    }
                },
                new ErrorConsumer(this)));
    }

    @Override
    public void onBackPressed() {
        // The result code is set before the back handling runs, so it is in place when the
        // activity finishes.
        setResult(100);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Clearing disposes any pending submit, so its callback can no longer call setResult or
        // finish on a destroyed activity.
        disposables.clear();
        super.onDestroy();
    }
}
