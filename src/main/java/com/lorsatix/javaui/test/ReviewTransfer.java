/*
 * Shows the transfer_ovm layout through the base class, with the up button left off.
 */
package com.lorsatix.javaui.test;

import res.LayoutIds;

public class ReviewTransfer extends TestBaseActivity{
    @Override
    public int getLayoutResId() {
        return LayoutIds.transfer_ovm;
    }

    @Override
    public boolean isActionBarEnabled() {
        return false;
    }
}
