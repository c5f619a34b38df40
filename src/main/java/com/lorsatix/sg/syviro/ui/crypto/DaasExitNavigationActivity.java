package com.lorsatix.sg.syviro.ui.crypto;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsatix.sg.solvaza.SolvaZaProvider;

/**
 * Where a web client (DaaS) page hands over to a native screen: the "launch_screen" extra names
 * the wealth screen to open (market agreement "LAUNCH_MDA", "openCAR", "openRWS", equity insights,
 * funds transfer, ...) and the page's payload extras ("MDA_PAYLOAD", "FUNDS_PAYLOAD", ...) go with
 * it. The wealth dashboard opens the screen by that name; this screen shows nothing and closes.
 */
public class DaasExitNavigationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String launchScreen = intent.getStringExtra("launch_screen");
        if (launchScreen != null) {
            Bundle navBundle = new Bundle();
            if (intent.getExtras() != null) {
                navBundle.putAll(intent.getExtras());
            }
            navBundle.putString("NAV_BUNDLE_KEY", launchScreen);
            new SolvaZaProvider(this).navigate(this, navBundle);
        }
        finish();
    }
}
