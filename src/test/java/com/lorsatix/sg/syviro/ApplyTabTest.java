package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.applytab.ApplyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The dashboard's Apply tab (ApplyFragment), opened by its tab button after login. */
@RunWith(BankRunner.class)
public class ApplyTabTest {

    @Test
    public void applyTabShowsTheApplyPage() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("tap:menuApply");
        DashboardActivity dashboard = (DashboardActivity) Device.current();
        Fragment tab = dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_container);
        assertTrue(tab instanceof ApplyFragment);
        assertNotNull(tab.getChildFragmentManager().findFragmentByTag(ApplyFragment.class.getSimpleName()));
        assertEquals("Apply", dashboard.navigationBar.getTitleView().getText().toString());
        assertTrue(app.syviro.util.AppPreferences.isApplyVisitedFirstTime());
    }
}
