/*
 * Shows the peek_balance_fl layout through the base class, with the up button off.
 */
package com.lorsatix.javaui.test;

import res.LayoutIds;

public class PeekBalanceTest extends TestBaseActivity {

    @Override
    public int getLayoutResId() {
        return LayoutIds.peek_balance_fl;
    }

    @Override
    public boolean isActionBarEnabled() {
        return false;
    }
}
