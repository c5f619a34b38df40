package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.test.core.app.ApplicationProvider;

import com.lorsatix.sg.solvaza.watchlist.selection.WatchListSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The watchlist picker, from its own intent: the stock goes into the tapped watchlist, which is
 * first made the default when asked, and the bank's lists show it on the next read.
 */
@RunWith(BankRunner.class)
public class WatchListSelectionTest {

    @Test
    public void theStockGoesIntoThePickedWatchlistMadeDefault() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.start(WatchListSelectionActivity.createIntent(ApplicationProvider.getApplicationContext(), "Z74", "SGX", null));
        Device.step("tap:cb_watchlist_default");
        Device.step("tap:Dividend Picks (0 stocks)");
        assertNotNull(Device.find("Dividend Picks (1 stocks), default"));
        assertNotNull(Device.find("My Watchlist (1 stocks)"));
        assertEquals("Strait Telecom (Z74) was added to Dividend Picks.", ((android.widget.TextView) Device.find("tv_watchlist_result")).getText().toString());
    }
}
