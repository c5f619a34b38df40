/*
 * Logs in as the customer, opens the exchange from its deep link and checks the server-side
 * balances after confirming. It also covers an amount above the balance and an activity recreated
 * between the review and the confirm steps.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;

import bankserver.BankServer;

/**
 * Exchanging currency from its link: henry exchanges SGD 135 from My Account into the USD
 * sub-account of his multi-currency account at the bank's rate (SGD 1.35 a dollar).
 */
@RunWith(BankRunner.class)
public class ExchangeCurrencyTest {

    @Test
    public void exchangeMovesBothBalances() throws Exception {
        LoginTest.logIn("henry", "864200");
        Device.step("link:" + DeepLinkTest.APP + "QLexchangecurrency");
        // The target shown is the USD sub-account, which is entry 2 in the customer's server-side
        // accounts.
        assertEquals("Multi-Currency Account 0095550002 (USD)", LoginTest.text("tv_ex_to"));
        Device.step("type:et_ex_amount=135");
        Device.step("tap:btn_ex_next");
        Device.step("tap:btn_ex_confirm");
        assertEquals("Multi-Currency Account USD 400.00", LoginTest.text("tv_ex_to_balance"));
        // My Account, entry 0, started at 1500.00 (the refusal test below shows this), so 1500.00
        // - 135 = 1365.00.
        assertEquals(new BigDecimal("1365.00"), BankServer.running.customers.get("henry").accounts.get(0).balance);
        // At SGD 1.35 a dollar, 135 buys USD 100, which brings the sub-account to 400.00.
        assertEquals(new BigDecimal("400.00"), BankServer.running.customers.get("henry").accounts.get(2).balance);
    }

    @Test
    public void amountOverTheBalanceIsRefused() throws Exception {
        LoginTest.logIn("henry", "864200");
        Device.step("link:" + DeepLinkTest.APP + "QLexchangecurrency");
        Device.step("type:et_ex_amount=2000");
        Device.step("tap:btn_ex_next");
        Device.step("tap:btn_ex_confirm");
        assertNotNull(Device.find("The amount is more than your available balance."));
        // My Account still holds its starting 1500.00, so the refused exchange moved no money.
        assertEquals(new BigDecimal("1500.00"), BankServer.running.customers.get("henry").accounts.get(0).balance);
    }

    @Test
    public void aTurnedScreenKeepsTheExchangeToConfirm() throws Exception {
        LoginTest.logIn("henry", "864200");
        Device.step("link:" + DeepLinkTest.APP + "QLexchangecurrency");
        Device.step("type:et_ex_amount=135");
        Device.step("tap:btn_ex_next");
        // Recreates the activity between the review and confirm steps. Confirming afterwards must
        // still carry out the exchange typed before.
        Device.controller.recreate();
        Device.settle();
        Device.step("tap:btn_ex_confirm");
        assertEquals(new BigDecimal("400.00"), BankServer.running.customers.get("henry").accounts.get(2).balance);
    }
}
