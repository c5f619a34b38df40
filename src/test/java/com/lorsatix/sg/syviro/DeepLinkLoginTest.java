package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import bankserver.BankServer;

import com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard.OverseasDashboardActivity;

import core.TokenStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A link opened before login names the screen that login then opens instead of the dashboard. */
@RunWith(BankRunner.class)
public class DeepLinkLoginTest {

    @After
    public void forgetToken() {
        TokenStore.getInstance().setTokenSerial(null);
    }

    @Test
    public void currencyConverterLinkOpensTheOverseasScreenAfterLogin() throws Exception {
        MBApplication.getSettings().remove("isSplashed");
        LoginTest.onboardedStart();
        TokenStore.getInstance().setTokenSerial("ST-0001");
        Device.step("link:" + DeepLinkTest.APP + "QLCurrencyConverter");
        Device.step("type:edit_user_id=alice");
        Device.step("type:edit_user_pin=123456");
        Device.step("tap:login_button");
        assertEquals(OverseasDashboardActivity.class, Device.current().getClass());
        assertNull(MBApplication.getSettings().get("deeplink_class_name"));
        assertTrue(BankServer.running.sessions.containsValue(BankServer.running.customers.get("alice")));
    }
}
