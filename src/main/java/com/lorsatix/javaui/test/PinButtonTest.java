/*
 * Shows the activity_pin_button layout through the base class, leaving the up button disabled.
 */
package com.lorsatix.javaui.test;

import res.LayoutIds;

public class PinButtonTest extends TestBaseActivity {

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_pin_button;
    }

    @Override
    public boolean isActionBarEnabled() {
        return false;
    }
}
