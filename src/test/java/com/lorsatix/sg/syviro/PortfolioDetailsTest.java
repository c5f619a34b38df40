/*
 * Checks a portfolio's detail screens against prices held by the stub bank. Each test first sets
 * one security's price in the server's portfolio data from InvestTabTest.portfolios(), then opens
 * the invest home by deep link, the portfolio summary and Growth Portfolio. One test follows the
 * Equities asset class to its holdings; the other reads the rows of the A to Z table.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.lorsatix.sg.solvaza.pm.accountdetails.AccountDetailActivity;
import com.lorsatix.sg.solvaza.pm.accountdetails.summary.SummaryDetailActivity;

import android.view.ViewGroup;
import android.widget.TextView;

import com.evrencoskun.tableview.TableView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
        // D05 is priced at 40.00 before the screens load, so its 1000 units show as SGD 40,000.00
        // on the asset-class screen.
        InvestTabTest.portfolios().securities.get("D05").price = new java.math.BigDecimal("40.00");
        DeepLinkServicesTest.openLink("qlinvesthome");
        Device.step("tap:invest_portfolio_summary");
        Device.step("tap:Growth Portfolio");
        assertEquals(AccountDetailActivity.class, Device.current().getClass());
        assertNotNull(Device.find("SGD 75,000.00"));
        // The row text joins the class name and its total with two spaces.
        Device.step("tap:Equities  SGD 55,000.00");
        assertEquals(SummaryDetailActivity.class, Device.current().getClass());
        assertNotNull(Device.find("Lumen Bank Group (D05)  1000 units  SGD 40,000.00"));
    }

    @Test
    public void atoZTabListsEveryHoldingByNameAtTheServersPrices() throws Exception {
        InvestTabTest.portfolios().securities.get("Z74").price = new java.math.BigDecimal("3.20");
        DeepLinkServicesTest.openLink("qlinvesthome");
        Device.step("tap:invest_portfolio_summary");
        Device.step("tap:Growth Portfolio");
        Device.step("tap:atoz_button");
        TableView table = Device.current().findViewById(R.id.contentTableView);
        List<String> names = new ArrayList<>();
        // Children from index 1 onward are read as rows, and the first cell of each gives the
        // holding's name from its tvRowHeader view.
        for (int row = 1; row < table.getChildCount(); row++) {
            ViewGroup line = (ViewGroup) table.getChildAt(row);
            names.add(((TextView) line.getChildAt(0).findViewById(R.id.tvRowHeader)).getText().toString());
        }
        assertEquals(Arrays.asList("Asia Growth Fund", "Lumen Bank Group", "SGD Cash", "Strait Telecom"), names);
        // Child 4 is the fourth row read, Strait Telecom, with 5000 units. Its second cell holds
        // the value and the quantity: the 3.20 set for Z74 above gives 5000 × 3.20 = 16,000.00.
        ViewGroup strait = (ViewGroup) table.getChildAt(4);
        assertEquals("16,000.00", ((TextView) strait.getChildAt(1).findViewById(R.id.tvRowHeader)).getText().toString());
        assertEquals("5000", ((TextView) strait.getChildAt(1).findViewById(R.id.tvRowSubHeader)).getText().toString());
    }
}
