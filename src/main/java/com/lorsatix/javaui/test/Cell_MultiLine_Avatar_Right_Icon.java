/*
 * A test screen that shows the multi-line avatar cell with a right icon, with its action bar
 * reported as disabled.
 */
package com.lorsatix.javaui.test;

import res.LayoutIds;

public class Cell_MultiLine_Avatar_Right_Icon extends TestBaseActivity {
    @Override
    public boolean isActionBarEnabled() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_cell_multiline_avatar_right_icon;
    }
}
