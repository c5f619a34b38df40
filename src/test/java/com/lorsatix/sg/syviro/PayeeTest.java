package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import bankserver.BankServer;
import bankserver.TransferService;

import com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.AdhocTransferEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Adding a payee from the start: alice's payees link opens adding a payee, she enters a payee at
 * OCBC Bank, reviews it, and the bank adds it to her payees, which the fund transfer then offers.
 */
@RunWith(BankRunner.class)
public class PayeeTest {

    /** Logs alice in and enters Peter Ong at OCBC Bank with the given account number. */
    private static void enterPayee(String accountNumber) throws Exception {
        DeepLinkServicesTest.openLink("QLElriNix");
        Device.step("tap:Bank account");
        Device.step("type:et_payee_name=Peter Ong");
        Device.step("tap:tv_payee_bank");
        Device.step("tap:OCBC Bank");
        Device.step("type:et_account_number=" + accountNumber);
        Device.step("type:et_payee_initial=PO");
        Device.step("tap:btn_next");
    }

    /** The bank's payees are kept across tests: the next test starts on alice's first payees. */
    @After
    public void removeAddedPayee() {
        BankServer.running.customers.get("alice").localPayees.removeIf(payee -> payee.name.equals("Peter Ong"));
    }

    @Test
    public void addedPayeeIsOfferedForTransfers() throws Exception {
        int payees = BankServer.running.customers.get("alice").localPayees.size();
        enterPayee("5098765432");
        assertNotNull(Device.find("Review recipient"));
        Device.step("tap:btn_add_payee");
        assertNotNull(Device.find("Recipient added"));
        assertEquals(payees + 1, BankServer.running.customers.get("alice").localPayees.size());
        TransferService.LocalPayee added = BankServer.running.customers.get("alice").localPayees.get(payees);
        assertEquals("OCBC Bank", added.bankName);
        assertEquals("5098765432", added.accountNumber);
        Device.step("tap:btn_done");
        Device.step("link:" + DeepLinkTest.APP + "QLFTIndividual");
        assertEquals(AdhocTransferEntryActivity.class, Device.current().getClass());
        assertNotNull(Device.find("5098765432"));
    }

    @Test
    public void accountNumberTheBankRejectsIsNotAdded() throws Exception {
        int payees = BankServer.running.customers.get("alice").localPayees.size();
        enterPayee("509876543");
        assertNotNull(Device.find("Please enter a valid 10-digit OCBC Bank account number."));
        assertEquals(payees, BankServer.running.customers.get("alice").localPayees.size());
    }
}
