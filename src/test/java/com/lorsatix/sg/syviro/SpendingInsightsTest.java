package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertNotNull;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;

import bankserver.BankServer;
import bankserver.HistoryService;

/**
 * The QLDBInsights link shows alice's spending insights, which the bank computes from her accounts'
 * transactions: this month's spending by category against last month's up to the same day.
 */
@RunWith(BankRunner.class)
public class SpendingInsightsTest {

    @Test
    public void insightsCompareThisMonthsSpendingWithLastMonths() throws Exception {
        BankServer.Account savings = BankServer.running.customers.get("alice").accounts.get(0);
        // Last month's groceries (SGD 60.00 by its 1st); this month's are SGD 86.40.
        HistoryService.add(savings, LocalDate.now().withDayOfMonth(1).minusMonths(1), "NTUC FAIRPRICE", "NETS", false, "60.00", "102");
        DeepLinkServicesTest.openLink("QLDBInsights");
        assertNotNull(Device.find("You spent SGD 86.40 on Groceries this month, 44% more than by this day last month (SGD 60.00)."));
        assertNotNull(Device.find("You spent SGD 12.50 on Restaurants this month, none by this day last month."));
    }

    @Test
    public void aCustomerWithoutSpendingHasNoInsights() throws Exception {
        LoginTest.logIn("bob", "654321");
        Device.step("link:" + DeepLinkTest.APP + "QLDBInsights");
        assertNotNull(Device.find("No insights for now"));
    }
}
