/*
 * Shows the success_tick layout through the base class, with the up button left off.
 */
package com.lorsatix.javaui.test;

import res.LayoutIds;

public class SuccessTickTest extends TestBaseActivity {
    @Override
    public int getLayoutResId() {
        return LayoutIds.success_tick;
    }

    @Override
    public boolean isActionBarEnabled() {
        return false;
    }
}
