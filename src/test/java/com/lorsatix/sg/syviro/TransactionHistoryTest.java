package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import bankserver.BankServer;

import com.lorsatix.sg.syviro.ui.dashboard.home.history.details.TransactionDetailsActivity;
import com.lorsatix.sg.syviro.ui.dashboard.path.spending.transactions.ViewAllTransactionHistoryActivity;
import com.lorsatix.sg.syviro.ui.dashboard.path.spending.yourmoney.YourMoneyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Transaction history from Your Money over the bank's ledgers (which transfers add to): search, a
 * transaction's details, and its category saved.
 */
@RunWith(BankRunner.class)
public class TransactionHistoryTest {

    /** Moves money between alice's accounts as the own-account transfer does (its server call). */
    static void transfer(String amount) throws Exception {
        String[] token = new String[1];
        BankServer.running.sessions.forEach((key, customer) -> {
            if (customer.userId.equals("alice")) {
                token[0] = key;
            }
        });
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection)
                new java.net.URL(BankServer.running.url() + "transfer/fx/submit").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("sessionToken", token[0]);
        connection.getOutputStream().write(("{\"fxDebitDetails\":{\"accountId\":\"0011234567\"},"
                + "\"fxCreditDetails\":{\"accountId\":\"0029876543\"},\"fxTransactionDetails\":{\"debitAmount\":\""
                + amount + "\"}}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(200, connection.getResponseCode());
    }

    @Test
    public void searchOpensATransferWhoseNewCategoryTheBankKeeps() throws Exception {
        LoginTest.logIn("alice", "123456");
        transfer("100.00");
        Device.step("tap:My Account");
        Device.step("tap:View all money out");
        Device.step("tap:image_top_nav_right");
        assertEquals(ViewAllTransactionHistoryActivity.class, Device.current().getClass());
        Device.step("type:et_search=transfer");
        assertEquals("TRANSFER TO My Account", LoginTest.text("appCompatTextView3"));
        assertEquals("-100.00", LoginTest.text("currency_amount"));
        assertNull(Device.find("GRAB RIDE"));
        Device.step("tap:view_main");
        assertEquals(TransactionDetailsActivity.class, Device.current().getClass());
        Device.step("tap:view_category");
        Device.step("type:et_search=Restaur");
        Device.step("tap:category_row");
        Device.step("tap:tv_top_nav_right");
        // Saved on the server's ledger, and Your Money shows the month's spending again with it.
        assertEquals("101", BankServer.running.customers.get("alice").accounts.get(0).transactions.get(3).categoryId);
        assertEquals(YourMoneyActivity.class, Device.current().getClass());
        assertEquals("Total SGD 367.90", LoginTest.text("money_month_total"));
        assertEquals("SGD 112.50 (30.6%)", LoginTest.text("SGD 112.50 (30.6%)"));
    }

    @Test
    public void aSearchThatMatchesNothingSaysSo() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("tap:My Account");
        Device.step("tap:View all money out");
        Device.step("tap:image_top_nav_right");
        Device.step("type:et_search=salary");
        assertEquals("No results found", LoginTest.text("search_res_tv_no"));
        assertNull(Device.find("view_main"));
    }
}
