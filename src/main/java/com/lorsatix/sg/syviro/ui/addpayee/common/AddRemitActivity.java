package com.lorsatix.sg.syviro.ui.addpayee.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.R;

/**
 * Adding an overseas (remittance) payee.
 */
public class AddRemitActivity extends AppCompatActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AddRemitActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lc_screen);
        NavigationBar navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setTitleText(getString(R.string.lc_title_add_remit));
        navigationBar.addBackButtonListener(v -> finish());
    }
}
