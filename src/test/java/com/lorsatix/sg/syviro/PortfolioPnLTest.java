package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A portfolio's P&L tab: the bank works the P&L out by asset class from the portfolio's
 * transactions and today's prices, and a category opens on its holdings.
 */
@RunWith(BankRunner.class)
public class PortfolioPnLTest {

    @Test
    public void pnlByAssetClassComesFromTheTransactions() throws Exception {
        DeepLinkServicesTest.openLink("qlinvesthome");
        Device.step("tap:invest_portfolio_summary");
        Device.step("tap:Growth Portfolio");
        Device.step("tap:P&L");
        // D05: 1000 at an average cost of 29.18 (600 at 28.50, 400 at 30.20), now 35.00: 5,820.00;
        // Z74: 5000 at 2.65, now 3.00: 1,750.00; AGF: 2000 at 9.40, now 10.00: 1,200.00
        assertNotNull(Device.find("Equities"));
        assertNotNull(Device.find("7,570.00"));
        assertNotNull(Device.find("1,200.00"));
        Device.step("tap:Equities");
        assertNotNull(Device.find("Lumen Bank Group"));
        assertNotNull(Device.find("5,820.00"));
        assertNotNull(Device.find("1,750.00"));
        // month to date: no dividend and no sale this month, so the totals are the unrealised P&L
        Device.step("tap:MTD");
        assertNotNull(Device.find("7,570.00"));
        assertNull(Device.find("8,260.00"));
    }
}
