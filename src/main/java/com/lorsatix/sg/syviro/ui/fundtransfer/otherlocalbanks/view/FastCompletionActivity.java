package com.lorsatix.sg.syviro.ui.fundtransfer.otherlocalbanks.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.common.model.response.Details;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.common.model.response.NonFastDetails;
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
 * Result screen of a transfer to another local bank: the bank's answer ("data": Details of a FAST
 * transfer, NonFastDetails of a NONFAST one), the amount and accounts of the confirmed transfer
 * ("map", with "transaction_status" when the status was polled) and the bank's reference. Back
 * home opens the dashboard.
 */
public class FastCompletionActivity extends AppBaseActivity<ActivityPresenter<?>> implements AppView {

    @Override
    public int layoutId() {
        return LayoutIds.activity_own_completion;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        Parcelable data = intent.getParcelableExtra("data");
        HashMap<String, String> map = (HashMap<String, String>) intent.getSerializableExtra("map");
        if (map == null) {
            map = new HashMap<>();
        }
        String status = map.get("transaction_status");
        boolean success;
        String failure = null;
        if (data instanceof Details) {
            Details details = (Details) data;
            success = "0000".equals(details.getStatusCode()) && !"Rejected".equalsIgnoreCase(details.getTxnStatusMsg())
                    && (status == null || !"REJECTED".equalsIgnoreCase(status));
            failure = details.getTxnStatusMsg();
        } else {
            // A NONFAST transfer reaches this screen only once the bank accepted it.
            success = data instanceof NonFastDetails;
        }
        ((TextView) findViewById(ViewIds.text_status)).setText(success
                ? getString(StringRes.transfer_successful)
                : (failure != null ? failure : getString(StringRes.transfer_failed_try_again)));
        String currency = map.get("debitCurrency");
        ((TextView) findViewById(ViewIds.amountValue)).setText(
                (currency == null ? "" : currency + " ") + StringUtils2.formatAmount(map.get("amount")));
        ((TextView) findViewById(ViewIds.source_account)).setText(
                StringUtils2.safeString(map.get("src_acc")) + "\n" + StringUtils2.safeString(map.get("src_acc_no_formatted")));
        ((TextView) findViewById(ViewIds.dest_account)).setText(
                StringUtils2.safeString(map.get("dest_acc")) + "\n" + StringUtils2.safeString(map.get("dst_acc_no_formatted")));
        ((TextView) findViewById(ViewIds.reference_number)).setText(StringUtils2.safeString(map.get("transId")));
        DBSButton home = findViewById(ViewIds.btn_return_home);
        home.setText(getString(StringRes.back_home));
        ViewUtils.setClickListener(home, new ThrottledClickListener(view -> openDashboardHome()));
    }

    private void openDashboardHome() {
        Intent dashboardIntent = DashboardIntents.createDashboardIntent(this);
        dashboardIntent.putExtra("tab", 0);
        startActivity(dashboardIntent);
        finish();
    }
}
