package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.lorsatix.sg.syviro.ui.prelogin.indiciescurrencies.base.IndiciesCurrenciesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The markets page lists the bank's currency pairs with their change since the previous close. */
@RunWith(BankRunner.class)
public class CurrenciesTest {

    @Test
    public void listsThePairsAtTheBanksRates() throws Exception {
        Device.start(new Intent(ApplicationProvider.getApplicationContext(), IndiciesCurrenciesActivity.class));
        assertEquals(IndiciesCurrenciesActivity.class, Device.current().getClass());
        assertEquals(2, ((RecyclerView) Device.find("recylerview")).getAdapter().getItemCount());
        assertNotNull(Device.find("USD - SGD"));
        assertNotNull(Device.find("1.3500"));
        // 1.35 against the previous close 1.3432 held by the server.
        assertNotNull(Device.find("+0.51%"));
        assertNotNull(Device.find("EUR - SGD"));
        assertNotNull(Device.find("N/A"));
    }
}
