/*
 * Test screen that only supplies the recent transfer card layout and turns off the action bar;
 * onCreate adds nothing to the base class.
 */
package com.lorsatix.javaui.test;

import android.os.Bundle;

import res.LayoutIds;

public class DBSRecentTransferCardActivity extends TestBaseActivity
{
    @Override
    public int getLayoutResId()
    {
        return LayoutIds.activity_test_recent_transfer_card;
    }

    @Override
    public boolean isActionBarEnabled() {return false;}




    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }

}
