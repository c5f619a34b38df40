package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;

import com.lorsatix.sg.syviro.ui.dashboard.path.spending.subcategory.transactions.ViewAllSubcategoryTransactionHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A spending category of Your Money opens its transactions of the month. */
@RunWith(BankRunner.class)
public class SpendingCategoryHistoryTest {

    @Test
    public void aCategoryOpensItsTransactionsOfTheMonth() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("tap:My Account");
        // The largest category of the month on the server's ledgers: Online Shopping
        Device.step("tap:money_category_row");
        assertEquals(ViewAllSubcategoryTransactionHistoryActivity.class, Device.current().getClass());
        assertEquals("Online Shopping", LoginTest.text("tv_subcategory_name"));
        assertEquals("145.90", LoginTest.text("tv_amount"));
        assertEquals("LAZADA SINGAPORE", LoginTest.text("appCompatTextView3"));
    }
}
