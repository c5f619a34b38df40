/*
 * Shows the list item with icon layout without an action bar; onCreate only calls through to the
 * base class.
 */
package com.lorsatix.javaui.test;

import android.os.Bundle;

import res.LayoutIds;

public class ListItemwithIconTest extends TestBaseActivity {
    @Override
    public int getLayoutResId() {
        return LayoutIds.list_item_with_icon;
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
