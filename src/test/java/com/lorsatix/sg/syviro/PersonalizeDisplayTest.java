/*
 * Checks the Personalise Display screen from the More menu against the stub bank's per-customer
 * settings map. openPersonalizeDisplay logs alice in and asserts that the screen opened. One test
 * saves simple mode and reopens the screen to see the switch read back. The other leaves with an
 * unsaved change and checks both the prompt and that nothing reached the bank.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.simplemode.PersonalizeDisplayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import bankserver.BankServer;

/** Personalised display from the More menu: simple mode saved with the stub bank. */
@RunWith(BankRunner.class)
public class PersonalizeDisplayTest {

    static void openPersonalizeDisplay() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("tap:menuMore");
        Device.step("tap:Personalise Display");
        assertEquals(PersonalizeDisplayActivity.class, Device.current().getClass());
    }

    @Test
    public void simpleModeIsSavedWithTheBank() throws Exception {
        openPersonalizeDisplay();
        Device.step("tap:simplemode_switch");
        Device.step("tap:logout");
        // Tapping logout here ends on the dashboard, not a login screen, and by then the bank
        // holds displayMode SIMPLE.
        assertEquals(DashboardActivity.class, Device.current().getClass());
        assertEquals("SIMPLE", BankServer.running.customers.get("alice").settings.get("displayMode"));
        Device.step("tap:menuMore");
        Device.step("tap:Personalise Display");
        // Reopening the screen shows the switch checked, so the page reads the saved mode back.
        assertTrue(((SwitchCompat) Device.find("simplemode_switch")).isChecked());
    }

    @Test
    public void leavingWithUnsavedChangesAsksFirst() throws Exception {
        openPersonalizeDisplay();
        Device.step("tap:simplemode_switch");
        Device.step("tap:back_icon");
        assertEquals("Unsaved changes", LoginTest.text("alertTitle"));
        Device.step("tap:Stay");
        assertEquals(PersonalizeDisplayActivity.class, Device.current().getClass());
        // Stay keeps the screen open, and displayMode is still absent from the settings map, so
        // nothing was sent.
        assertNull(BankServer.running.customers.get("alice").settings.get("displayMode"));
    }
}
