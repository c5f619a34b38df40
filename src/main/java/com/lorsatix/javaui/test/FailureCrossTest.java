/*
 * Shows the failure_cross layout with the action bar turned off and adds no behaviour of its own.
 */
package com.lorsatix.javaui.test;

import res.LayoutIds;

public class FailureCrossTest extends TestBaseActivity {
    @Override
    public int getLayoutResId() {
        return LayoutIds.failure_cross;
    }

    @Override
    public boolean isActionBarEnabled() {
        return false;
    }
}
