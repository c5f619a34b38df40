package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;

import bankserver.BankServer;

/**
 * The residential address update from the More menu: the bank stores the changed address, and the
 * update link then shows it as the address on record.
 */
@RunWith(BankRunner.class)
public class MailingAddressTest {

    @Test
    public void changedAddressIsStoredAndShownOnTheNextRead() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("tap:menuMore");
        Device.step("tap:more_search");
        Device.step("type:search_edit_text=mail");
        Device.step("tap:Update Mailing Address");
        Device.step("tap:updateMain_next");
        Device.step("tap:changeAddress");
        Device.step("type:newAddresss_postalcode=560123");
        Device.step("tap:findAddress");
        Device.step("type:levelnumber=05");
        Device.step("type:houseNumber=12");
        Device.step("tap:change_done");
        assertEquals("ANG MO KIO AVENUE 3", LoginTest.text("streetNumber"));
        // Without the date the change applies from, the bank refuses it.
        Device.step("tap:updateMailing_next");
        assertNotNull(Device.find("Please choose the date the new address applies from."));
        Device.step("tap:OK");
        Device.step("tap:date");
        Device.step("tap:OK");
        Device.step("tap:updateMailing_next");
        assertEquals("123 ANG MO KIO AVENUE 3 560123",
                BankServer.running.customers.get("alice").settings.get("residentialAddress"));
        Device.step("tap:btn_settings_confirmation_done");
        assertEquals("Reference No.", LoginTest.text("text_field1"));

        Device.step("link:" + DeepLinkTest.APP + "qlupdateaddressdetails");
        Device.step("tap:updateMain_next");
        assertEquals("560123", LoginTest.text("postalCodeVal"));
        assertEquals("05-12", LoginTest.text("unitNumber"));
    }
}
