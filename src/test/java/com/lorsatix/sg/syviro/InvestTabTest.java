package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.lorsatix.sg.solvaza.pm.portfoliosummary.PortfolioSummaryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import bankserver.BankServer;
import bankserver.PortfolioService;

/**
 * The Invest tab's page opens the wealth screens: from its entries, and from a wealth link's key
 * that the dashboard hands it.
 */
@RunWith(BankRunner.class)
public class InvestTabTest {

    static PortfolioService portfolios() {
        for (BankServer.Service service : BankServer.running.services) {
            if (service instanceof PortfolioService) {
                return (PortfolioService) service;
            }
        }
        throw new IllegalStateException("no portfolio service");
    }

    @Test
    public void investTabOpensThePortfolioSummaryWithTheServersTotals() throws Exception {
        // alice's growth portfolio holds 5,000 more in cash: the net assets rise by as much
        portfolios().portfolios.get("alice").get(0).cash = new java.math.BigDecimal("20000.00");
        DeepLinkServicesTest.openLink("qlinvesthome");
        Device.step("tap:invest_portfolio_summary");
        assertEquals(PortfolioSummaryActivity.class, Device.current().getClass());
        assertNotNull(Device.find("SGD 117,000.00"));
    }

    @Test
    public void portfolioSummaryColoursTheAssetsCircleAsTheAssetsBar() throws Exception {
        DeepLinkServicesTest.openLink("qlinvesthome");
        Device.step("tap:invest_portfolio_summary");
        android.graphics.drawable.GradientDrawable circle = (android.graphics.drawable.GradientDrawable)
                Device.current().findViewById(com.lorsatix.sg.syviro.R.id.view_circle_label_assets).getBackground();
        assertEquals(0xFF2E7D32, circle.getColor().getDefaultColor());
    }

    @Test
    public void wealthLinkOpensItsScreenThroughTheInvestTab() throws Exception {
        DeepLinkServicesTest.openLink("wealth/qlportfoliosummary");
        assertEquals(PortfolioSummaryActivity.class, Device.current().getClass());
        assertNotNull(Device.find("Income Portfolio"));
    }

    @Test
    public void priceAlertLinkOpensTheSearch() throws Exception {
        DeepLinkServicesTest.openLink("wealth/qlpricealert");
        assertEquals(com.lorsatix.sg.solvaza.ui.price.alerts.search.PriceAlertSearchActivity.class, Device.current().getClass());
        Device.step("type:editText_search=strait");
        Device.step("tap:editText_search");
        assertNotNull(Device.find("Strait Telecom"));
    }

    @Test
    public void upliftDashboardOpensTheWealthLinksScreen() throws Exception {
        DeepLinkServicesTest.openLinkAs("jane", "975310", "wealth/qlequityorderstatus");
        assertEquals(com.lorsatix.sg.solvaza.oet.landing.OetLandingActivity.class, Device.current().getClass());
        Device.step("back");
        assertEquals(com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity.class, Device.current().getClass());
    }

    @Test
    public void upliftDashboardShowsTheInvestPageToo() throws Exception {
        DeepLinkServicesTest.openLinkAs("jane", "975310", "qlinvesthome");
        assertEquals(com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity.class, Device.current().getClass());
        Device.step("tap:invest_related_portfolios");
        assertEquals(PortfolioSummaryActivity.class, Device.current().getClass());
        assertNotNull(Device.find("Wee Family Trust"));
    }
}
