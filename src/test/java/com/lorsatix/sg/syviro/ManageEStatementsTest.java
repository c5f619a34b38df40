/*
 * Checks the e-statement settings screen, reached in two ways: the pn_manestatements link, and the
 * wealth side's provider asked to open its "Manage" screen after login. Both tests switch account
 * 002-987654-3 to paper and save it. They then read alice's settings on the running server, where
 * each account's choice sits under "estatement:" plus the account number without dashes.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.lorsatix.sg.syviro.ui.dashboard.estatement.EStatementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import bankserver.BankServer;

/** Managing e-statements from its link: an account switched to paper statements is saved by the bank. */
@RunWith(BankRunner.class)
public class ManageEStatementsTest {

    @Test
    public void accountSwitchedToPaperIsSavedWithItsReference() throws Exception {
        DeepLinkServicesTest.openLink("pn_manestatements");
        assertEquals(EStatementActivity.class, Device.current().getClass());
        assertEquals("Email", LoginTest.text("estatement_notification_pref"));
        Device.step("tap:My Account 002-987654-3");
        Device.step("tap:btn_estatement_next");
        assertNotNull(Device.find("Paper statement"));
        Device.step("tap:save_button");
        assertEquals("Your changes are saved", LoginTest.text("text_top_nav_title"));
        // The picked account now reads "N", and the other account's key still reads "Y", so the
        // save touched only the selected account.
        assertEquals("N", BankServer.running.customers.get("alice").settings.get("estatement:0029876543"));
        assertEquals("Y", BankServer.running.customers.get("alice").settings.get("estatement:0011234567"));
        Device.step("tap:btn_see_more");
        // The saved change's reference appears only after the "see more" tap.
        assertNotNull(Device.find("ES00000001"));
    }

    /** The wealth side's eDocuments request ("Manage") opens the same settings from the Invest tab. */
    @Test
    public void eDocumentsRequestOpensTheSettings() throws Exception {
        LoginTest.logIn("alice", "123456");
        // The dashboard activity is both the provider's constructor argument and the context
        // passed to openScreen, and the test settles before tapping on the opened screen.
        new com.lorsatix.sg.solvaza.SolvaZaProvider(Device.current()).openScreen(Device.current(), "Manage");
        Device.settle();
        Device.step("tap:My Account 002-987654-3");
        Device.step("tap:btn_estatement_next");
        Device.step("tap:save_button");
        assertEquals("N", BankServer.running.customers.get("alice").settings.get("estatement:0029876543"));
    }
}
