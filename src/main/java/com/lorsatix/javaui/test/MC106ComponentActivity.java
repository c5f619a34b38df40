package com.lorsatix.javaui.test;

import android.os.Bundle;

import res.LayoutIds;

/**
 * Shows the mc106 component layout with the action bar turned on; onCreate adds nothing beyond the
 * base class.
 */
public class MC106ComponentActivity extends TestBaseActivity {

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_mc106_component;
    }

    @Override
    public boolean isActionBarEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
