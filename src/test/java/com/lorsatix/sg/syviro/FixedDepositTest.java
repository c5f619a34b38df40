package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.test.core.app.ApplicationProvider;

import app.api2.ApiDelegate;
import app.api2.ApiDelegates;

import bankserver.BankServer;

import com.google.gson.Gson;
import com.lorsatix.sg.syviro.models.invest.deposit.local.response.VelreNixInitiateResponse;
import com.lorsatix.sg.syviro.models.invest.deposit.local.response.review.VelreNixValidateResponse;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.invest.deposit.local.complete.PlaceSGDFixedDepositCompleteActivity;
import com.lorsatix.sg.syviro.ui.invest.deposit.local.review.PlaceSGDFixedDepositReviewActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Placing an SGD fixed deposit from its review screen (PlaceSGDFixedDepositReviewActivity) against the stub bank server. */
@RunWith(BankRunner.class)
public class FixedDepositTest {

    public List<BankServer.Account> accounts;
    public List<BigDecimal> balances = new ArrayList<>();

    /** The server lives for the process: alice's accounts are put back as they were after each test. */
    @Before
    public void keepAccounts() {
        accounts = ApplyAccountTest.aliceAccounts(balances);
    }

    @After
    public void restoreAccounts() {
        ApplyAccountTest.restoreAlice(accounts, balances);
    }

    /** Logs in, has the bank initiate and validate a placement, and opens its review with createIntent. */
    public static void reviewDeposit(String sourceAccountId, String amount, String tenure) throws Exception {
        LoginTest.logIn("alice", "123456");
        ApiDelegate api = ApiDelegates.create(HttpUrl.get(BankServer.running.url()), new Gson(), null);
        VelreNixInitiateResponse initiate = api.initiateFixedDeposit(new HashMap<>()).blockingFirst();
        Map<String, String> request = new HashMap<>();
        request.put("transactionId", initiate.getTransactionId());
        request.put("sourceAccountId", sourceAccountId);
        request.put("amount", amount);
        request.put("tenure", tenure);
        VelreNixValidateResponse validate = api.validateFixedDeposit(request).blockingFirst();
        Device.start(PlaceSGDFixedDepositReviewActivity.createIntent(ApplicationProvider.getApplicationContext(), initiate, validate, new HashMap<>()));
    }

    /** The fixed deposit quick link opens account opening on the bank's fixed deposit product. */
    @Test
    public void fixedDepositLinkOpensTheDepositFromTheSavingsAccount() throws Exception {
        DeepLinkServicesTest.openLink("QLVelreNix");
        assertEquals("Fixed Deposit Account", LoginTest.text("benefit_title"));
        Device.step("tap:Apply now");
        Device.step("tap:I acknowledge");
        Device.step("tap:Confirm");
        BankServer.Customer alice = BankServer.running.customers.get("alice");
        BankServer.Account deposit = alice.accounts.get(alice.accounts.size() - 1);
        assertEquals("Fixed Deposit Account", deposit.name);
        assertEquals("1000.00", deposit.balance.toPlainString());
        assertEquals(balances.get(0).subtract(new BigDecimal("1000.00")), accounts.get(0).balance);
        Device.step("tap:Done");
        assertEquals(DashboardActivity.class, Device.current().getClass());
    }

    @Test
    public void depositIsPlacedFromTheSavingsAccount() throws Exception {
        reviewDeposit("0011234567", "2000", "6M");
        assertEquals("SGD 2,000.00", LoginTest.text("tv_amount"));
        Device.step("tap:Confirm");
        assertEquals(PlaceSGDFixedDepositCompleteActivity.class, Device.current().getClass());
        BankServer.Customer alice = BankServer.running.customers.get("alice");
        BankServer.Account deposit = alice.accounts.get(alice.accounts.size() - 1);
        assertEquals("SGD Fixed Deposit 6 months", deposit.name);
        assertEquals("2000.00", deposit.balance.toPlainString());
        assertEquals(balances.get(0).subtract(new BigDecimal("2000.00")), accounts.get(0).balance);
        assertNotNull(Device.find("Fixed deposit account: " + bankserver.ApplyService.formatted(deposit.id)));
        Device.step("tap:Done");
        assertEquals(DashboardActivity.class, Device.current().getClass());
        assertNotNull(Device.find("SGD Fixed Deposit 6 months"));
    }

    @Test
    public void balanceSpentBeforeConfirmingIsRefused() throws Exception {
        reviewDeposit("0011234567", "2000", "12M");
        BankServer.running.customers.get("alice").accounts.get(0).balance = new BigDecimal("150.00");
        Device.step("tap:Confirm");
        assertEquals("The balance of eMulti-Currency Autosave is not enough for this deposit.", LoginTest.text("message"));
        assertEquals(accounts.size(), BankServer.running.customers.get("alice").accounts.size());
    }
}
