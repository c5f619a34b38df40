package com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.R;

/**
 * The uplifted dashboard. It opens on the tab named by the "tabType" extra.
 */
public class DashboardReactActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lc_screen);
        NavigationBar navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setTitleText(getString(R.string.lc_title_dashboard));
        navigationBar.addBackButtonListener(v -> finish());
        Object tab = getIntent().getSerializableExtra("tabType");
        ((TextView) findViewById(R.id.screen_message)).setText(tab != null ? tab.toString() : "");
    }
}
