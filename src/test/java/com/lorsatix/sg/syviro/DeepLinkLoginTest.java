package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import bankserver.BankServer;

import com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard.OverseasDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A link that starts the app names the screen that login then opens instead of the dashboard. */
@RunWith(BankRunner.class)
public class DeepLinkLoginTest {

    /** A device with a digital token, which a link before login needs: erin sets hers up at her first login. */
    static void tokenDevice() throws Exception {
        LoginTest.logIn("erin", "112233");
        Device.step("tap:btn_setup_regcode");
        Device.step("type:et_kht_otp=ER12TK34");
        Device.step("tap:btn_kht_otp_submit");
    }

    @Test
    public void currencyConverterLinkOpensTheOverseasScreenAfterLogin() throws Exception {
        tokenDevice();
        Device.step("restart:" + DeepLinkTest.APP + "QLCurrencyConverter");
        Device.step("type:edit_user_id=erin");
        Device.step("type:edit_user_pin=112233");
        Device.step("tap:login_button");
        assertEquals(OverseasDashboardActivity.class, Device.current().getClass());
        assertNull(MBApplication.getSettings().get("deeplink_class_name"));
        // The session of her first login stays, as the app was stopped without a logout.
        assertEquals(2, java.util.Collections.frequency(BankServer.running.sessions.values(), BankServer.running.customers.get("erin")));
    }
}
