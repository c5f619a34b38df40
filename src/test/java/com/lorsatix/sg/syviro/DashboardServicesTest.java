/*
 * Drives each dashboard service from its link to what the stub bank records: a test opens a link
 * as alice through DeepLinkServicesTest.openLink, steps through the screens with Device, then
 * checks the bank's state or the screen it ends on. All tests share the accounts and balances
 * fields. They are set before each test, handed back to ApplyAccountTest after it, and read by the
 * money assertions as the amounts held before the test.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import bankserver.ApplyCardService;
import bankserver.BankServer;

import android.widget.EditText;

import com.lorsatix.ui.components.forms.DBSTextInputLayout;
import com.lorsatix.sg.syviro.ui.dashboard.paytransfer.react.PayTransferReactFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Services that a link hands the dashboard ("deeplink_services") and that the dashboard's own
 * branch opens: each runs from the link to its result at the bank.
 */
@RunWith(BankRunner.class)
public class DashboardServicesTest {

    public List<BankServer.Account> accounts;
    public List<BigDecimal> balances = new ArrayList<>();

    @Before
    public void keepAccounts() {
        // Passes in the balances list, still empty for this test instance, and keeps the accounts
        // returned; the assertions then read balances.get(i) as account i's balance before the
        // test.
        accounts = ApplyAccountTest.aliceAccounts(balances);
    }

    @After
    public void restore() {
        ApplyAccountTest.restoreAlice(accounts, balances);
        // Drops every card application of alice's, so a later test that reads the first
        // application is not handed one left over from this test.
        ApplyCardTest.service().applications.removeIf(application -> application.userId.equals("alice"));
    }

    @Test
    public void creditCardLinkAppliesForACreditCard() throws Exception {
        DeepLinkServicesTest.openLink("QLCCApply");
        // The card list the link opens does not show this card, so finding it returns null.
        assertNull(Device.find("Altitude Visa Signature Card"));
        Device.step("tap:Live Fresh Card");
        ApplyCardTest.tapOnTop("btn_next");
        ((DBSTextInputLayout) ApplyCardTest.onTop("dtv_nameoncard_title_view_id")).getTextInputEditTextView().setText("Alice Tan");
        ((DBSTextInputLayout) ApplyCardTest.onTop("cul_applycc_email_edittext_value_id")).getTextInputEditTextView().setText("alice@example.com");
        ApplyCardTest.tapOnTop("btn_next");
        ApplyCardTest.tapOnTop("btn_next");
        ApplyCardTest.tapOnTop("btn_next");
        ((EditText) ApplyCardTest.onTop("create_pin")).setText("135792");
        ((EditText) ApplyCardTest.onTop("confirm_pin")).setText("135792");
        ApplyCardTest.tapOnTop("btn_next");
        // The first application the bank recorded; the after hook has removed any of alice's from
        // earlier tests.
        ApplyCardService.Application application = ApplyCardTest.service().applications.get(0);
        assertEquals("Live Fresh Card", application.cardName);
        // The confirmation shows the reference the bank gave this application.
        assertNotNull(Device.find("Credit Card Reference No. " + application.reference));
    }

    @Test
    public void payAndTransferLinkShowsTheTabsTransfers() throws Exception {
        DeepLinkServicesTest.openLink("qlpaytransferdashboard");
        assertEquals(PayTransferReactFragment.class, ((androidx.fragment.app.FragmentActivity) Device.current()).getSupportFragmentManager()
                .findFragmentById(R.id.dashboard_container).getClass());
        Device.step("tap:Transfer to your accounts, other banks or one-time");
        assertNotNull(Device.find("002-987654-3"));
    }

    @Test
    public void thirdPartyTransferLinkMovesMoney() throws Exception {
        DeepLinkServicesTest.openLink("QLAdhoc3PT");
        Device.step("tap:002-987654-3");
        Device.step("type:et_amount_to_transfer=75");
        Device.step("tap:button_next");
        Device.step("tap:button_next");
        // Worked example: if account 0 held 500.00 before, it must now hold 425.00, and account 1
        // gains the same 75.
        assertEquals(balances.get(0).subtract(new BigDecimal("75")), accounts.get(0).balance);
        assertEquals(balances.get(1).add(new BigDecimal("75")), accounts.get(1).balance);
    }

    @Test
    public void fixedDepositAccountLinkOpensTheDeposit() throws Exception {
        DeepLinkServicesTest.openLink("QLFDOpenAccount");
        Device.step("tap:Apply now");
        Device.step("tap:I acknowledge");
        Device.step("tap:Confirm");
        BankServer.Customer alice = BankServer.running.customers.get("alice");
        // alice's newest account is the last in her list, so the opened deposit is expected there.
        assertEquals("Fixed Deposit Account", alice.accounts.get(alice.accounts.size() - 1).name);
        // The deposit of 1000.00 is taken from alice's first account.
        assertEquals(balances.get(0).subtract(new BigDecimal("1000.00")), accounts.get(0).balance);
    }
}
