/*
 * Checks a PayNow VPA transfer end to end against the stub bank. enterVpa logs alice in, opens the
 * payee types list by deep link and submits a VPA for lookup. The success test reads both
 * accounts' balances from BankServer.running before the flow and compares them after, so the money
 * movement is checked on the server. The refusal test checks that the balance is unchanged.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;

import bankserver.BankServer;

/**
 * PayNow transfer from the payee types list: alice pays Bob's PayNow VPA, which the bank looks
 * up; the account she picks (My Account) is debited and Bob's credited. A VPA registered nowhere is refused.
 */
@RunWith(BankRunner.class)
public class PayNowTransferTest {

    private static void enterVpa(String vpa) throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("link:" + DeepLinkTest.APP + "QLElriNix");
        Device.step("tap:PayNow VPA");
        Device.step("type:et_proxy_value=" + vpa);
        Device.step("tap:btn_proxy_next");
    }

    @Test
    public void vpaTransferDebitsTheAccount() throws Exception {
        // accounts.get(1) is alice's second account, the one chosen as My Account and expected to
        // be debited; bob's first account is the one credited.
        BankServer.Account alice = BankServer.running.customers.get("alice").accounts.get(1);
        BankServer.Account bob = BankServer.running.customers.get("bob").accounts.get(0);
        BigDecimal aliceBefore = alice.balance;
        BigDecimal bobBefore = bob.balance;
        enterVpa("bob.lim@syviro");
        assertEquals("BOB LIM", LoginTest.text("tv_payee_name"));
        Device.step("tap:tv_source_account");
        Device.step("tap:My Account");
        assertEquals("My Account 0029876543", LoginTest.text("tv_source_account"));
        Device.step("type:et_amount=75.50");
        Device.step("tap:btn_input_next");
        Device.step("tap:btn_transfer_now");
        assertEquals("Reference No. PN00000001", LoginTest.text("tv_success_reference"));
        // BigDecimal.equals also compares scale, so the expected sums keep the two-decimal scale
        // of 75.50 for balances held with two decimals.
        assertEquals(aliceBefore.subtract(new BigDecimal("75.50")), alice.balance);
        assertEquals(bobBefore.add(new BigDecimal("75.50")), bob.balance);
    }

    @Test
    public void unknownVpaIsRefused() throws Exception {
        // Only the first account is watched, since the flow stops at the lookup before any source
        // account is chosen.
        BigDecimal before = BankServer.running.customers.get("alice").accounts.get(0).balance;
        enterVpa("nobody@nowhere");
        assertNotNull(Device.find("The intended payee is not registered for this service."));
        assertEquals(before, BankServer.running.customers.get("alice").accounts.get(0).balance);
    }
}
