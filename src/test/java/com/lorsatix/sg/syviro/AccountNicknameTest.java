package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.accountdetails.accountsettings.AccountSettingsActivity;
import com.lorsatix.sg.syviro.ui.dashboard.vvip.SetAccountNickNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import bankserver.BankServer;

/** An account's settings from the home: its nickname is stored by the bank and shown on the home. */
@RunWith(BankRunner.class)
public class AccountNicknameTest {

    static void openNickname() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("tap:account_settings");
        assertEquals(AccountSettingsActivity.class, Device.current().getClass());
        assertEquals("eMulti-Currency Autosave", LoginTest.text("tv_bottom_text"));
        Device.step("tap:name_your_acc_cont");
        assertEquals(SetAccountNickNameActivity.class, Device.current().getClass());
    }

    @Test
    public void nicknameIsStoredAndShownOnTheHome() throws Exception {
        openNickname();
        Device.step("type:account_nickname=Travel Fund");
        Device.step("tap:btn_save_nicknames");
        assertEquals("Travel Fund", BankServer.running.customers.get("alice").settings.get("nickname:0011234567"));
        Device.step("back");
        assertEquals(DashboardActivity.class, Device.current().getClass());
        assertNotNull(Device.find("Travel Fund"));
    }

    @Test
    public void nicknameWithAnUnderscoreIsRefused() throws Exception {
        openNickname();
        Device.step("type:account_nickname=Travel_Fund");
        Device.step("tap:btn_save_nicknames");
        assertEquals(SetAccountNickNameActivity.class, Device.current().getClass());
        assertNotNull(Device.find("Nicknames may have up to 30 letters, numbers, spaces and @ ! ? $ & - ( ) , . /"));
        assertNull(BankServer.running.customers.get("alice").settings.get("nickname:0011234567"));
    }
}
