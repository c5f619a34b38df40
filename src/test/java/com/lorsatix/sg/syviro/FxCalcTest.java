package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import bankserver.BankServer;
import bankserver.RemitPayeeService;

import com.lorsatix.dorvavia.FxCalcActivity2;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard.OverseasDashboardFilteredPayeesActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The FX calculator, opened after login by the link that names it, converts at the stub bank's
 * rates (1 USD = 1.35 SGD).
 */
@RunWith(BankRunner.class)
public class FxCalcTest {

    static void openCalculator() throws Exception {
        LoginTest.onboardedStart();
        Device.step("link:" + DeepLinkTest.APP + "QLCurrencyConverter_DORVAVIA");
        Device.step("tap:goTologinLL");
        Device.step("type:edit_user_id=alice");
        Device.step("type:edit_user_pin=123456");
        Device.step("tap:login_button");
    }

    @Test
    public void sgdAmountsAreConvertedToUsdAtTheBanksRate() throws Exception {
        openCalculator();
        assertEquals(FxCalcActivity2.class, Device.current().getClass());
        assertEquals("1,000", LoginTest.text("fx_source_amount"));
        assertEquals("740.74", LoginTest.text("fx_destination_amount"));
        assertEquals("1 SGD = 0.7407 USD", LoginTest.text("fx_exchange_rate"));
        // The first of the bank's overseas transfer countries that takes remittances.
        assertEquals("CHINA", LoginTest.text("fx_country_name"));
        Device.step("type:fx_source_amount=500");
        assertEquals("370.37", LoginTest.text("fx_destination_amount"));
    }

    @Test
    public void anAmountPastTheLimitIsPutBack() throws Exception {
        openCalculator();
        Device.step("type:fx_source_amount=500");
        Device.step("type:fx_source_amount=1234567890");
        assertEquals("500", LoginTest.text("fx_source_amount"));
        assertEquals("370.37", LoginTest.text("fx_destination_amount"));
    }

    /**
     * On the uplift dashboard the calculator a link opens reports to the deep-link navigator:
     * Transfer now opens jane's overseas payees in the calculator's country.
     */
    @Test
    public void transferNowListsThePayeesInTheCountry() throws Exception {
        List<RemitPayeeService.RemitPayee> payees = BankServer.running.customers.get("jane").remitPayees;
        payees.add(new RemitPayeeService.RemitPayee("RCN0001", "Li Wei", "CN", "CNY", "6222020200112233445", "GZ01"));
        try {
            DeepLinkServicesTest.openLinkAs("jane", "975310", "USD_DORVAVIA");
            assertEquals(FxCalcActivity2.class, Device.current().getClass());
            Device.step("tap:fx_transfer_now");
            assertEquals(OverseasDashboardFilteredPayeesActivity.class, Device.current().getClass());
            assertNotNull(Device.find("Li Wei\n  6222020200112233445"));
        } finally {
            payees.clear();
        }
    }
}
