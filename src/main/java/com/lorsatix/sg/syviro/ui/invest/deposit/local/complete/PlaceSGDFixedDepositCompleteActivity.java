/*
 * Builds the completion screen from the intent extras that createIntent writes. The title depends
 * on whether the deposit is in a foreign currency, and it is followed by the amount text and one
 * text row for each summary item and each review item. Done returns to the dashboard and closes
 * this screen.
 */
package com.lorsatix.sg.syviro.ui.invest.deposit.local.complete;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.base.ActivityPresenter;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import features.FeatureFlags;

/**
 * The placed fixed deposit: its amount, the new deposit account and the placement's details. Done
 * returns to the dashboard, which lists the deposit.
 */
public class PlaceSGDFixedDepositCompleteActivity extends AppBaseActivity<ActivityPresenter> implements AppView {

    public static Intent createIntent(Context context, ArrayList<PurposeTitleBodyModel> summaryItems,
                                      ArrayList<PurposeTitleBodyModel> reviewItems, String amount, boolean isFx,
                                      Map<String, String> eventMap) {
        Intent intent = new Intent(context, PlaceSGDFixedDepositCompleteActivity.class);
        intent.putParcelableArrayListExtra("fd_summary", summaryItems);
        intent.putParcelableArrayListExtra("fd_review", reviewItems);
        intent.putExtra("fd_amount", amount);
        intent.putExtra("fd_is_fx", isFx);
        // Copied into a HashMap, which is Serializable, so a caller can pass any kind of Map.
        intent.putExtra("bundle_params", new HashMap<>(eventMap));
        return intent;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_place_fixed_deposit_complete;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_placed_title)).setText(intent.getBooleanExtra("fd_is_fx", false)
                ? R.string.fcy_fixed_deposit_placed : R.string.sgd_fixed_deposit_placed);
        ((TextView) findViewById(R.id.tv_amount)).setText(intent.getStringExtra("fd_amount"));
        LinearLayout rows = findViewById(R.id.ll_fd_details);
        // Summary rows are added before review rows, all into the same layout and in list order.
        addRows(rows, intent.getParcelableArrayListExtra("fd_summary"));
        addRows(rows, intent.getParcelableArrayListExtra("fd_review"));
        findViewById(R.id.btn_done).setOnClickListener(v -> {
            Intent dashboard = FeatureFlags.getDashboardIntent(this);
            // CLEAR_TOP together with SINGLE_TOP reuses a dashboard already in the task and
            // removes the screens above it, instead of starting a second dashboard; finish then
            // closes this screen.
            dashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(dashboard);
            finish();
        });
    }

    private void addRows(LinearLayout rows, ArrayList<PurposeTitleBodyModel> items) {
        // A missing extra gives null, and no rows are added.
        if (items == null) {
            return;
        }
        for (PurposeTitleBodyModel item : items) {
            TextView row = new TextView(this);
            // Each row is the title, a colon and the body; for example, title "Rate" and body
            // "1.5%" give "Rate: 1.5%".
            row.setText(item.getTitle() + ": " + item.getBody());
            rows.addView(row);
        }
    }
}
