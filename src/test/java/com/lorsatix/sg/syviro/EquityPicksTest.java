package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.solvaza.oet.equitypicksmarket.EquityPicksMarketActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The bank's equity picks by market, from the trade screen's "view all": the Singapore picks the
 * server serves, all of them behind "View all", a pick's trade, and a market with no picks.
 */
@RunWith(BankRunner.class)
public class EquityPicksTest {

    @Test
    public void thePicksOfTheServerAreListedAndOneIsTraded() throws Exception {
        DeepLinkServicesTest.openLink("wealth/qlinvestoet");
        Device.step("tap:tv_view_all_equity_picks");
        assertEquals(EquityPicksMarketActivity.class, Device.current().getClass());
        // the server's four SGX equities, three of them previewed
        assertEquals(3, ((RecyclerView) Device.find("rv_equity_picks_bought")).getAdapter().getItemCount());
        assertEquals("There are no recent sales.", ((TextView) Device.find(Device.find("layout_sell_inline"), "tv_inline_header")).getText().toString());
        Device.step("tap:btn_just_bought_view_all");
        assertNotNull(Device.find("Orchid Overseas Bank (U11)"));
        assertNotNull(Device.find("Target price SGD 35.64"));
        Device.step("back");
        // the pick's trade: the bank's security and its last price in the order
        Device.step("tap:Lumen Bank Group (D05)");
        Device.step("tap:btn_equity_info_buy");
        assertEquals("35.00", ((TextView) Device.find("et_trade_price")).getText().toString());
    }

    @Test
    public void aMarketWithNoPicksSaysSo() throws Exception {
        DeepLinkServicesTest.openLink("wealth/qlinvestoet");
        Device.step("tap:tv_view_all_equity_picks");
        Device.step("tap:Global");
        assertEquals("There are no open equity picks today.", ((TextView) Device.find(Device.find("layout_bought_inline"), "tv_inline_header")).getText().toString());
        assertNull(((RecyclerView) Device.find("rv_equity_picks_bought")).getAdapter());
    }
}
