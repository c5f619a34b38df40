package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import bankserver.BankServer;
import bankserver.PayeeService;

import com.lorsatix.sg.syviro.ui.elrinix.addpayee.AddPayeeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Adding a credit card payee from the start: alice's pay-card link opens adding a card payee, she
 * picks the card type, enters the card and the name on it, reviews it and the bank adds it.
 */
@RunWith(BankRunner.class)
public class CreditCardPayeeTest {

    /** Logs alice in and enters a Visa card with the given number in Peter Ong's name. */
    private static void enterCard(String number) throws Exception {
        DeepLinkServicesTest.openLink("QLPayCard");
        assertEquals(AddPayeeActivity.class, Device.current().getClass());
        Device.step("tap:spinner_card_list");
        Device.step("tap:Visa / Mastercard");
        Device.step("type:card_number=" + number);
        Device.step("type:txt_edit_card_first_name=Peter");
        Device.step("type:txt_edit_card_last_name=Ong");
        Device.step("tap:bt_next");
    }

    /** The bank's payees are kept across tests. */
    @After
    public void removeAddedCards() {
        BankServer.running.customers.get("alice").cardPayees.clear();
    }

    @Test
    public void cardIsAddedToThePayees() throws Exception {
        enterCard("4111111111111111");
        assertNotNull(Device.find("Review recipient"));
        Device.step("tap:btn_add_payee");
        assertNotNull(Device.find("4111111111111111"));
        assertEquals(1, BankServer.running.customers.get("alice").cardPayees.size());
        assertEquals("Peter Ong", BankServer.running.customers.get("alice").cardPayees.get(0).name);
        assertEquals("VISA", BankServer.running.customers.get("alice").cardPayees.get(0).card.type);
    }

    @Test
    public void cardNumberWithAWrongCheckDigitIsRefused() throws Exception {
        enterCard("4111111111111112");
        assertNotNull(Device.find("Please enter a valid 16-digit Visa / Mastercard card number."));
        assertEquals(0, BankServer.running.customers.get("alice").cardPayees.size());
    }
}
