package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import bankserver.BankServer;
import bankserver.TransferService;

import com.lorsatix.sg.syviro.ui.fundtransfer.otherlocalbanks.view.FastCompletionActivity;
import com.lorsatix.sg.syviro.ui.fundtransfer.otherlocalbanks.view.FastConfirmActivity;
import com.lorsatix.sg.syviro.ui.fundtransfer.otherlocalbanks.view.FastTransferActivity;

import java.math.BigDecimal;
import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Transfer to another local bank from the start: alice's fund transfer quick link opens the ad
 * hoc transfer with her payees, she picks John Tan at OCBC, pays from her autosave account by
 * FAST, and the bank sends the money (and the SGD 0.50 fee) once she confirms.
 */
@RunWith(BankRunner.class)
public class FastTransferTest {

    /** Logs alice in, picks John Tan (OCBC 5012345678) and her eMulti-Currency Autosave to pay from. */
    public static void openFastTransfer() throws Exception {
        DeepLinkServicesTest.openLink("QLFTIndividual");
        Device.step("tap:5012345678");
        Device.step("tap:rl_src_main");
        Device.step("tap:eMulti-Currency Autosave\n001-123456-7");
    }

    private static void enter(String amount) throws Exception {
        Device.step("type:et_amount_to_transfer=" + amount);
        ((EditText) Device.find(Device.find("edit_text_transfer_message"), "appCompatEditText")).setText("Dinner");
        Device.step("tap:btn_swipe");
    }

    private static BigDecimal balance(int account) {
        return BankServer.running.customers.get("alice").accounts.get(account).balance;
    }

    @Test
    public void transferSendsMoneyToAnotherBank() throws Exception {
        openFastTransfer();
        BigDecimal from = balance(0);
        BigDecimal received = BankServer.running.customers.get("alice").localPayees.get(0).received;
        assertEquals(FastTransferActivity.class, Device.current().getClass());
        assertNotNull(Device.find("SGD 0.50"));
        enter("100");
        assertEquals(FastConfirmActivity.class, Device.current().getClass());
        assertNotNull(Device.find("John Tan"));
        Device.step("tap:btn_with_loader");
        assertEquals(from.subtract(new BigDecimal("100.50")), balance(0));
        assertEquals(received.add(new BigDecimal("100.00")), BankServer.running.customers.get("alice").localPayees.get(0).received);
        // the app polls the submitted transfer's status (first poll after 3 s) and then completes
        for (int i = 0; i < 8 && !(Device.current() instanceof FastCompletionActivity); i++) {
            Device.settle();
        }
        assertEquals(FastCompletionActivity.class, Device.current().getClass());
    }

    @Test
    public void amountOverTheDailyLimitIsRefused() throws Exception {
        openFastTransfer();
        BigDecimal from = balance(0);
        enter("1500");
        assertEquals(FastTransferActivity.class, Device.current().getClass());
        assertNotNull(Device.find("The amount exceeds your remaining daily limit of SGD 1,000.00."));
        assertEquals(from, balance(0));
    }

    /**
     * A NONFAST transfer stays ACCEPTED until the next working day's batch settles it, and its
     * status is the customer's own: another customer's session doesn't find it.
     */
    @Test
    public void aNonFastTransferSettlesWithTheBatchAndIsTheCustomersOwn() throws Exception {
        BankServer.running.sessions.put("alice-session", BankServer.running.customers.get("alice"));
        BankServer.running.sessions.put("bob-session", BankServer.running.customers.get("bob"));
        call("alice-session", "transfer/local/preview", "{\"accountNum\":\"0011234567\",\"payeeId\":\"LOB0002\","
                + "\"amount\":\"50\",\"fastOrNonFast\":\"NONFAST\",\"purposeCode\":\"OTHR\",\"payerComments\":\"Rent\"}");
        java.util.regex.Matcher submitted = java.util.regex.Pattern.compile("\"hostTransactionId\":\"(LOB\\d+)\"")
                .matcher(call("alice-session", "transfer/local/submit", "{\"payeeId\":\"LOB0002\"}"));
        assertTrue(submitted.find());
        String reference = submitted.group(1);
        assertTrue(call("alice-session", "transfer/status?reference=" + reference, null).contains("\"transactionStatus\":\"ACCEPTED\""));
        // The batch's day comes.
        for (BankServer.Service service : BankServer.running.services) {
            if (service instanceof TransferService) ((TransferService) service).settlesOn.put(reference, LocalDate.now());
        }
        assertTrue(call("alice-session", "transfer/status?reference=" + reference, null).contains("\"transactionStatus\":\"COMPLETED\""));
        assertTrue(call("bob-session", "transfer/status?reference=" + reference, null).startsWith("404 "));
    }

    /** The HTTP status and body of the bank's answer to a call with the session token (POST with a body). */
    static String call(String token, String path, String body) throws Exception {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(BankServer.running.url() + path).openConnection();
        connection.setRequestProperty("sessionToken", token);
        if (body != null) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        int code = connection.getResponseCode();
        java.io.InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        return code + " " + new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }
}
