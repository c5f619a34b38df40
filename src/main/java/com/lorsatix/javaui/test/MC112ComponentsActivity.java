/*
 * Test screen whose layout id is 0 and which never enables the action bar's up button.
 */
package com.lorsatix.javaui.test;

public class MC112ComponentsActivity extends TestBaseActivity {
    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public boolean isActionBarEnabled() {
        return false;
    }
}
