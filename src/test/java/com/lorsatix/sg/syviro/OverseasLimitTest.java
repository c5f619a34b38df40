package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;

import bankserver.BankServer;

/**
 * Changing the overseas transfer daily limit from its link: the bank stores the new limit, which
 * the next visit shows as the one in force; a limit over the bank's maximum is refused.
 */
@RunWith(BankRunner.class)
public class OverseasLimitTest {

    @Test
    public void newLimitIsStoredAndShownOnTheNextVisit() throws Exception {
        DeepLinkServicesTest.openLink("qloverseastransferlimit");
        assertNotNull(Device.find("5000"));
        Device.step("type:et_new_overseas_limit=12,000");
        Device.step("tap:btn_overseas_limit_next");
        Device.step("tap:layoutNext");
        assertEquals("12000", BankServer.running.customers.get("alice").settings.get("overseasDailyLimit"));
        assertNotNull(Device.find("LMT00000001"));
        Device.step("link:" + DeepLinkTest.APP + "qloverseastransferlimit");
        assertNotNull(Device.find("12000"));
    }

    @Test
    public void limitOverTheBanksMaximumIsRefused() throws Exception {
        DeepLinkServicesTest.openLink("qloverseastransferlimit");
        Device.step("type:et_new_overseas_limit=250000");
        Device.step("tap:btn_overseas_limit_next");
        Device.step("tap:layoutNext");
        assertNotNull(Device.find("The limit must be more than 0 and at most 200,000."));
        assertEquals(null, BankServer.running.customers.get("alice").settings.get("overseasDailyLimit"));
    }
}
