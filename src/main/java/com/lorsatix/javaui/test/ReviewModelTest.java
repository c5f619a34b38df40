/*
 * Shows the activity_reviewmodel_test layout via TestBaseActivity and never enables the action
 * bar's up button.
 */
package com.lorsatix.javaui.test;

import res.LayoutIds;

public class ReviewModelTest  extends TestBaseActivity{
    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_reviewmodel_test;
    }

    @Override
    public boolean isActionBarEnabled() {
        return false;
    }
}
