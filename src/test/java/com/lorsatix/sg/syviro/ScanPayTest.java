/*
 * Opens the scanner through a link, hands it a QR payload, and pays from the payment screen,
 * checking both the screen and the stub bank. The merchant code carries its own amount, so the
 * payer only confirms and the account is debited by exactly that amount. The person's code carries
 * none, so an amount is typed; one above the balance is refused and nothing is debited. The
 * recorded payment is read from the server's ScanPayService.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.scanner.ScanPayScannerActivity;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;

import bankserver.BankServer;
import bankserver.ScanPayService;

/** Scan &amp; Pay from its link: a scanned PayNow QR code is paid from the stub bank's account. */
@RunWith(BankRunner.class)
public class ScanPayTest {

    /** A merchant's PayNow QR code (UEN 201403121W, KOPI CORNER, SGD 12.50 fixed, bill INV0001). */
    static final String MERCHANT_QR = "00020101021226370009SG.PAYNOW010120210201403121W03010520400005303702"
            + "540512.505802SG5911KOPI CORNER6009Singapore62110107INV000163043690";

    /** A person's PayNow QR code (mobile +6598765432, TAN AH KOW), the amount left to the payer. */
    static final String PERSON_QR = "00020101021126380009SG.PAYNOW010100211+6598765432030115204000053037025802SG"
            + "5910TAN AH KOW6009Singapore6304ED4B";

    @Test
    public void scannedMerchantCodeIsPaid() throws Exception {
        LoginTest.logIn("alice", "123456");
        // The balance is read after login and before paying, so the debit can be measured.
        BigDecimal before = BankServer.running.customers.get("alice").accounts.get(0).balance;
        Device.step("link:" + DeepLinkTest.APP + "QLScanQRCode");
        // The link lands on the scanner library's capture screen; the "scan:" step then hands it
        // the payload as if the camera had read it.
        assertEquals(CaptureActivity.class, Device.current().getClass());
        Device.step("scan:" + MERCHANT_QR);
        assertEquals(ScanPayScannerActivity.class, Device.current().getClass());
        assertEquals("KOPI CORNER", LoginTest.text("scan_pay_payee"));
        Device.step("tap:btn_scan_pay");
        assertEquals("Successful", LoginTest.text("tv_page_title_ps_updated"));
        assertEquals(before.subtract(new BigDecimal("12.50")), BankServer.running.customers.get("alice").accounts.get(0).balance);
        ScanPayService.Payment payment = null;
        for (BankServer.Service service : BankServer.running.services) {
            // payment takes the first payment of the last matching service; if there is none it
            // stays null and the next line throws.
            if (service instanceof ScanPayService) payment = ((ScanPayService) service).payments.get(0);
        }
        // The recorded proxy is the merchant identifier carried in the code, not the displayed
        // name.
        assertEquals("201403121W", payment.proxyValue);
    }

    @Test
    public void amountOverTheBalanceIsRefused() throws Exception {
        LoginTest.logIn("bob", "654321");
        Device.step("link:" + DeepLinkTest.APP + "QLScanQRCode");
        Device.step("scan:" + PERSON_QR);
        // An amount is typed here because the person's code carries none.
        Device.step("type:scan_pay_amount=500");
        Device.step("tap:btn_scan_pay");
        assertEquals("You don't have enough money in your account for this payment.", LoginTest.text("message"));
        // The check is against a fixed value rather than a reading taken before, so it also
        // assumes no earlier step changed this account.
        assertEquals(new BigDecimal("120.00"), BankServer.running.customers.get("bob").accounts.get(0).balance);
    }
}
