package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bankserver.BankServer;
import bankserver.LocationService;

import com.lorsatix.sg.syviro.ui.prelogin.atmsbranches.base.AtmAndBranchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The ATM and branch locator from pre-login, over the places the bank's server lists. */
@RunWith(BankRunner.class)
public class AtmLocatorTest {

    @Test
    public void searchFindsAnAtmByNameAndOpensItsDetails() throws Exception {
        LoginTest.onboardedStart();
        Device.step("tap:Nearest ATMs");
        AtmAndBranchActivity locator = (AtmAndBranchActivity) Device.current();
        // The server's places, sorted by the screen into its ATM tab (ATM, CDM) and branch tab.
        LocationService places = null;
        for (BankServer.Service service : BankServer.running.services) {
            if (service instanceof LocationService) places = (LocationService) service;
        }
        assertEquals(places.locations.size(), locator.atmList.size() + locator.branchList.size());
        assertEquals(3, locator.atmList.size());
        Device.step("tap:OK");
        Device.step("type:search_edit_text=tamp");
        // The search result: the server's one ATM whose name holds "tamp", with its address.
        RecyclerView results = (RecyclerView) Device.find("recylerview");
        assertEquals(1, results.getAdapter().getItemCount());
        assertNotNull(Device.find(results, "Tampines Central ATM"));
        assertNotNull(Device.find(results, "1 Tampines Central 5, #01-02, Singapore 529508"));
        Device.step("tap:Tampines Central ATM");
        assertEquals("1 Tampines Central 5, #01-02, Singapore 529508", LoginTest.text("branch_details_address_tv"));
    }

    @Test
    public void searchThatFindsNothingShowsTheTabsAgain() throws Exception {
        LoginTest.onboardedStart();
        Device.step("tap:Nearest ATMs");
        Device.step("tap:OK");
        Device.step("type:search_edit_text=woodlands");
        assertNull(Device.find("ll_layout"));
        assertNotNull(Device.find("tabs"));
        assertEquals(View.VISIBLE, Device.find("tabs").getVisibility());
    }
}
