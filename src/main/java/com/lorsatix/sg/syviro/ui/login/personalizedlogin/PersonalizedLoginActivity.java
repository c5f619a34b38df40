package com.lorsatix.sg.syviro.ui.login.personalizedlogin;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.R;

/**
 * The login screen of a customer who personalised the app.
 */
public class PersonalizedLoginActivity extends AppCompatActivity {

    // Set by PersonalizedLoginActivityInjector.
    public daas2.DaasLauncher daasLauncher;
    public daas2.DaasLauncher secondDaasLauncher;
    public daas.DaasProvider daasProvider;
    public dashboard.DashboardProvider dashboardProvider;
    public action.ActionHandler actionHandler;
    public accountopening.PreferenceStore preferenceStore;
    public app.prelogin.PeekBalanceHelper peekBalanceHelper;
    public api.model.SplashResponseParser splashResponseParser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lc_screen);
        NavigationBar navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setTitleText(getString(R.string.lc_title_login));
        navigationBar.addBackButtonListener(v -> finish());
    }
}
