package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.lorsatix.sg.funds.FundtypeFilterActivity;
import com.lorsatix.sg.funds.details.FundInfoActivity;
import com.lorsatix.sg.funds.fundsearch.FundSearchListActivity;
import com.lorsatix.sg.solvaza.models.iwfunds.fundsearch.RetrieveFundAccounts;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The funds search and its filter by fund name or fund house, from their screens' own intents
 * (nothing in the app opens them): each asks the bank through the hybrid layer, whose
 * requests FundsPresenter makes.
 */
@RunWith(BankRunner.class)
public class FundSearchTest {

    /** A tab lists only the funds of its asset class; a tapped fund opens its details. */
    @Test
    public void aTabListsItsTypesFundsAndAFundOpensItsDetails() throws Exception {
        LoginTest.logIn("alice", "123456");
        RetrieveFundAccounts accounts = new Gson().fromJson("{\"fundTabList\":[{\"tabId\":\"EQUITY\",\"tabTitle\":\"Equity\"},"
                + "{\"tabId\":\"FIXED_INCOME\",\"tabTitle\":\"Fixed income\"}]}", RetrieveFundAccounts.class);
        Device.current().startActivity(new Intent(Device.current(), FundSearchListActivity.class)
                .putExtra(FundSearchListActivity.BUNDLE_FUNDS_ACCOUNTS, accounts)
                .putExtra(FundSearchListActivity.TILE_ID, "FUNDS"));
        Device.settle();
        ListView equity = (ListView) Device.find("lv_fund_search");
        assertEquals(2, equity.getAdapter().getCount());
        assertEquals("Asia Growth Fund", equity.getAdapter().getItem(0));
        assertEquals("Global Equity Index Fund", equity.getAdapter().getItem(1));
        Device.step("tap:Global Equity Index Fund");
        assertEquals(FundInfoActivity.class, Device.current().getClass());
        assertNotNull(Device.find("IE00B4L5Y983"));
    }

    static void search(String text) throws Exception {
        Device.step("type:seach_edit_price_alerts=" + text);
        // the query goes out a second after the last keystroke
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Device.settle();
    }

    /** A fund house search lists the houses whose name holds the text, and one is picked. */
    @Test
    public void fundHouseSearchListsTheMatchingHouses() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.current().startActivity(new Intent(Device.current(), FundtypeFilterActivity.class)
                .putExtra(FundtypeFilterActivity.BUNDLE_KEY_FUND_TYPE, 1));
        Device.settle();
        search("harbour");
        assertNotNull(Device.find("Harbour Investors"));
        assertNull(Device.find("Meridian Asset Management"));
        assertNull(Device.find("Global Equity Index Fund"));
        search("zzz");
        assertNull(Device.find("Harbour Investors"));
        assertEquals(View.VISIBLE, Device.find("llMessageHolder").getVisibility());
    }
}
