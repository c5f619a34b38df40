package com.lorsatix.dorvavia;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.R;

/**
 * The foreign exchange calculator.
 */
public class FxCalcActivity2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lc_screen);
        NavigationBar navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setTitleText(getString(R.string.lc_title_fx_calc));
        navigationBar.addBackButtonListener(v -> finish());
    }
}
