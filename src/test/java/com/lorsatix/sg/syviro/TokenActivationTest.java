/*
 * Covers activation of a replacement security device. Each activation test records a replacement
 * through the token settings screens. It then reads the registration code stored on the server for
 * alice and types it with a serial number and PIN. Success is checked on the server through
 * tokenActivatedSerial and on screen through the reference ACT0000001, and every refusal must
 * leave tokenActivatedSerial unset.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;

import bankserver.BankServer;

/**
 * Activating the IB secure device the bank sent after a replacement, from the token device link:
 * the registration code of the bank's SMS, the device's serial number and a new PIN activate it.
 */
@RunWith(BankRunner.class)
public class TokenActivationTest {

    /**
     * Records a Lost replacement, whose serial is the TKN0000001 typed by the success cases, then
     * follows the token link again to reach the activation entry.
     */
    private static void replaceDeviceAndOpenActivation() throws Exception {
        DeepLinkServicesTest.openLink("QLMgDigiToken");
        Device.step("tap:settings_replace_token");
        Device.step("tap:ll_replacereason1");
        Device.step("tap:Lost");
        Device.step("tap:btn_replacetkn");
        Device.step("tap:btn_replacetkn_preview");
        Device.step("link:" + DeepLinkTest.APP + "QLMgDigiToken");
        Device.step("tap:settings_activate_token");
    }

    @Test
    public void deviceSentIsActivatedWithTheSmsCode() throws Exception {
        replaceDeviceAndOpenActivation();
        // The code is read from alice's settings on the server, so the test types exactly the
        // value the server compares against.
        String code = BankServer.running.customers.get("alice").settings.get("tokenActivationCode");
        Device.step("type:et_enter_regcode=" + code);
        Device.step("type:et_enter_serialno=TKN0000001");
        Device.step("type:et_tokenpin=482916");
        Device.step("tap:btn_acib_sdevice");
        assertEquals("TKN0000001", BankServer.running.customers.get("alice").settings.get("tokenActivatedSerial"));
        assertNotNull(Device.find("ACT0000001"));
    }

    @Test
    public void shortRegistrationCodeIsNotSent() throws Exception {
        replaceDeviceAndOpenActivation();
        // Five digits, one short of the six the message asks for. The serial staying unset shows
        // that no activation reached the server.
        Device.step("type:et_enter_regcode=12345");
        Device.step("type:et_enter_serialno=TKN0000001");
        Device.step("type:et_tokenpin=482916");
        Device.step("tap:btn_acib_sdevice");
        assertNotNull(Device.find("Please enter the 6-digit registration code we sent you by SMS."));
        assertNull(BankServer.running.customers.get("alice").settings.get("tokenActivatedSerial"));
    }

    @Test
    public void serialNumberOfAnotherDeviceIsRefused() throws Exception {
        replaceDeviceAndOpenActivation();
        String code = BankServer.running.customers.get("alice").settings.get("tokenActivationCode");
        Device.step("type:et_enter_regcode=" + code);
        // Differs from the TKN0000001 recorded by the replacement.
        Device.step("type:et_enter_serialno=TKN0000002");
        Device.step("type:et_tokenpin=482916");
        Device.step("tap:btn_acib_sdevice");
        assertNotNull(Device.find("The serial number does not match the device we sent you."));
        assertNull(BankServer.running.customers.get("alice").settings.get("tokenActivatedSerial"));
    }

    /**
     * With a replacement pending for a damaged device, login lands on the settings screen instead
     * of the dashboard, and activation succeeds there with a different PIN.
     */
    @Test
    public void loginAsksToActivateTheDeviceSent() throws Exception {
        DeepLinkServicesTest.openLink("QLMgDigiToken");
        Device.step("tap:settings_replace_token");
        Device.step("tap:ll_replacereason1");
        Device.step("tap:Damaged or not working");
        Device.step("tap:btn_replacetkn");
        Device.step("tap:btn_replacetkn_preview");
        LoginTest.logIn("alice", "123456");
        assertEquals(com.lorsatix.sg.syviro.ui.settings.settings.SettingsActivity.class, Device.current().getClass());
        String code = BankServer.running.customers.get("alice").settings.get("tokenActivationCode");
        Device.step("type:et_enter_regcode=" + code);
        Device.step("type:et_enter_serialno=TKN0000001");
        Device.step("type:et_tokenpin=135790");
        Device.step("tap:btn_acib_sdevice");
        assertEquals("TKN0000001", BankServer.running.customers.get("alice").settings.get("tokenActivatedSerial"));
        assertNotNull(Device.find("ACT0000001"));
    }
}
