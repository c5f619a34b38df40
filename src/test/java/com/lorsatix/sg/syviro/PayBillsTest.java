/*
 * Pays alice's bills through the QLPayBill link and checks the server side: the account balances
 * on BankServer and the bills still due in PayBillsService. openBills logs in and follows the
 * link. billsDue reads the due list straight from the service. Balances are read before openBills,
 * so the test can compare them with the values after payment.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import bankserver.BankServer;
import bankserver.PayBillsService;

/**
 * Pay bills from the QLPayBill link: alice picks SP Group's bill and pays part of M1's (whose
 * payment the bank verifies); each is debited from its own account, SP Group's bill leaves the bills
 * due and M1's stays with what is left. An amount over the account's balance is not paid.
 */
@RunWith(BankRunner.class)
public class PayBillsTest {

    private static void openBills() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("link:" + DeepLinkTest.APP + "QLPayBill");
    }

    /**
     * Returns alice's list from the first PayBillsService found, or null if none is running.
     */
    private static List<PayBillsService.Bill> billsDue() {
        for (BankServer.Service service : BankServer.running.services) {
            if (service instanceof PayBillsService) {
                return ((PayBillsService) service).bills.get("alice");
            }
        }
        return null;
    }

    @Test
    public void billsAreDebitedFromTheirAccounts() throws Exception {
        BankServer.Account autosave = BankServer.running.customers.get("alice").accounts.get(0);
        BankServer.Account myAccount = BankServer.running.customers.get("alice").accounts.get(1);
        // Only the balances are copied; autosave and myAccount stay the server's own objects, so
        // reading their balances after the flow shows the new values.
        BigDecimal autosaveBefore = autosave.balance;
        BigDecimal myAccountBefore = myAccount.balance;
        openBills();
        Device.step("tap:SP Group");
        Device.step("tap:81234567");
        Device.step("type:appCompatEditText=25");
        Device.step("tap:button_pay");
        // The total is 85.20 for SP Group, debited from My Account, plus the 25 typed for M1,
        // debited from Autosave.
        assertEquals("SGD 110.20", LoginTest.text("text_pay_bills_total"));
        Device.step("tap:btn_pay_bills_next");
        assertNotNull(Device.find("SGD 25.00"));
        Device.step("tap:btn_pay_bills_confirm");
        // Each bill paid gets its own reference.
        assertEquals("Reference No. BP00000001 BP00000002", LoginTest.text("text_review_references"));
        assertEquals(myAccountBefore.subtract(new BigDecimal("85.20")), myAccount.balance);
        assertEquals(autosaveBefore.subtract(new BigDecimal("25")), autosave.balance);
        List<PayBillsService.Bill> due = billsDue();
        // Of the three bills due before payment, SP Group's is gone, and M1's stays with 5.00 left
        // after 25 was paid.
        assertEquals(2, due.size());
        assertEquals("M1", due.get(1).biller.code);
        assertEquals(new BigDecimal("5.00"), due.get(1).amount);
    }

    @Test
    public void anAmountOverTheBalanceIsNotPaid() throws Exception {
        BigDecimal before = BankServer.running.customers.get("alice").accounts.get(1).balance;
        openBills();
        Device.step("tap:62345678");
        Device.step("type:appCompatEditText=900");
        Device.step("tap:button_pay");
        assertNotNull(Device.find("Insufficient funds"));
        assertEquals(before, BankServer.running.customers.get("alice").accounts.get(1).balance);
        // Nothing was paid, so all three bills are still due.
        assertEquals(3, billsDue().size());
    }

    @Test
    public void aLonePointIsNoAmount() throws Exception {
        openBills();
        Device.step("tap:62345678");
        // A lone point counts as no amount and gets the enter-an-amount prompt.
        Device.step("type:appCompatEditText=.");
        Device.step("tap:button_pay");
        assertNotNull(Device.find("Please enter an amount to pay."));
    }
}
