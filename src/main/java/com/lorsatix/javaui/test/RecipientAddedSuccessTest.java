/*
 * Shows the recipient_added_succes layout via TestBaseActivity and never enables the action bar's
 * up button.
 */
package com.lorsatix.javaui.test;

import res.LayoutIds;

public class RecipientAddedSuccessTest extends TestBaseActivity {

    @Override
    public int getLayoutResId() {
        return LayoutIds.recipient_added_succes;
    }

    @Override
    public boolean isActionBarEnabled() {
        return false;
    }

}
