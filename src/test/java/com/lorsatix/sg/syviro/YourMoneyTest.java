package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;

import com.lorsatix.sg.syviro.ui.dashboard.path.spending.yourmoney.YourMoneyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Your Money: an account on the dashboard opens the month's spending by category. */
@RunWith(BankRunner.class)
public class YourMoneyTest {

    @Test
    public void anAccountOpensTheMonthsSpendingByCategory() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("tap:My Account");
        assertEquals(YourMoneyActivity.class, Device.current().getClass());
        // The month's debits on the server's ledgers: the largest category first, with its share.
        assertEquals("Online Shopping", LoginTest.text("money_category_name"));
        assertEquals("SGD 145.90 (54.5%)", LoginTest.text("money_category_amount"));
        assertEquals("Total SGD 267.90", LoginTest.text("money_month_total"));
    }
}
