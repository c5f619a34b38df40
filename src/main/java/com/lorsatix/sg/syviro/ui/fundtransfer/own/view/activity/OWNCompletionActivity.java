/*
 * Fills the result page from the launching intent. A map of transfer values supplies the amount
 * and accounts. statusText and referenceNumber supply the status and reference, and subclasses
 * override them to read the bank's answer their own way. The base versions read a Details from the
 * data extra. The home button opens the dashboard on its first tab and closes this screen.
 */
package com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.common.model.response.Details;
import com.lorsatix.sg.syviro.ui.base.ActivityPresenter;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.ui.components.DBSButton;

import java.util.HashMap;

import app.notice.StringUtils2;
import app.throttle.ThrottledClickListener;
import navigation.DashboardIntents;
import resources.LayoutIds;
import resources.StringRes;
import resources.ViewIds;
import views.ViewUtils;

/**
 * Result screen of an own-account transfer: the status the bank gave ("data", its Details),
 * the amount and accounts of the confirmed transfer ("map") and the bank's reference. Back home
 * opens the dashboard.
 */
public class OWNCompletionActivity extends AppBaseActivity<ActivityPresenter<?>> implements AppView {

    @Override
    public int layoutId() {
        return LayoutIds.activity_own_completion;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        // The extra must be a HashMap of strings or the cast fails. A missing map becomes empty,
        // so every lookup below returns null.
        HashMap<String, String> map = (HashMap<String, String>) intent.getSerializableExtra("map");
        if (map == null) {
            map = new HashMap<>();
        }
        ((TextView) findViewById(ViewIds.text_status)).setText(statusText(intent, map));
        // The currency and a space prefix the amount only when present; for debitCurrency C the
        // text is "C " followed by the formatted amount.
        String currency = map.get("debitCurrency");
        ((TextView) findViewById(ViewIds.amountValue)).setText(
                (currency == null ? "" : currency + " ") + StringUtils2.formatAmount(map.get("amount")));
        ((TextView) findViewById(ViewIds.source_account)).setText(
                StringUtils2.safeString(map.get("src_acc")) + "\n" + StringUtils2.safeString(map.get("src_acc_no_formatted")));
        ((TextView) findViewById(ViewIds.dest_account)).setText(
                StringUtils2.safeString(map.get("dest_acc")) + "\n" + StringUtils2.safeString(map.get("dst_acc_no_formatted")));
        ((TextView) findViewById(ViewIds.reference_number)).setText(referenceNumber(intent, map));
        DBSButton home = findViewById(ViewIds.btn_return_home);
        home.setText(getString(StringRes.back_home));
        ViewUtils.setClickListener(home, new ThrottledClickListener(view -> openDashboardHome()));
    }

    /**
     * The outcome shown: successful for the bank's status "0000", else its message.
     */
    protected String statusText(Intent intent, HashMap<String, String> map) {
        Details data = intent.getParcelableExtra("data");
        // Only status code 0000 counts as success. A missing Details or a null message falls back
        // to the generic failure text.
        boolean success = data != null && "0000".equals(data.getStatusCode());
        return success
                ? getString(StringRes.transfer_successful)
                : (data != null && data.getTxnStatusMsg() != null ? data.getTxnStatusMsg() : getString(StringRes.transfer_failed_try_again));
    }

    protected String referenceNumber(Intent intent, HashMap<String, String> map) {
        Details data = intent.getParcelableExtra("data");
        // The reference is the host transaction id of the Details, or empty when no Details was
        // passed.
        return data != null ? StringUtils2.safeString(data.getHostTransactionId()) : "";
    }

    private void openDashboardHome() {
        Intent dashboardIntent = DashboardIntents.createDashboardIntent(this);
        dashboardIntent.putExtra("tab", 0);
        startActivity(dashboardIntent);
        // finish removes this page, so Back from the dashboard does not return to the completed
        // transfer.
        finish();
    }
}
