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
        Device.step("tap:iv_update_resi_add_ref_id");
        // A postal code that is not six digits is not looked up.
        Device.step("type:postal_code_ip_obj=56012");
        Device.step("tap:tv_find_addr_for_sgpicode_id");
        assertNotNull(Device.find("Please enter a valid 6-digit postal code."));
        Device.step("tap:OK");
        Device.step("type:postal_code_ip_obj=560123");
        Device.step("tap:tv_find_addr_for_sgpicode_id");
        Device.step("type:ip_unit_number_id_1=05");
        Device.step("type:ip_unit_number_id_2=12");
        Device.step("tap:bt_next_ref_id");
        Device.step("tap:dtv_same_address_layout_ref_id");
        Device.step("tap:All deposit and loan accounts");
        Device.step("tap:dbs_next_button_ref_id");
        assertEquals("123 ANG MO KIO AVENUE 3 560123",
                BankServer.running.customers.get("alice").settings.get("residentialAddress"));

        Device.step("link:" + DeepLinkTest.APP + "qlupdateaddressdetails");
        Device.step("tap:updateMain_next");
        assertEquals("123, 05 - 12, ANG MO KIO AVENUE 3, Singapore, 560123", LoginTest.text("dtv_uma_addr_field_ref"));
    }
}
