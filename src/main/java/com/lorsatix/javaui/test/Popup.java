/*
 * Shows the popup layout as a full activity. onCreate only delegates, so the base class does all
 * inflation and setup.
 */
package com.lorsatix.javaui.test;

import android.os.Bundle;

import res.LayoutIds;

public class Popup extends TestBaseActivity {
    @Override
    public int getLayoutResId() {
        return LayoutIds.popup;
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
