/*
 * Shows the activity_textfiled_component layout with no further setup. onCreate only delegates to
 * the base class, which sets the content view and never enables the up button.
 */
package com.lorsatix.javaui.test;

import android.os.Bundle;

import res.LayoutIds;

public class MC153ComponentActivity extends TestBaseActivity {

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_textfiled_component;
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
