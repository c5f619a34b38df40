package com.lorsatix.sg.solvaza.oetactivation.accountmanagement;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsatix.sg.solvaza.models.oet.activation.models.InvestmentAccountManagementResponse;

/**
 * The investment account's management (its market agreements), opened after the trading
 * micro-front-end's "marketagreement" result. Only its createIntent call and a cast are in the
 * app, so it is the screen's entry and no more.
 */
public class InvestmentAccountActivity extends AppCompatActivity {

    public static Intent createIntent(Context context, InvestmentAccountManagementResponse response,
            String accountSysgenId, String portfolioId) {
        Intent intent = new Intent(context, InvestmentAccountActivity.class);
        intent.putExtra("INVESTMENT_ACCOUNT_MANAGEMENT_RESPONSE", new com.google.gson.Gson().toJson(response));
        intent.putExtra("ACCOUNT_SYSGEN_ID", accountSysgenId);
        intent.putExtra("PORTFOLIO_ID", portfolioId);
        return intent;
    }
}
