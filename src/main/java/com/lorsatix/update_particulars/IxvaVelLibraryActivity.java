/*
 * Shows the shared screen layout, sets the update-particulars title on its navigation bar and
 * finishes the activity when the back button is pressed.
 */
package com.lorsatix.update_particulars;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.R;

/**
 * Updating the customer's personal particulars.
 */
public class IxvaVelLibraryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lc_screen);
        // The layout must hold a NavigationBar with this id, since the next lines use it without a
        // null check.
        NavigationBar navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setTitleText(getString(R.string.lc_title_update_particulars));
        navigationBar.addBackButtonListener(v -> finish());
    }
}
