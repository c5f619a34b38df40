package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;

import bankserver.BankServer;

import com.lorsatix.sg.syviro.ui.dashboard.more.apply.ApplyActivity;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The Multiplier account link ("qlopenmultipleraccount", OPEN_MULTIPLIER_ACCOUNT): the dashboard
 * opens account opening on the Multiplier product, and the bank opens the account.
 */
@RunWith(BankRunner.class)
public class MultiplierLinkTest {

    @Test
    public void multiplierLinkOpensTheMultiplierAccount() throws Exception {
        DeepLinkServicesTest.openLink("qlopenmultipleraccount");
        assertEquals(ApplyActivity.class, Device.current().getClass());
        BankServer.Customer alice = BankServer.running.customers.get("alice");
        int accounts = alice.accounts.size();
        BigDecimal funding = alice.accounts.get(0).balance;
        Device.step("tap:Apply now");
        Device.step("tap:I acknowledge");
        Device.step("tap:Confirm");
        assertEquals(accounts + 1, alice.accounts.size());
        assertEquals("Lorsatix Multiplier Account", alice.accounts.get(alice.accounts.size() - 1).name);
        assertEquals(funding.subtract(new BigDecimal("1000.00")), alice.accounts.get(0).balance);
        // A second opening in the same run starts an application of its own.
        Device.step("link:" + DeepLinkTest.APP + "QLFDOpenAccount");
        Device.step("tap:Apply now");
        Device.step("tap:I acknowledge");
        Device.step("tap:Confirm");
        assertEquals(accounts + 2, alice.accounts.size());
        assertEquals("Fixed Deposit Account", alice.accounts.get(alice.accounts.size() - 1).name);
    }
}
