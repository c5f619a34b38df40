/*
 * Opens the pn_linkcard link as alice to change the accounts linked to a debit card. One test
 * picks a secondary account, submits and confirms, then opens the link again to see the bank
 * return the new linkage. The other submits a card unchanged and gets the no-changes message with
 * no confirm step.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Accounts linked to a debit card (the link's LINK_CARD_TO_ACCOUNT): the card, its linkage and its
 * review, sent to the bank.
 */
@RunWith(BankRunner.class)
public class CardLinkageTest {

    @Test
    public void linkedSecondaryAccountShowsOnTheNextRead() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("link:" + DeepLinkTest.APP + "pn_linkcard");
        Device.step("tap:Visa Debit Card");
        assertEquals("Primary Account: eMulti-Currency Autosave 0011234567", LoginTest.text("cl_primary_account"));
        Device.step("tap:cl_secondary_account");
        Device.step("tap:My Account");
        Device.step("tap:cl_submit_button");
        Device.step("tap:cl_confirm_button");
        Device.step("tap:cl_confirm_button");

        // The second read goes through a fresh link, so it shows what the server stored rather
        // than what the first screen held.
        Device.step("link:" + DeepLinkTest.APP + "pn_linkcard");
        Device.step("tap:Visa Debit Card");
        assertEquals("Secondary Account: My Account 0029876543", LoginTest.text("cl_secondary_account"));
    }

    @Test
    public void unchangedLinkageHasNothingToSave() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("link:" + DeepLinkTest.APP + "pn_linkcard");
        // This card is submitted as loaded, with no account changed.
        Device.step("tap:Multi-Currency Debit Card");
        Device.step("tap:cl_submit_button");
        assertNotNull(Device.find("You have not made any changes to save. " + new String(Character.toChars(0x1F914))));
        assertNull(Device.find("cl_confirm_button"));
    }
}
