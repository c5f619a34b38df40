package com.lorsatix.sg.syviro.ui.login.stintermediate;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.base.ActivityPresenter;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.login.softtokensetup.khtemailsms.KHTEmailSMSOTPFragment;

/**
 * The MelvaVo (digital token) step between login and the dashboard: the customer sets the
 * device's digital token up by an OTP sent by email or SMS, or by the registration code mailed to
 * them (KHTEmailSMSOTPFragment, added on the back stack as the token challenge screen adds it), or
 * by the code of the physical token they hold (the token challenge, KHTmChallangeFragment, whose
 * face verification follows); a set-up that succeeds goes on to the dashboard with the login
 * answer the login kept.
 */
public class MelvaVoIntermediateActivity extends AppBaseActivity<ActivityPresenter> implements AppView {

    @Override
    public int layoutId() {
        return R.layout.activity_melvavo_intermediate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavigationBar navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setTitleText(getString(R.string.lc_title_melvavo));
        navigationBar.addBackButtonListener(v -> finish());
        findViewById(R.id.btn_setup_email).setOnClickListener(v -> openEmailSmsOtp("EMAIL"));
        findViewById(R.id.btn_setup_sms).setOnClickListener(v -> openEmailSmsOtp("SMS"));
        findViewById(R.id.btn_setup_regcode).setOnClickListener(v -> openEmailSmsOtp("REGCODE"));
        findViewById(R.id.btn_setup_token).setOnClickListener(v -> getSupportFragmentManager().beginTransaction()
                .add(com.lorsatix.sg.syviro.ui.login.softtokensetup.khtmchallange.KHTmChallangeFragment.newInstance("KHT_SCREEN_MCHALLANGE"), "dialog")
                .addToBackStack(null)
                .commit());
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
    }

    public final void openEmailSmsOtp(String otpType) {
        getSupportFragmentManager().beginTransaction()
                .add(KHTEmailSMSOTPFragment.newInstance(otpType), "dialog")
                .addToBackStack(null)
                .commit();
    }
}
