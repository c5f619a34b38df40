/*
 * Shows its layout with no extra setup. onCreate only delegates to the base class, which calls
 * setContentView with activity_mc151_component and never enables the up button.
 */
package com.lorsatix.javaui.test;

import android.os.Bundle;

import res.LayoutIds;

public class MC151ComponentActivity extends TestBaseActivity {

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_mc151_component;
    }

    @Override
    public boolean isActionBarEnabled() {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
