/*
 * Test screen with an action bar that shows the elevation container layout and, on first creation,
 * a two-factor dialog fragment on top of it.
 */
package com.lorsatix.javaui.test;

import android.os.Bundle;
import android.widget.FrameLayout;

import res.ViewIds;
import res.LayoutIds;

public class ElevationContainerActivity extends TestBaseActivity {
    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_elevation;
    }

    @Override
    public boolean isActionBarEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         FrameLayout twofaContainer = findViewById(ViewIds.twofaContainer);
        // The TwoFAFragment dialog is shown from onCreate, tagged "Dialogue", when the
        // activity is first created.
        if (savedInstanceState == null) {
            // Skipping this on recreation matters because the fragment manager restores the dialog
            // that is already showing, and showing another would stack a second copy.
            TwoFAFragment.newInstance(1).show(getSupportFragmentManager(), "Dialogue");
        }
    }
}
