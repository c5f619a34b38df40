/*
 * Shows the nickname layout through the base class, with the up button left off.
 */
package com.lorsatix.javaui.test;

import res.LayoutIds;

public class NicknameTest extends TestBaseActivity {

    @Override
    public int getLayoutResId() {
        return LayoutIds.nickname;
    }

    @Override
    public boolean isActionBarEnabled() {
        return false;
    }
}
