/*
 * Checks the replacement flow against what the server stores in alice's customer settings: the
 * serial, the reason picked, and a refusal while a replacement is still pending.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;

import bankserver.BankServer;

/**
 * Replacing the IB secure device from the token device link: the bank records the replacement for
 * the reason picked and sends a new device, whose serial number is the reference shown.
 */
@RunWith(BankRunner.class)
public class TokenReplaceTest {

    @Test
    public void replacementIsRecordedForTheReasonPicked() throws Exception {
        DeepLinkServicesTest.openLink("QLMgDigiToken");
        Device.step("tap:settings_replace_token");
        assertNotNull(Device.find("391 ORCHARD ROAD, SINGAPORE 238801"));
        Device.step("tap:ll_replacereason1");
        Device.step("tap:Stolen");
        Device.step("tap:btn_replacetkn");
        Device.step("tap:btn_replacetkn_preview");
        // The first replacement gets serial TKN0000001, which is also the reference shown on
        // screen.
        assertEquals("TKN0000001", BankServer.running.customers.get("alice").settings.get("tokenReplacementSerial"));
        assertEquals("Stolen", BankServer.running.customers.get("alice").settings.get("tokenReplacementReason"));
        assertNotNull(Device.find("TKN0000001"));
    }

    @Test
    public void secondReplacementWhileOneIsOnItsWayIsRefused() throws Exception {
        DeepLinkServicesTest.openLink("QLMgDigiToken");
        Device.step("tap:settings_replace_token");
        Device.step("tap:ll_replacereason1");
        Device.step("tap:Lost");
        Device.step("tap:btn_replacetkn");
        Device.step("tap:btn_replacetkn_preview");
        // Following the link again starts a second request while the first is pending. The refusal
        // comes at btn_replacetkn, before the preview step, and the stored reason stays Lost.
        Device.step("link:" + DeepLinkTest.APP + "QLMgDigiToken");
        Device.step("tap:settings_replace_token");
        Device.step("tap:ll_replacereason1");
        Device.step("tap:Damaged or not working");
        Device.step("tap:btn_replacetkn");
        assertNotNull(Device.find("A replacement device is already on its way to you."));
        assertEquals("Lost", BankServer.running.customers.get("alice").settings.get("tokenReplacementReason"));
    }
}
