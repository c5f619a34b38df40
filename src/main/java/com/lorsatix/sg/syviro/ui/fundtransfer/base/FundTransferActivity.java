package com.lorsatix.sg.syviro.ui.fundtransfer.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.ui.fundtransfer.otherlocalbanks.view.FastTransferActivity;
import com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.OWNTransferActivity;

/**
 * A funds transfer to a selected payee: a transfer to the customer's own account goes on to
 * OWNTransferActivity.
 */
public class FundTransferActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transfer to one of the customer's own accounts ("OWN" payee) opens its own screen with
        // the transfer's data (the "response" bundle).
        Bundle response = getIntent().getBundleExtra("response");
        Payee payee = response != null ? response.getParcelable("payee_data") : null;
        if (payee != null && "OWN".equalsIgnoreCase(payee.getPayeeCategory())) {
            startActivity(new Intent(this, OWNTransferActivity.class).putExtras(response));
            finish();
            return;
        }
        // A payee at another local bank ("LOB") opens the FAST/NONFAST transfer screen.
        if (payee != null && "LOB".equalsIgnoreCase(payee.getPayeeCategory())) {
            startActivity(FastTransferActivity.createIntent(this, response));
            finish();
            return;
        }
        setContentView(R.layout.activity_lc_screen);
        NavigationBar navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setTitleText(getString(R.string.lc_title_fund_transfer));
        navigationBar.addBackButtonListener(v -> finish());
    }
}
