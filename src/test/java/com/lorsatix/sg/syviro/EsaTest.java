/*
 * Opens the electronic share application link and checks that the open share offers are shown only
 * when the customer has an email on record. Otherwise it checks that the particulars update is
 * offered first.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.lorsatix.sg.syviro.ui.invest.esa.initiate.EsaInvestmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import bankserver.BankServer;

/** The electronic share application link ("QLESA") opens the share offers open to the customer. */
@RunWith(BankRunner.class)
public class EsaTest {

    @Test
    public void esaLinkShowsTheOpenShareOffers() throws Exception {
        // Sets an email in the customer's server-side settings before the link is opened, so the
        // offer list is shown directly.
        BankServer.running.customers.get("alice").settings.put("email", "alice@mail.example");
        DeepLinkServicesTest.openLink("QLESA");
        assertEquals(EsaInvestmentActivity.class, Device.current().getClass());
        assertNotNull(Device.find("Lumen Logistics Trust (LLT): SGD 0.880, closes 28 Dec 2026"));
    }

    @Test
    public void withoutAValidEmailTheParticularsUpdateIsOffered() throws Exception {
        // Removes the email, which makes the app show the invalid-email prompt first.
        BankServer.running.customers.get("alice").settings.remove("email");
        DeepLinkServicesTest.openLink("QLESA");
        assertNotNull(Device.find("Your email address on record is not valid. Please update your particulars to apply for shares."));
        Device.step("tap:Update");
        // After Update the app still lands on the share-application screen, which reports that no
        // email is on record.
        assertEquals(EsaInvestmentActivity.class, Device.current().getClass());
        assertNotNull(Device.find("No email on record"));
    }
}
