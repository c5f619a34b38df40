/*
 * A test screen that shows the button-component layout and reports its action bar as disabled.
 */
package com.lorsatix.javaui.test;

import android.os.Bundle;

import res.LayoutIds;

/**
 * The screen's content comes entirely from getLayoutResId; onCreate adds nothing beyond the
 * superclass.
 */
public class ButtonComponents extends TestBaseActivity {
    @Override
    public boolean isActionBarEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_test_button_component;
    }

}
