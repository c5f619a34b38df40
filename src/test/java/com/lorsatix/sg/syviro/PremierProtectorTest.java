/*
 * Drives the Premier Protector purchase through a deep link and checks both the app's screens and
 * the stub bank's state. The first test buys the plan with the second account, checks that exactly
 * the premium is debited, and reads the schedule PDF that the render screen writes to the cache
 * directory. It then reopens the link and tries a second purchase with another account, which the
 * bank refuses. The second test logs a different customer in and shows that a premium above the
 * chosen account's balance leaves that balance unchanged.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorsatix.generalinsurance.pdfrender.PdfRenderActivity;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;

import bankserver.BankServer;

/**
 * The Premier Protector plan bought from its insurance link: the shelf opens the purchase, alice
 * pays the premium from My Account, the bank keeps the policy and debits the account, and the
 * policy schedule opens as the PDF the bank makes of it. A second purchase is refused.
 */
@RunWith(BankRunner.class)
public class PremierProtectorTest {

    /**
     * Both openLink and the raw "link:" step in the second test append this path and query to the
     * app's link scheme, so each purchase starts on the same product page.
     */
    static final String LINK = "bancains?serviceid=BANCAINS_WEBVIEW_PRODUCT_PREMIERPROTECTOR";

    @Test
    public void thePlanIsBoughtFromTheChosenAccount() throws Exception {
        // Index 1 is the account whose number the pay-from field shows later; the live Account
        // object is kept so its balance can be reread after the purchase.
        BankServer.Account myAccount = BankServer.running.customers.get("alice").accounts.get(1);
        BigDecimal before = myAccount.balance;
        DeepLinkServicesTest.openLink(LINK);
        assertEquals("Premium: SGD 145.00 a year", LoginTest.text("tv_premium"));
        Device.step("tap:btn_buy_now");
        // Tapping buy before any account is chosen must give this prompt, not a purchase.
        assertEquals("Please select an account to pay the premium from.", LoginTest.text("tv_purchase_error"));
        Device.step("tap:tv_pay_from");
        Device.step("tap:My Account");
        assertEquals("My Account  002-987654-3", LoginTest.text("tv_pay_from"));
        Device.step("tap:btn_buy_now");
        assertEquals("Policy No. GI00000001", LoginTest.text("tv_policy_number"));
        // BigDecimal.equals also compares scale, so the balance must come back with the same scale
        // as before minus 145.00, not only the same value.
        assertEquals(before.subtract(new BigDecimal("145.00")), myAccount.balance);
        Device.step("tap:btn_view_policy_schedule");
        assertEquals(PdfRenderActivity.class, Device.current().getClass());
        assertEquals("Policy Schedule", LoginTest.text("pdf_title_text"));
        String pdf = null;
        // pdf takes the content of the last cache file named "pdf_…"; if there is none it stays
        // null and the contains check below throws.
        for (File file : Device.current().getCacheDir().listFiles()) {
            if (file.getName().startsWith("pdf_")) {
                // ISO-8859-1 maps each byte to one char, so the binary PDF survives as a String
                // and its text operators can be searched.
                pdf = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
            }
        }
        // These are PDF text-show operators, so the match shows the policy number and the paying
        // account were written into the page as plain text.
        assertTrue(pdf.contains("(Policy number: GI00000001) Tj"));
        assertTrue(pdf.contains("(Paid from: 002-987654-3) Tj"));

        // Back leaves the PDF viewer and Done closes the purchase, so the link below opens the
        // product page afresh.
        Device.step("back");
        Device.step("tap:btn_purchase_done");
        DeepLinkServicesTest.openLink(LINK);
        Device.step("tap:tv_pay_from");
        // A different account is chosen, so the refusal can only come from the policy already
        // held, not from the account.
        Device.step("tap:eMulti-Currency Autosave");
        Device.step("tap:btn_buy_now");
        assertEquals("You already hold a Premier Protector policy (GI00000001).", LoginTest.text("tv_purchase_error"));
    }

    @Test
    public void aPremiumOverTheBalanceIsNotPaid() throws Exception {
        BankServer.Account savings = BankServer.running.customers.get("bob").accounts.get(0);
        BigDecimal before = savings.balance;
        // This test logs in itself and then opens the link in that session with a raw "link:"
        // step.
        LoginTest.logIn("bob", "654321");
        Device.step("link:" + DeepLinkTest.APP + LINK);
        Device.step("tap:tv_pay_from");
        Device.step("tap:Everyday Savings");
        Device.step("tap:btn_buy_now");
        assertEquals("Insufficient funds in Everyday Savings to pay the premium of SGD 145.00.",
                LoginTest.text("tv_purchase_error"));
        assertEquals(before, savings.balance);
    }
}
