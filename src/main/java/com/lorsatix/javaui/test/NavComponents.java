/*
 * Shows the activity_test_nav_bar_component layout through the base class's onCreate. Nothing else
 * is configured, and the up button stays off.
 */
package com.lorsatix.javaui.test;

import android.os.Bundle;

import res.LayoutIds;

public class NavComponents extends TestBaseActivity {
    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_test_nav_bar_component;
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
