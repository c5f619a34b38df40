package com.lorsatix.sg.syviro.ui.fundtransfer.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.R;

/**
 * A funds transfer to a selected payee.
 */
public class FundTransferActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lc_screen);
        NavigationBar navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setTitleText(getString(R.string.lc_title_fund_transfer));
        navigationBar.addBackButtonListener(v -> finish());
    }
}
