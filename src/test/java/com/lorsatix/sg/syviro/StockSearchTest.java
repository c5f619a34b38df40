package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The trade tab's stock search: the bank's equities that match the text, and a found one's trade
 * at the bank's last price.
 */
@RunWith(BankRunner.class)
public class StockSearchTest {

    @Test
    public void aFoundStockIsTradedAtTheBanksPrice() throws Exception {
        DeepLinkServicesTest.openLink("wealth/qlinvestoet");
        Device.step("tap:layout_search");
        Device.step("type:editText_search=Nothing like it");
        assertNotNull(Device.find("No stocks match your search."));
        Device.step("type:editText_search=strait");
        Device.step("tap:Strait Telecom");
        Device.step("tap:btn_equity_info_buy");
        assertEquals("3.00", ((TextView) Device.find("et_trade_price")).getText().toString());
    }
}
