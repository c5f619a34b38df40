package com.lorsatix.sg.iwapplib.base;

/**
 * Base of the iWealth wealth screens (funds search, filters): an iWealth screen with the native
 * header.
 */
public abstract class WealthBaseActivity extends BaseActivity {
}
