package com.lorsatix.sg.solvaza.ui.price.alerts.input;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.sg.solvaza.models.pricealerts.response.InitiateAddPriceAlertResponse;
import com.lorsatix.sg.solvaza.ui.price.alerts.submission.PriceAlertSubmissionActivity;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.base.ActivityPresenter;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.math.BigDecimal;

/**
 * Where the customer sets the price of a new alert on the security picked in the search: the
 * security's last traded price is shown, and the target price typed is submitted on the
 * submission screen. A target left empty, of zero, or equal to the last traded price is not
 * taken.
 */
public class PriceAlertInputActivity extends AppBaseActivity<ActivityPresenter> implements AppView {

    public InitiateAddPriceAlertResponse security;
    public String entryFrom;
    public EditText targetPrice;

    public static Intent createIntent(Context context, InitiateAddPriceAlertResponse response, String entryFrom) {
        Intent intent = new Intent(context, PriceAlertInputActivity.class);
        intent.putExtra("ADD_PRICE_ALERT_RESPONSE", response);
        intent.putExtra("PRICE_ALERT_ENTRY_FROM", entryFrom);
        return intent;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_price_alert_input;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        security = intent.getParcelableExtra("ADD_PRICE_ALERT_RESPONSE");
        entryFrom = intent.getStringExtra("PRICE_ALERT_ENTRY_FROM");
        ((TextView) findViewById(R.id.tv_price_alert_security)).setText(
                String.format("%s (%s)", security.getAssetName(), security.getAssetCode()));
        ((TextView) findViewById(R.id.tv_price_alert_last_traded)).setText(
                String.format("%s: %s %s", security.getLastTradedLabel(), security.getAssetCurrency(), security.getLastTradedPrice()));
        targetPrice = findViewById(R.id.et_target_price);
        findViewById(R.id.btn_set_price_alert).setOnClickListener(v -> onSetAlert());
    }

    /**
     * Checks the target price and goes on to the submission.
     */
    public void onSetAlert() {
        String target = targetPrice.getText().toString().trim();
        BigDecimal value;
        try {
            value = TextUtils.isEmpty(target) ? BigDecimal.ZERO : new BigDecimal(target);
        } catch (NumberFormatException e) {
            value = BigDecimal.ZERO;
        }
        if (value.signum() <= 0) {
            showAlertDialog(getString(R.string.price_alert_target_required));
            return;
        }
        if (value.compareTo(new BigDecimal(security.getLastTradedPrice())) == 0) {
            showAlertDialog(getString(R.string.price_alert_target_same_as_last));
            return;
        }
        startActivity(PriceAlertSubmissionActivity.createIntent(this, security, value.toPlainString()));
    }
}
