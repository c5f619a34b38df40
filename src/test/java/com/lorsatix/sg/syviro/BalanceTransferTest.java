/*
 * Drives the balance transfer screen opened by the QLBalanceTransfer link and checks each result
 * against the stub bank's data. One test moves two amounts into a chosen account. One opens the
 * screen after alice's accounts are removed. One enters an amount below the minimum, which is
 * refused with a message while the screen stays.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import bankserver.BankServer;

import com.lorsatix.sg.syviro.ui.dashboard.more.balancetransfer.BalanceTransferActivity;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The balance transfer link checks what alice may move out of her cash line and credit card; the
 * bank pays the amounts into the account she picks.
 */
@RunWith(BankRunner.class)
public class BalanceTransferTest {

    /**
     * Reads the balance the server has stored for alice's account at that index, so a check sees
     * what the bank booked rather than what the screen shows.
     */
    private static BigDecimal balance(int account) {
        return BankServer.running.customers.get("alice").accounts.get(account).balance;
    }

    @Test
    public void transferPaysBothLinesIntoTheChosenAccount() throws Exception {
        DeepLinkServicesTest.openLink("QLBalanceTransfer");
        assertEquals(BalanceTransferActivity.class, Device.current().getClass());
        BigDecimal before = balance(1);
        Device.step("tap:Close");
        // 3000 is taken from the line shown as 10,000 and 2000 from the one shown as 8,000, so
        // account 1 must gain 3000 + 2000 = 5000.
        Device.step("type:10,000=3000");
        Device.step("type:8,000=2000");
        Device.step("tap:pelvetiaOffer");
        Device.step("tap:0% for 6 months, 1.5% fee");
        // The fee is 1.5% of the 3000 from the first line: 3000 × 0.015 = 45.00.
        assertNotNull(Device.find("Processing fee 45.00 (1.50%)"));
        Device.step("tap:creditcardOffer");
        Device.step("tap:4.5% p.a. for 12 months");
        Device.step("tap:cardNo");
        Device.step("tap:My Account 0029876543");
        Device.step("tap:btn_next");
        Device.step("tap:btn_submit");
        // BigDecimal.equals also compares scale, so the stored balance must carry the same scale
        // as before.add(5000).
        assertEquals(before.add(new BigDecimal("5000")), balance(1));
    }

    @Test
    public void customerWithoutAccountsStillSeesHerLines() throws Exception {
        LoginTest.logIn("alice", "123456");
        // The accounts are emptied on the server before the link opens the screen, which must
        // still show her lines, such as the 10,000 one.
        BankServer.running.customers.get("alice").accounts.clear();
        Device.step("link:" + DeepLinkTest.APP + "QLBalanceTransfer");
        assertEquals(BalanceTransferActivity.class, Device.current().getClass());
        Device.step("tap:Close");
        assertNotNull(Device.find("10,000"));
    }

    @Test
    public void amountUnderTheMinimumIsNotTaken() throws Exception {
        DeepLinkServicesTest.openLink("QLBalanceTransfer");
        Device.step("tap:Close");
        // 300 is below the 500 minimum, so choosing an offer shows the message instead of moving
        // on.
        Device.step("type:10,000=300");
        Device.step("tap:pelvetiaOffer");
        assertEquals("The amount must be at least 500.", LoginTest.text("message"));
        assertEquals(BalanceTransferActivity.class, Device.current().getClass());
    }
}
