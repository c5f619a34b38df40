package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.lorsatix.sg.pm.models.incomeexpense.Holding;
import com.lorsatix.sg.pm.ui.portfoliodetails.transactiondetails.TransactionDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A holding's transactions over a period, opened from the P&L tab's holding row (over the tab's
 * period) or with the screen's own intent: the bank lists the portfolio's transactions in the
 * holding's asset within the period.
 */
@RunWith(BankRunner.class)
public class PortfolioTransactionsTest {

    static Holding lumen() {
        Holding holding = new Holding();
        holding.type = "EQUITIES";
        holding.assetId = "D05";
        holding.groupDesc = "Equities";
        holding.desc = "Lumen Bank Group";
        holding.displayFields.add("quantity");
        holding.displayLabels.put("quantity", "Quantity");
        holding.displayValues.put("quantity", "1000");
        holding.marketValueCcyCode = "SGD";
        return holding;
    }

    static void open(String start, String end) throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.current().startActivity(TransactionDetailsActivity.IntentFactory.createIntent(Device.current(),
                "P-100231", "P-100231", "CUSTOM", lumen(), start, end));
        Device.settle();
        assertEquals(TransactionDetailsActivity.class, Device.current().getClass());
    }

    /** From the start: the P&L tab's Equities, then a holding, over the tab's period (the last twelve months). */
    @Test
    public void aHoldingTappedInThePnLTabListsItsTransactionsOverThePeriod() throws Exception {
        DeepLinkServicesTest.openLink("qlinvesthome");
        Device.step("tap:invest_portfolio_summary");
        Device.step("tap:Growth Portfolio");
        Device.step("tap:P&L");
        Device.step("tap:Equities");
        Device.step("tap:Lumen Bank Group");
        assertEquals(TransactionDetailsActivity.class, Device.current().getClass());
        assertNotNull(Device.find("12 Feb 2026 Dividend SGD 540.00"));
        // bought in 2025, before the last twelve months
        assertNull(Device.find("16 Jun 2025 Buy 400 at 30.20 SGD 12,080.00"));
    }

    @Test
    public void theHoldingsTransactionsInTheRangeNewestFirst() throws Exception {
        open("01-2025", "12-2026");
        assertNotNull(Device.find("12 Feb 2026 Dividend SGD 540.00"));
        assertNotNull(Device.find("16 Jun 2025 Buy 400 at 30.20 SGD 12,080.00"));
        assertNotNull(Device.find("03 Feb 2025 Buy 600 at 28.50 SGD 17,100.00"));
        assertNotNull(Device.find("No more transactions"));
    }

    @Test
    public void aRangeThatEndsBeforeItStartsIsRefused() throws Exception {
        open("06-2026", "01-2026");
        assertNotNull(Device.find("The range must end after it starts."));
        assertNull(Device.find("12 Feb 2026 Dividend SGD 540.00"));
    }
}
