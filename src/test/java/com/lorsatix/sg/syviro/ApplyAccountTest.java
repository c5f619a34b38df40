/*
 * Drives the account-opening flow against the stub bank server as the customer alice and checks
 * both the server's records and the screens. Each test snapshots alice's account list and balances
 * first, then undoes any opened accounts and balance changes afterwards. The two tests cover a
 * funded opening and a refusal because the funding balance is too low.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;



import bankserver.BankServer;

import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.apply.ApplyActivity;


import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Opening an account (ApplyActivity) from the catalogue the stub bank server offers the customer. */
@RunWith(BankRunner.class)
public class ApplyAccountTest {

    /**
     * The list is a snapshot of alice's accounts, and balances is index-aligned with it.
     */
    public List<BankServer.Account> accounts;
    public List<BigDecimal> balances = new ArrayList<>();

    /** The server lives for the process: alice's accounts are put back as they were after each test. */
    @Before
    public void keepAccounts() {
        // Taken before any step, so opened accounts are left out and the balances are the starting
        // ones.
        accounts = aliceAccounts(balances);
    }

    @After
    public void restoreAccounts() {
        restoreAlice(accounts, balances);
    }

    /** alice's accounts as they are now; their balances are added to balances. */
    public static List<BankServer.Account> aliceAccounts(List<BigDecimal> balances) {
        // The list is copied so that accounts the server appends later do not join this snapshot.
        List<BankServer.Account> accounts = new ArrayList<>(BankServer.running.customers.get("alice").accounts);
        accounts.forEach(account -> balances.add(account.balance));
        return accounts;
    }

    /** Puts alice's accounts and their balances back as aliceAccounts found them. */
    public static void restoreAlice(List<BankServer.Account> accounts, List<BigDecimal> balances) {
        // Removes every account not in the snapshot, such as the Multiplier account a test opened.
        BankServer.running.customers.get("alice").accounts.retainAll(accounts);
        for (int i = 0; i < accounts.size(); i++) {
            // Balances are matched by index, which relies on aliceAccounts having filled both
            // lists in the same order.
            accounts.get(i).balance = balances.get(i);
        }
    }

    /** Logs in, then opens the account opening link, which shows the products the customer may open. */
    public static void openApplyAs(String userId, String pin) throws Exception {
        LoginTest.logIn(userId, pin);
        Device.step("link:" + DeepLinkTest.APP + "QLOpenAccount");
    }

    @Test
    public void multiplierAccountIsOpenedFromTheSavingsAccount() throws Exception {
        openApplyAs("alice", "123456");
        // The funding accounts are not listed until a product is chosen.
        assertNull(Device.find("My Account"));
        Device.step("tap:Lorsatix Multiplier Account");
        Device.step("tap:Apply now");
        Device.step("tap:I acknowledge");
        assertNotNull(Device.find("Initial deposit: SGD 1,000.00"));
        Device.step("tap:Confirm");
        BankServer.Customer alice = BankServer.running.customers.get("alice");
        // Exactly one account is added, and the server appends it, so it is the last one.
        assertEquals(accounts.size() + 1, alice.accounts.size());
        BankServer.Account opened = alice.accounts.get(alice.accounts.size() - 1);
        assertEquals("Lorsatix Multiplier Account", opened.name);
        assertEquals("1000.00", opened.balance.toPlainString());
        // The first account funds the deposit. BigDecimal.equals also compares scale, so a balance
        // of 5000.00 must become exactly 4000.00.
        assertEquals(balances.get(0).subtract(new BigDecimal("1000.00")), accounts.get(0).balance);
        assertEquals("Your Lorsatix Multiplier Account is open. Account number " + bankserver.ApplyService.formatted(opened.id),
                LoginTest.text("opened_account"));
        Device.step("tap:Done");
        assertEquals(DashboardActivity.class, Device.current().getClass());
        assertNotNull(Device.find("Lorsatix Multiplier Account"));
    }

    @Test
    public void fundingAccountBelowTheInitialDepositIsRefused() throws Exception {
        openApplyAs("alice", "123456");
        Device.step("tap:Lorsatix Multiplier Account");
        Device.step("tap:My Account 002-987654-3");
        Device.step("tap:Apply now");
        assertEquals("The balance of My Account is below the initial deposit of SGD 1,000.00.", LoginTest.text("message"));
        // The refusal creates no account.
        assertEquals(accounts.size(), BankServer.running.customers.get("alice").accounts.size());
    }
}
