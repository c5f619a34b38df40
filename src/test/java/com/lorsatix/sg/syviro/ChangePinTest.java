package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.login.LoginActivity;
import com.lorsatix.sg.syviro.ui.settings.summary.SettingsCompletionFragment;

import bankserver.BankServer;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Changing the PIN from the More menu: the new PIN travels encrypted under the key the bank gave
 * for the change, the bank keeps it, and it then logs in while the old one is refused.
 */
@RunWith(BankRunner.class)
public class ChangePinTest {

    @Test
    public void newPinLogsInAndTheOldIsRefused() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("tap:menuMore");
        Device.step("tap:more_search");
        Device.step("type:search_edit_text=user");
        Device.step("tap:Change User ID and PIN");
        Device.step("tap:settings_change_pin");
        // The confirmation differs: the screen says so and nothing is sent.
        Device.step("type:et_new_pin=246813");
        Device.step("type:et_confirm_pin=246831");
        Device.step("tap:btn_change_pin");
        assertNotNull(Device.find("The re-entered PIN must be the same as the first one."));
        Device.step("tap:OK");
        assertEquals("123456", BankServer.running.customers.get("alice").pin);
        Device.step("type:et_confirm_pin=246813");
        Device.step("tap:btn_change_pin");
        assertEquals("PIN00000001", LoginTest.text("text_field2"));
        assertEquals("246813", BankServer.running.customers.get("alice").pin);
        // A new process holds none of the app's static fields; the screen comes back from its saved state.
        SettingsCompletionFragment.flow = null;
        Device.controller.recreate();
        Device.settle();
        assertEquals("PIN00000001", LoginTest.text("text_field2"));
        Device.step("tap:btn_backtohomecomplete");
        assertEquals(DashboardActivity.class, Device.current().getClass());

        LoginTest.logIn("alice", "246813");
        assertEquals(DashboardActivity.class, Device.current().getClass());
        LoginTest.logIn("alice", "123456");
        assertEquals(LoginActivity.class, Device.current().getClass());
    }
}
