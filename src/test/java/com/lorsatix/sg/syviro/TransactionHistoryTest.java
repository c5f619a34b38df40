/*
 * Drives Your Money's money out and money in lists into a transaction's details and checks edits
 * against alice's first account on the server. Each test logs in and opens My Account first. Edits
 * are read back from transactions.get(2), the entry opened after searching "grab", so the tests
 * depend on the order of the server's ledger.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import bankserver.BankServer;

import com.lorsatix.sg.syviro.ui.dashboard.home.history.details.TransactionDetailsActivity;
import com.lorsatix.sg.syviro.ui.dashboard.path.spending.transactions.ViewAllTransactionHistoryActivity;
import com.lorsatix.sg.syviro.ui.dashboard.path.spending.yourmoney.YourMoneyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Transaction history from Your Money over the bank's ledgers: search, a
 * transaction's details, and its category saved.
 */
@RunWith(BankRunner.class)
public class TransactionHistoryTest {

    @Test
    public void searchOpensATransactionWhoseNewCategoryTheBankKeeps() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("tap:My Account");
        Device.step("tap:View all money out");
        Device.step("tap:image_top_nav_right");
        assertEquals(ViewAllTransactionHistoryActivity.class, Device.current().getClass());
        // Lower-case "grab" matches GRAB RIDE, and the search hides other rows such as TOAST BOX.
        Device.step("type:et_search=grab");
        assertEquals("GRAB RIDE", LoginTest.text("appCompatTextView3"));
        assertEquals("-23.10", LoginTest.text("currency_amount"));
        assertNull(Device.find("TOAST BOX"));
        Device.step("tap:view_main");
        assertEquals(TransactionDetailsActivity.class, Device.current().getClass());
        Device.step("tap:view_category");
        // Filters the category list by a prefix before tapping the matching row; the saved
        // categoryId checked below is "101".
        Device.step("type:et_search=Restaur");
        Device.step("tap:category_row");
        Device.step("tap:tv_top_nav_right");
        // Saved on the server's ledger, and Your Money shows the month's spending again with it.
        assertEquals("101", BankServer.running.customers.get("alice").accounts.get(0).transactions.get(2).categoryId);
        assertEquals(YourMoneyActivity.class, Device.current().getClass());
        // After saving, the screen returns to Your Money with totals recomputed under the new
        // category: 35.60 / 267.90 ≈ 0.1329, shown as 13.3%.
        assertEquals("Total SGD 267.90", LoginTest.text("money_month_total"));
        assertEquals("SGD 35.60 (13.3%)", LoginTest.text("SGD 35.60 (13.3%)"));
    }

    @Test
    public void notesTypedOnATransactionAreKeptByTheBank() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("tap:My Account");
        Device.step("tap:View all money out");
        Device.step("tap:image_top_nav_right");
        Device.step("type:et_search=grab");
        Device.step("tap:view_main");
        // Typing into tv_notes and saving with the top-right action stores the note on the same
        // ledger entry.
        Device.step("type:tv_notes=Ride to the airport");
        Device.step("tap:tv_top_nav_right");
        assertEquals("Ride to the airport", BankServer.running.customers.get("alice").accounts.get(0).transactions.get(2).notes);
    }

    @Test
    public void moneyInIsOfferedTheMoneyInCategories() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("tap:My Account");
        Device.step("tap:Money in");
        Device.step("tap:View all money in");
        Device.step("tap:view_main");
        Device.step("tap:view_category");
        // The categories offered depend on direction: a money in transaction sees Salary but not
        // Restaurants.
        assertNotNull(Device.find("Salary"));
        assertNull(Device.find("Restaurants"));
    }

    @Test
    public void aSearchThatMatchesNothingSaysSo() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("tap:My Account");
        Device.step("tap:View all money out");
        Device.step("tap:image_top_nav_right");
        Device.step("type:et_search=salary");
        // No money out entry matches "salary", so no row appears and the no-result text shows.
        assertEquals("No results found", LoginTest.text("search_res_tv_no"));
        assertNull(Device.find("view_main"));
    }

    @Test
    public void aFailedLoadSaysSo() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("tap:My Account");
        // The bank no longer answers for the transactions, so their request fails.
        BankServer.running.services.removeIf(service -> service instanceof bankserver.HistoryService);
        Device.step("tap:View all money out");
        assertEquals(ViewAllTransactionHistoryActivity.class, Device.current().getClass());
        assertNotNull(Device.showingDialog());
    }
}
