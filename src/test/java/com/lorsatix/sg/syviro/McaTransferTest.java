package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import bankserver.BankServer;

import com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.OWNCompletionActivity;
import com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.OWNConfirmationActivity;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Multi-currency transfer from the start: henry's fund transfer quick link opens the ad hoc
 * transfer with his own accounts as payees; he sends SGD from his multi-currency account's SGD
 * sub-account to its USD sub-account, and the bank converts at its rates.
 */
@RunWith(BankRunner.class)
public class McaTransferTest {

    /** Logs henry in, picks his USD sub-account (009-555000-2) and pays from the SGD one. */
    private static void openMcaTransfer() throws Exception {
        LoginTest.logIn("henry", "864200");
        Device.step("link:" + DeepLinkTest.APP + "QLFTIndividual");
        Device.step("tap:009-555000-2");
        Device.step("tap:rl_src_main");
        Device.step("tap:Multi-Currency Account\n009-555000-1");
    }

    private static BigDecimal balance(int account) {
        return BankServer.running.customers.get("henry").accounts.get(account).balance;
    }

    @Test
    public void transferConvertsBetweenSubAccounts() throws Exception {
        openMcaTransfer();
        assertNotNull(Device.find("USD"));
        Device.step("type:et_amount_to_transfer=100");
        Device.step("tap:button_next");
        assertEquals(OWNConfirmationActivity.class, Device.current().getClass());
        Device.step("tap:button_next");
        // SGD 100 at the bank's 1.35 SGD per USD.
        assertEquals(new BigDecimal("700.00"), balance(1));
        assertEquals(new BigDecimal("374.07"), balance(2));
        assertEquals(OWNCompletionActivity.class, Device.current().getClass());
    }

    @Test
    public void amountOverTheSubAccountBalanceIsRefused() throws Exception {
        openMcaTransfer();
        Device.step("type:et_amount_to_transfer=900");
        Device.step("tap:button_next");
        Device.step("tap:button_next");
        assertNotNull(Device.find("The amount is more than your available balance."));
        assertEquals(new BigDecimal("800.00"), balance(1));
        assertEquals(new BigDecimal("300.00"), balance(2));
    }
}
