/*
 * Exercises the Pay & Transfer tab's entry points; each test logs alice in and taps the tab
 * through openTab. The own-account transfer and scan-and-pay tests read balances from the stub
 * bank's accounts before and after the flow. The scheduled-transfers test deletes an instruction
 * and checks what the bank then holds.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;

import bankserver.BankServer;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.scanner.ScanPayScannerActivity;
import com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.OWNCompletionActivity;
import com.lorsatix.sg.syviro.ui.scheduledtransfer.standing_instruction_retrofit.StandingInstructionsActivity;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The Pay &amp; Transfer tab: its page's actions open the transfers through the page's messages
 * (the transfer link, the scanner), and the transfer runs to the bank.
 */
@RunWith(BankRunner.class)
public class PayTransferTabTest {

    /**
     * Reads one of alice's balances straight from the running stub bank by account index: 0 is her
     * first account, 1 her second.
     */
    private static BigDecimal balance(int account) {
        return BankServer.running.customers.get("alice").accounts.get(account).balance;
    }

    private static void openTab() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("tap:menuPayTransfer");
    }

    @Test
    public void transferToOwnAccountFromTheTab() throws Exception {
        openTab();
        Device.step("tap:Transfer to your accounts, other banks or one-time");
        // 002-987654-3 is picked as the destination, so money moves from account 0 to account 1.
        // Balances are read after this tap and before the amount is sent.
        Device.step("tap:002-987654-3");
        BigDecimal from = balance(0);
        BigDecimal to = balance(1);
        Device.step("type:et_amount_to_transfer=250");
        Device.step("tap:button_next");
        // button_next is tapped twice: the flow needs a second step past the amount before the
        // completion activity appears and the balances change.
        Device.step("tap:button_next");
        assertEquals(OWNCompletionActivity.class, Device.current().getClass());
        assertEquals(from.subtract(new BigDecimal("250")), balance(0));
        assertEquals(to.add(new BigDecimal("250")), balance(1));
    }

    @Test
    public void scanAndPayFromTheTab() throws Exception {
        openTab();
        BigDecimal before = balance(0);
        Device.step("tap:Scan and pay");
        assertEquals(CaptureActivity.class, Device.current().getClass());
        // The scanner activity is given ScanPayTest's merchant QR text; the test types no amount,
        // so the 12.50 debited below comes from that QR flow.
        Device.step("scan:" + ScanPayTest.MERCHANT_QR);
        assertEquals(ScanPayScannerActivity.class, Device.current().getClass());
        Device.step("tap:btn_scan_pay");
        assertEquals(before.subtract(new BigDecimal("12.50")), balance(0));
    }

    @Test
    public void scheduledTransfersFromTheTab() throws Exception {
        openTab();
        Device.step("tap:Scheduled transfers");
        assertEquals(StandingInstructionsActivity.class, Device.current().getClass());
        Device.step("tap:Delete");
        assertEquals("Deleted", LoginTest.text("text_status"));
        // After the delete, the first scheduled transfer left on the server is SI0002.
        assertEquals("SI0002", BankServer.running.customers.get("alice").scheduledTransfers.get(0).id);
    }
}
