package com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.R;

import remit.common.RemitComponent;
import remit.puparams.JourneyNavigator;
import remit.puparams.RemitPumfeHelper;

import result.ApiResult;

/**
 * The overseas transfer dashboard.
 */
public class OverseasDashboardActivity extends AppCompatActivity {

    /**
     * Set by injection.
     */
    public ApiResult<RemitComponent> subscriber;
    public RemitPumfeHelper remitPumfeHelper;
    public JourneyNavigator journeyNavigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lc_screen);
        NavigationBar navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setTitleText(getString(R.string.lc_title_overseas));
        navigationBar.addBackButtonListener(v -> finish());
    }
}
