/*
 * Shows the recent_remit layout through the base class, with the up button left off.
 */
package com.lorsatix.javaui.test;

import res.LayoutIds;

public class RecentRemit extends TestBaseActivity {

    @Override
    public int getLayoutResId() {
        return LayoutIds.recent_remit;
    }

    @Override
    public boolean isActionBarEnabled() {
        return false;
    }
}
