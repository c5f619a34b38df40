package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorsatix.sg.pm.ui.portfoliodetails.customrange.PnLCustomRangeActivity;
import com.lorsatix.sg.pm.ui.portfoliodetails.performance.PerformanceFragment;
import com.lorsatix.sg.solvaza.pm.accountdetails.AccountDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import bankserver.BankServer;

/**
 * A portfolio's performance tab: the performance page is loaded from the bank's wealth host for
 * the portfolio, its custom range opens the range screen, and the range chosen there goes back to
 * the page; the bank works the performance out over that range from the portfolio's transactions.
 */
@RunWith(BankRunner.class)
public class PortfolioPerformanceTest {

    @Test
    public void performanceOverACustomRangeComesFromTheTransactions() throws Exception {
        DeepLinkServicesTest.openLink("qlinvesthome");
        Device.step("tap:invest_portfolio_summary");
        Device.step("tap:Growth Portfolio");
        Device.step("tap:performance_layout");
        AccountDetailActivity activity = (AccountDetailActivity) Device.current();
        WebView page = activity.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(page);
        assertEquals(BankServer.running.url() + "spa/pfa/performance", shadow.getLastLoadedUrl());
        assertEquals("P-100231", shadow.getLastAdditionalHttpHeaders().get("X-dbs-portfolio-id"));
        // the page's calendar button hands its range details to the app's bridge
        PerformanceFragment.JsBridge bridge = (PerformanceFragment.JsBridge) shadow.getJavascriptInterface("android");
        bridge.navigateToCalender("{\"payload\":{\"dict\":{\"inceptionDate\":\"01-2025\",\"maxAllowedDate\":\"12-2026\","
                + "\"defaultStartDate\":\"06-2025\",\"defaultEndDate\":\"06-2026\"}}}");
        Device.settle();
        assertEquals(PnLCustomRangeActivity.class, Device.current().getClass());
        assertNotNull(Device.find("Jun 2025"));
        Device.step("tap:submitButton");
        assertEquals(AccountDetailActivity.class, Device.current().getClass());
        // the app hands the page its request with the range; the page asks the bank with it
        String script = shadow.getLastEvaluatedJavascript();
        JsonObject request = JsonParser.parseString(script.substring(script.indexOf('(') + 1, script.lastIndexOf(')'))).getAsJsonObject();
        assertEquals("06-2025", request.get("fromDate").getAsString());
        assertEquals("06-2026", request.get("toDate").getAsString());
        JsonObject performance = post("wealth/portfolios/performance", request.get("sessiontoken").getAsString(), request.toString());
        // start 30,350.00 (D05 600 at 28.50, Z74 5000 at 2.65), bought 30,880.00, dividends 690.00,
        // end 62,250.00
        assertEquals("1,710.00", performance.get("gain").getAsString());
        assertEquals("2.79", performance.get("returnPercent").getAsString());
    }

    @Test
    public void aRangeWithoutDefaultsStartsOnLastYear() throws Exception {
        DeepLinkServicesTest.openLink("qlinvesthome");
        Device.step("tap:invest_portfolio_summary");
        Device.step("tap:Growth Portfolio");
        Device.step("tap:performance_layout");
        ShadowWebView shadow = shadowOf((WebView) Device.current().findViewById(R.id.webView));
        PerformanceFragment.JsBridge bridge = (PerformanceFragment.JsBridge) shadow.getJavascriptInterface("android");
        // a page that hands no default range: the range screen takes January to December of last year
        bridge.navigateToCalender("{\"payload\":{\"dict\":{\"inceptionDate\":\"01-2025\",\"maxAllowedDate\":\"12-2026\","
                + "\"defaultStartDate\":\"\",\"defaultEndDate\":\"\"}}}");
        Device.settle();
        int lastYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1;
        assertNotNull(Device.find("Jan " + lastYear));
        assertNotNull(Device.find("Dec " + lastYear));
        Device.step("tap:submitButton");
        String script = shadow.getLastEvaluatedJavascript();
        JsonObject request = JsonParser.parseString(script.substring(script.indexOf('(') + 1, script.lastIndexOf(')'))).getAsJsonObject();
        assertEquals("01-" + lastYear, request.get("fromDate").getAsString());
        assertEquals("12-" + lastYear, request.get("toDate").getAsString());
    }

    /** Posts the body to the bank as the page does, with the customer's session. */
    static JsonObject post(String path, String session, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(BankServer.running.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("sessiontoken", session);
        connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
