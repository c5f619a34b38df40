package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.lorsatix.sg.syviro.ui.deeplink.DeepLinkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.Locale;

import bankserver.BankServer;
import bankserver.FxRatesService;

/** An FX rate alert set from the set-alert link, whose extras give the amount and currencies. */
@RunWith(BankRunner.class)
public class FxRateAlertTest {

    @Test
    public void setAlertLinkSavesTheAlertOnTheServer() throws Exception {
        Intent link = aliceSetAlertLink();
        Device.stack.push(Device.controller.pause().stop());
        Device.open(link);
        Device.step("tap:btn_add_new_alert");
        Device.step("tap:button_set_alert");
        assertEquals("Please select an expiry date.", LoginTest.text("message"));
        Device.step("tap:OK");
        Device.step("tap:tv_date_value");
        Device.step("tap:OK");
        Device.step("tap:button_set_alert");

        FxRatesService rates = null;
        for (BankServer.Service service : BankServer.running.services) {
            if (service instanceof FxRatesService) rates = (FxRatesService) service;
        }
        // The server's own Gson classes: read as text, not cast across the sandbox's class loader.
        List<?> alerts = rates.alerts.get("alice");
        assertEquals(1, alerts.size());
        String reference = LoginTest.text("tv_ref_no").replace("Reference No. ", "");
        assertTrue(alerts.get(0).toString().contains("\"reference\":\"" + reference + "\",\"fromCcy\":\"SGD\",\"toCcy\":\"USD\""));
    }

    @Test
    public void newAlertOpensOnADeviceWithCommaDecimals() throws Exception {
        Intent link = aliceSetAlertLink();
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            Device.stack.push(Device.controller.pause().stop());
            Device.open(link);
            Device.step("tap:btn_add_new_alert");
            assertEquals("You can choose a rate between 0.7408 - 0.8149", LoginTest.text("tv_fx_range"));
        } finally {
            Locale.setDefault(locale);
        }
    }

    private static Intent aliceSetAlertLink() throws Exception {
        LoginTest.logIn("alice", "123456");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(DeepLinkTest.APP + "SetAlert"));
        link.setClass(Device.current(), DeepLinkActivity.class);
        link.putExtra("Amount", "1000");
        link.putExtra("From", "SGD");
        link.putExtra("To", "USD");
        return link;
    }
}
