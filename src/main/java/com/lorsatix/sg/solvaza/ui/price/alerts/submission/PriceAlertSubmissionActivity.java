/*
 * Once, on first creation, builds a PriceAlertRequest from the security and target price in the
 * intent and hands it to PriceAlertSubmissionPresenter. The presenter calls back showSubmission
 * with the server's answer. showSubmission fills the result views and keeps the answer in
 * submission. onSaveInstanceState writes that answer as JSON, and a recreated screen redraws from
 * it instead of submitting again. Both buttons start another screen and then finish this one.
 */
package com.lorsatix.sg.solvaza.ui.price.alerts.submission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.support.FeatureFlags2;

import com.google.gson.Gson;
import com.lorsatix.sg.solvaza.models.pricealerts.model.PriceAlert;
import com.lorsatix.sg.solvaza.models.pricealerts.response.InitiateAddPriceAlertResponse;
import com.lorsatix.sg.solvaza.models.pricealerts.response.PriceAlertSubmissionResponse;
import com.lorsatix.sg.solvaza.ui.dashboard.investment.InvestmentWealthFragment;
import com.lorsatix.sg.solvaza.ui.price.alerts.search.PriceAlertSearchActivity;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.dashboard.invest.pricealerts.request.PriceAlertRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardTabs;
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab;

/**
 * The submission of a new price alert for a security: the alert is submitted as the screen
 * first opens, and the alert the server stored is shown with its reference (kept when the
 * screen is recreated). Done returns to the Invest tab, whose page lists the alerts; another
 * alert starts from the search again (which returns to the Invest tab when closed).
 */
public class PriceAlertSubmissionActivity extends AppBaseActivity<PriceAlertSubmissionPresenter> implements AppView {

    /**
     * Null until showSubmission runs; while it is null, onSaveInstanceState saves nothing.
     */
    public PriceAlertSubmissionResponse submission;

    /**
     * The security goes under the same extra key the input screen uses. targetPrice is the plain
     * decimal string the input screen built, such as "12.5".
     */
    public static Intent createIntent(Context context, InitiateAddPriceAlertResponse security, String targetPrice) {
        Intent intent = new Intent(context, PriceAlertSubmissionActivity.class);
        intent.putExtra("ADD_PRICE_ALERT_RESPONSE", security);
        intent.putExtra("PRICE_ALERT_TARGET_PRICE", targetPrice);
        return intent;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_price_alert_submission;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        InitiateAddPriceAlertResponse security = intent.getParcelableExtra("ADD_PRICE_ALERT_RESPONSE");
        findViewById(R.id.btn_price_alert_done).setOnClickListener(v -> openInvestTab());
        findViewById(R.id.btn_price_alert_add_another).setOnClickListener(v -> {
            startActivity(PriceAlertSearchActivity.createIntent(this, "SEARCH_PRICE_ALERT_ENTRY_FROM_SUBMISSION"));
            finish();
        });
        // Hidden until showSubmission fills it, so a pending or failed submission shows no
        // half-empty result.
        findViewById(R.id.ll_price_alert_result).setVisibility(View.GONE);
        // A null bundle means first creation, the only case that submits. If the screen is
        // recreated before the answer arrived, neither branch runs: nothing is resubmitted and the
        // result stays hidden.
        if (bundle == null) {
            presenter.submitPriceAlert(new PriceAlertRequest(security.getAssetCode(), security.getAssetName(),
                    security.getAssetCurrency(), intent.getStringExtra("PRICE_ALERT_TARGET_PRICE")));
        } else if (bundle.getString("PRICE_ALERT_SUBMISSION") != null) {
            // Reads back the JSON that onSaveInstanceState wrote, through the same Gson type, so
            // the reference and alert are redrawn without a network call.
            showSubmission(new Gson().fromJson(bundle.getString("PRICE_ALERT_SUBMISSION"), PriceAlertSubmissionResponse.class));
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (submission != null) {
            // The response is stored as one JSON string, which a Bundle can hold without the
            // response class being Parcelable.
            outState.putString("PRICE_ALERT_SUBMISSION", new Gson().toJson(submission));
        }
    }

    /**
     * Shows the alert the server stored.
     */
    public void showSubmission(PriceAlertSubmissionResponse response) {
        // Stored before the views are filled, so a later onSaveInstanceState has it to save.
        submission = response;
        PriceAlert alert = response.getPriceAlert();
        findViewById(R.id.ll_price_alert_result).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_price_alert_name)).setText(alert.getSecurityName());
        ((TextView) findViewById(R.id.tv_price_alert_target)).setText(
                String.format("%s: %s (%s)", alert.getOrderAmountLabel(), alert.getOrderAmount(), alert.getTargetPercentage()));
        ((TextView) findViewById(R.id.tv_price_alert_valid)).setText(
                String.format("%s %s", alert.getValidUntilTimestampLabel(), alert.getValidUntilTimestamp()));
        ((TextView) findViewById(R.id.tv_price_alert_reference)).setText(
                getString(R.string.price_alert_reference, response.getAlertId()));
    }

    /**
     * The dashboard's Invest tab, on its price alerts.
     */
    public void openInvestTab() {
        // The dashboard intent gets the Invest tab twice, by position and by type.
        // InvestmentWealthFragment.TAB_POSITION_KEY picks the page inside that tab.
        Intent intent = FeatureFlags2.buildDashboardIntent(this);
        intent.putExtra("tab", DashboardTabs.INSTANCE.getTabPosition(DashboardTab.INVEST));
        intent.putExtra("tabType", DashboardTab.INVEST);
        intent.putExtra(InvestmentWealthFragment.TAB_POSITION_KEY, 3);
        startActivity(intent);
        // Finishing means back from the dashboard does not return to a submitted alert.
        finish();
    }
}
