package com.lorsatix.sg.syviro.ui.intelligentbanking.evrovel.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.R;

/**
 * The intelligent banking insights screen.
 */
public class EvroVelActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lc_screen);
        NavigationBar navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setTitleText(getString(R.string.lc_title_evrovel));
        navigationBar.addBackButtonListener(v -> finish());
    }
}
