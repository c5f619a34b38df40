package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import bankserver.BankServer;

import com.google.gson.Gson;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.ui.fundtransfer.base.FundTransferActivity;
import com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.OWNConfirmationActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Own-account transfer: the transfer screen as FundTransferActivity opens it for an own payee
 * (the bank's initiate response in "initiate_payee_data"), its confirmation, and the bank moving
 * the money.
 */
@RunWith(BankRunner.class)
public class OwnTransferTest {

    /** Logs alice in and opens the transfer to her "My Account" as the payee screen does. */
    public static void openOwnTransfer() throws Exception {
        LoginTest.logIn("alice", "123456");
        String token = BankServer.running.sessions.keySet().iterator().next();
        HttpURLConnection connection = (HttpURLConnection) new URL(BankServer.running.url() + "transfer/initiate").openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("sessiontoken", token);
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write("{\"payeeId\":\"0029876543\"}".getBytes(StandardCharsets.UTF_8));
        }
        String initiate = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        Payee payee = new Gson().fromJson("{\"payeeId\":\"0029876543\",\"payeeName\":\"My Account\",\"payeeCategory\":\"OWN\","
                + "\"accountCategory\":\"CA\",\"formattedAccNumber\":\"002-987654-3\",\"ccyList\":\"SGD\"}", Payee.class);
        Bundle response = new Bundle();
        response.putParcelable("payee_data", payee);
        response.putString("initiate_payee_data", initiate);
        Device.start(new Intent(ApplicationProvider.getApplicationContext(), FundTransferActivity.class).putExtra("response", response));
    }

    private static java.math.BigDecimal balance(int account) {
        return BankServer.running.customers.get("alice").accounts.get(account).balance;
    }

    @Test
    public void transferMovesMoneyBetweenOwnAccounts() throws Exception {
        openOwnTransfer();
        java.math.BigDecimal from = balance(0);
        java.math.BigDecimal to = balance(1);
        assertNotNull(Device.find("eMulti-Currency Autosave"));
        Device.step("type:et_amount_to_transfer=100");
        Device.step("tap:button_next");
        assertEquals(OWNConfirmationActivity.class, Device.current().getClass());
        assertNotNull(Device.find("My Account"));
        Device.step("tap:button_next");
        assertEquals(from.subtract(new java.math.BigDecimal("100")), balance(0));
        assertEquals(to.add(new java.math.BigDecimal("100")), balance(1));
    }

    @Test
    public void amountOverTheBalanceIsRefused() throws Exception {
        openOwnTransfer();
        java.math.BigDecimal from = balance(0);
        Device.step("type:et_amount_to_transfer=6000");
        Device.step("tap:button_next");
        Device.step("tap:button_next");
        assertNotNull(Device.find("The amount is more than your available balance."));
        assertEquals(from, balance(0));
    }
}
