/*
 * Exercises the Your Money screens for alice: adding a money-out entry, editing it from its
 * category's transactions, refusing a save with no amount, and the money-in page's list. Entries
 * land in the customer's ownEntries list on the shared running server. Each test reads that list
 * directly, and the @After step empties it, so each test starts from zero entries.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import bankserver.BankServer;

import com.lorsatix.sg.syviro.ui.dashboard.path.spending.editmoney.AddEditMoneyInOutActivity;
import com.lorsatix.sg.syviro.ui.dashboard.path.spending.yourmoney.inandout.MoneyInOutFragment;
import com.lorsatix.sg.syviro.ui.dashboard.path.spending.yourmoney.YourMoneyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Money out the customer records themselves counts in Your Money, and can be edited. */
@RunWith(BankRunner.class)
public class MoneyInOutTest {

    static BankServer.Customer alice() {
        return BankServer.running.customers.get("alice");
    }

    /** The server is shared by the tests: the entries added here go. */
    @After
    public void removeOwnEntries() {
        // JUnit runs this after every test, whether it passes or fails, so the size checks of 1
        // and 0 below never see entries left by another test.
        alice().ownEntries.clear();
    }

    @Test
    public void moneyOutAddedShowsInYourMoneyAndIsEdited() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("tap:My Account");
        Device.step("tap:Add money out");
        Device.step("type:et_amount=200");
        Device.step("tap:lbl_category");
        // The first money out category: Food & Drinks
        Device.step("tap:category_row");
        Device.step("type:et_notes=Dinner with friends");
        Device.step("tap:btn_save");
        assertEquals(YourMoneyActivity.class, Device.current().getClass());
        assertEquals("Food & Drinks", LoginTest.text("money_category_name"));
        // Both shares fit about SGD 268 of other money out: 200 / 468 is 42.7%, and after the edit
        // 250 / 518 is 48.3%.
        assertEquals("SGD 200.00 (42.7%)", LoginTest.text("money_category_amount"));
        assertEquals(1, alice().ownEntries.size());
        // toPlainString of the stored BigDecimal gives "200" with no decimal places, unlike the
        // "200.00" shown on screen.
        assertEquals("200", alice().ownEntries.get(0).amount.toPlainString());

        // Edited from the category's transactions
        Device.step("tap:money_category_row");
        // view_main is the row of the one transaction in the category; tapping it reopens the
        // add/edit screen on that entry.
        Device.step("tap:view_main");
        assertEquals(AddEditMoneyInOutActivity.class, Device.current().getClass());
        Device.step("type:et_amount=250");
        Device.step("tap:btn_save");
        assertEquals(YourMoneyActivity.class, Device.current().getClass());
        assertEquals("SGD 250.00 (48.3%)", LoginTest.text("money_category_amount"));
        // The edit changes the entry at index 0 to 250; it is not added as a second entry.
        assertEquals("250", alice().ownEntries.get(0).amount.toPlainString());
    }

    @Test
    public void anEmptyAmountIsNotSaved() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("tap:My Account");
        Device.step("tap:Add money out");
        Device.step("tap:lbl_category");
        Device.step("tap:category_row");
        Device.step("tap:btn_save");
        // Saving with no amount keeps the add screen open with a message, and the list stays
        // empty.
        assertEquals(AddEditMoneyInOutActivity.class, Device.current().getClass());
        assertEquals("Please enter an amount.", LoginTest.text("message"));
        assertEquals(0, alice().ownEntries.size());
    }

    /** Each page lists the latest transactions, through its money in or out listener. */
    @Test
    public void moneyInPageListsTheLatestTransactions() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("tap:My Account");
        Device.step("tap:Money in");
        // Several MoneyInOutFragment pages can be attached; only the one reporting isMoneyIn is
        // searched, and only inside its own view, so the same text on another page cannot satisfy
        // the check.
        for (androidx.fragment.app.Fragment page : ((YourMoneyActivity) Device.current()).getSupportFragmentManager().getFragments()) {
            if (page instanceof MoneyInOutFragment && ((MoneyInOutFragment) page).isMoneyIn()) {
                // The salary credited on the server's ledger
                assertNotNull(Device.find(page.getView(), "+4,500.00"));
                return;
            }
        }
        // Reached only when no attached fragment is a money-in page.
        throw new AssertionError("no money in page");
    }
}
