package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.login.personalizedlogin.PersonalizedLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import bankserver.BankServer;

/**
 * The personalised login, opened as the waiting room opens it for a device holding a pre-login
 * token (mode "Personalised", no extras): its PIN login authenticates the device, registered at
 * alice's first login, before the bank checks the PIN.
 */
@RunWith(BankRunner.class)
public class PersonalizedLoginTest {

    @Test
    public void aPersonalisedDeviceLogsInWithItsPinAndAWrongPinIsRefused() throws Exception {
        BankServer bank = BankServer.running;
        LoginTest.logIn("alice", "123456");
        Device.step("tap:logout_icon");
        Device.step("tap:btn_close");
        assertTrue(bank.sessions.isEmpty());
        Device.open(new Intent(ApplicationProvider.getApplicationContext(), PersonalizedLoginActivity.class));

        Device.step("type:edit_user_id=alice");
        Device.step("type:edit_user_pin=654321");
        Device.step("tap:login_button");
        assertEquals(PersonalizedLoginActivity.class, Device.current().getClass());
        assertTrue(bank.sessions.isEmpty());
        assertNotNull(Device.find("The user ID or PIN you entered is incorrect. Please try again."));
        Device.step("tap:OK");

        Device.step("type:edit_user_pin=123456");
        Device.step("tap:login_button");
        assertEquals(DashboardActivity.class, Device.current().getClass());
        assertTrue(bank.sessions.containsValue(bank.customers.get("alice")));
    }
}
