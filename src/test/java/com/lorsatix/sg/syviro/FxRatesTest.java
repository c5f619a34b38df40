package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;

import com.lorsatix.sg.syviro.ui.dashboard.investment.fxrates.FxRatesAlertActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.math.BigDecimal;

import bankserver.TransferService;

/** FX rates from the dashboard's More menu: conversions at the stub bank's rates. */
@RunWith(BankRunner.class)
public class FxRatesTest {

    static void openFxRates() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("tap:menuMore");
        Device.step("tap:FX Rates");
        assertEquals(FxRatesAlertActivity.class, Device.current().getClass());
    }

    @Test
    public void convertsUsdToSgdAtTheBanksRate() throws Exception {
        openFxRates();
        Device.step("tap:tv_principal_ccy");
        Device.step("tap:USD  US Dollar");
        Device.step("type:et_principal_amount=250");
        Device.step("tap:btn_calculate");
        BigDecimal sgd = new BigDecimal("250").multiply(TransferService.SGD_RATES.get("USD"));
        assertEquals(new java.text.DecimalFormat("#,##0.00").format(sgd), LoginTest.text("et_tv_converted_amount"));
        assertEquals("USD 1 = 1.3500 SGD", LoginTest.text("tv_exchange_rate_value"));
    }

    @Test
    public void calculateWithoutAConvertedCurrencyAsksForOne() throws Exception {
        openFxRates();
        Device.step("type:et_principal_amount=100");
        Device.step("tap:btn_calculate");
        assertEquals("Please select Converted Amount currency", LoginTest.text("message"));
    }

    @Test
    public void amountKeepsToSixteenCharactersWithItsSeparators() throws Exception {
        openFxRates();
        Device.step("type:et_principal_amount=123456789012");
        Device.step("type:et_principal_amount=1234567890123");
        assertEquals("123,456,789,012", LoginTest.text("et_principal_amount"));
    }
}
