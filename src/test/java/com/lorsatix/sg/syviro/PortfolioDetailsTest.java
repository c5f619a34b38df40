package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.lorsatix.sg.solvaza.pm.accountdetails.AccountDetailActivity;
import com.lorsatix.sg.solvaza.pm.accountdetails.summary.SummaryDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A portfolio of the summary shows its totals and holdings by asset class; an asset class shows
 * its holdings, valued at the server's prices.
 */
@RunWith(BankRunner.class)
public class PortfolioDetailsTest {

    @Test
    public void portfolioShowsItsHoldingsAtTheServersPrices() throws Exception {
        InvestTabTest.portfolios().securities.get("D05").price = new java.math.BigDecimal("40.00");
        DeepLinkServicesTest.openLink("qlinvesthome");
        Device.step("tap:invest_portfolio_summary");
        Device.step("tap:Growth Portfolio");
        assertEquals(AccountDetailActivity.class, Device.current().getClass());
        assertNotNull(Device.find("SGD 75,000.00"));
        Device.step("tap:Equities  SGD 55,000.00");
        assertEquals(SummaryDetailActivity.class, Device.current().getClass());
        assertNotNull(Device.find("Lumen Bank Group (D05)  1000 units  SGD 40,000.00"));
    }
}
