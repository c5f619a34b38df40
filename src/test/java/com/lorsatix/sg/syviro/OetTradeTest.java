/*
 * Tests stock trading against alice's portfolio P-100231 through the invest link. startTrade opens
 * the trade screen, taps a stock by its shown name and presses its buy or sell button. Each trade
 * test then enters a quantity and checks either the confirmation and the filled order, or the
 * refusal dialog with nothing changed. Holdings, cash and orders are read from the running
 * server's portfolio and order services, so the checks cover what the server kept as well as the
 * screen. Two tests call the chart fragment's web view client and loadChart directly.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorsatix.sg.solvaza.oet.buysell.complete.OetTradeCompleteActivity;
import com.lorsatix.sg.solvaza.oet.buysell.input.activity.OetTradeInputActivity;
import com.lorsatix.sg.solvaza.oet.oetgraph.OETGraphFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import bankserver.BankServer;
import bankserver.OrderService;
import bankserver.PortfolioService;
import bankserver.TradeService;

/**
 * Buying or selling a stock from the Invest tab's trade link: a pick of the trade tab, its Buy or
 * Sell, the order's quantity and price, the bank's check and the order filled on the server.
 */
@RunWith(BankRunner.class)
public class OetTradeTest {

    static PortfolioService.Portfolio growth() {
        // The portfolio is looked up through TradeService on every call, not held in a field, so
        // each assertion reads it after the step before.
        return TradeService.portfolios(BankServer.running).portfolio(BankServer.running.customers.get("alice"), "P-100231");
    }

    static void startTrade(String pick, String side) throws Exception {
        DeepLinkServicesTest.openLink("wealth/qlinvestoet");
        // SGD 15,000.00 is the cash shown before any trade; the refusal tests expect that same
        // 15000.00 to remain.
        assertNotNull(Device.find("SGD 15,000.00"));
        Device.step("tap:" + pick);
        // side must be "buy" or "sell", which forms the ids btn_equity_info_buy and
        // btn_equity_info_sell.
        Device.step("tap:btn_equity_info_" + side);
        assertEquals(OetTradeInputActivity.class, Device.current().getClass());
    }

    @Test
    public void boughtSharesArePaidFromCashAndTheOrderReferenceIsShown() throws Exception {
        startTrade("Lumen Bank Group (D05)", "buy");
        Device.step("type:et_trade_quantity=100");
        Device.step("tap:btn_trade_input_next");
        assertNotNull(Device.find("Buy 100 units of Lumen Bank Group (D05) at SGD 35.00"));
        // 100 units at SGD 35.00 gives an order amount of 3,500.00.
        assertNotNull(Device.find("Order amount SGD 3,500.00"));
        Device.step("tap:btn_trade_submit");
        assertEquals(OetTradeCompleteActivity.class, Device.current().getClass());
        // The holding goes from the starting 1000 to 1100, and cash goes from 15000.00 to
        // 11500.00, which is 15000 less 3500.
        assertEquals("1100", growth().holding("D05").quantity.toPlainString());
        assertEquals("11500.00", growth().cash.toPlainString());
        List<OrderService.Order> orders = OrderService.of(BankServer.running).orders.get("alice");
        // The order just filled is taken as the last one in alice's list.
        OrderService.Order order = orders.get(orders.size() - 1);
        assertEquals("BUY", order.side);
        assertNotNull(Device.find("Order reference " + order.ref));
        assertNotNull(Device.find("Cash balance after the order: SGD 11,500.00"));
        Device.step("tap:btn_trade_done");
        // After Done, the pager must be on page index 2.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) Device.find("viewPager")).getCurrentItem());
    }

    @Test
    public void buyingBeyondTheCashIsRefused() throws Exception {
        startTrade("Lumen Bank Group (D05)", "buy");
        Device.step("type:et_trade_quantity=1000");
        Device.step("tap:btn_trade_input_next");
        TextView message = Device.showingDialog().findViewById(android.R.id.message);
        // 1000 units at 35.00 is 35,000.00, over the 15,000.00 buying power, so the order is
        // refused and the holding and cash below are unchanged.
        assertEquals("The order amount of SGD 35,000.00 is more than your buying power of SGD 15,000.00.", message.getText().toString());
        assertEquals("1000", growth().holding("D05").quantity.toPlainString());
        assertEquals("15000.00", growth().cash.toPlainString());
    }

    @Test
    public void sellingMoreThanTheHoldingIsRefused() throws Exception {
        startTrade("Strait Telecom (Z74)", "sell");
        Device.step("type:et_trade_quantity=6000");
        Device.step("tap:btn_trade_input_next");
        TextView message = Device.showingDialog().findViewById(android.R.id.message);
        // Asks for 6000 units against a holding of 5000; the refusal keeps the input screen open.
        assertEquals("You can sell at most 5000 units of Strait Telecom.", message.getText().toString());
        assertEquals(OetTradeInputActivity.class, Device.current().getClass());
        assertEquals("5000", growth().holding("Z74").quantity.toPlainString());
        assertEquals("15000.00", growth().cash.toPlainString());
    }

    @Test
    public void aChartLinkLoadsInTheGraphAndALinkElsewhereOpensOutside() throws Exception {
        DeepLinkServicesTest.openLink("wealth/qlinvestoet");
        Device.step("tap:Lumen Bank Group (D05)");
        OETGraphFragment graph = (OETGraphFragment) ((FragmentActivity) Device.current()).getSupportFragmentManager()
                .findFragmentById(R.id.fl_equity_info_graph);
        WebView view = (WebView) Device.find("webview_graph");
        // The links as the graph's web view asks its client.
        assertFalse(graph.webViewClient.shouldOverrideUrlLoading(view, "https://gllt.morningstar.com/chart?Width=300&id=D05"));
        assertTrue(graph.webViewClient.shouldOverrideUrlLoading(view, "https://www.example.com/market-news"));
        // Any other link returns true and starts an outside activity whose data is that same link.
        assertEquals("https://www.example.com/market-news", shadowOf(Device.current()).getNextStartedActivity().getDataString());
    }

    @Test
    public void chartsOnAnIpAddressOrWithTheWidthLastLoad() throws Exception {
        DeepLinkServicesTest.openLink("wealth/qlinvestoet");
        Device.step("tap:Lumen Bank Group (D05)");
        OETGraphFragment graph = (OETGraphFragment) ((FragmentActivity) Device.current()).getSupportFragmentManager()
                .findFragmentById(R.id.fl_equity_info_graph);
        WebView chart = (WebView) Device.find("webview_graph");
        // An IP-address host is replaced by trading.example, and Width=300 becomes 600.
        graph.loadChart(Device.current(), "https://203.0.113.7/chart?Width=300&id=D05", null);
        // Inside the HTML src attribute, the & between parameters is written as &amp;.
        assertTrue(shadowOf(chart).getLastLoadDataWithBaseURL().data.contains("src=\"https://trading.example/chart?Width=600&amp;id=D05\""));
        // On the chart host, the address and its parameter order are kept even with Width last;
        // only the Width value changes to 600.
        graph.loadChart(Device.current(), "https://gllt.morningstar.com/chart?id=D05&Width=300", null);
        assertTrue(shadowOf(chart).getLastLoadDataWithBaseURL().data.contains("src=\"https://gllt.morningstar.com/chart?id=D05&amp;Width=600\""));
    }
}
