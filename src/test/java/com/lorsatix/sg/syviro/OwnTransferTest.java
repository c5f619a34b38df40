package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import bankserver.BankServer;
import bankserver.DashboardService;

import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity;
import com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.OWNCompletionActivity;
import com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.OWNConfirmationActivity;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Own-account transfer from the start: alice's fund transfer quick link opens the ad hoc transfer
 * with her payees, she picks "My Account", and the bank moves the money once she confirms.
 */
@RunWith(BankRunner.class)
public class OwnTransferTest {

    /** Logs alice in and picks her "My Account" (002-987654-3) among the quick link's payees. */
    public static void openOwnTransfer() throws Exception {
        DeepLinkServicesTest.openLink("QLFTIndividual");
        Device.step("tap:002-987654-3");
    }

    private static BigDecimal balance(int account) {
        return BankServer.running.customers.get("alice").accounts.get(account).balance;
    }

    @Test
    public void transferMovesMoneyBetweenOwnAccounts() throws Exception {
        // An error no subscriber handles ends the app on a device (the timing events' chains).
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(uncaught::add);
        openOwnTransfer();
        BigDecimal from = balance(0);
        BigDecimal to = balance(1);
        assertNotNull(Device.find("eMulti-Currency Autosave"));
        // The source's balance as the bank holds it.
        assertNotNull(Device.find(DashboardService.amount(from)));
        Device.step("type:et_amount_to_transfer=100");
        Device.step("tap:button_next");
        assertEquals(OWNConfirmationActivity.class, Device.current().getClass());
        assertNotNull(Device.find("My Account"));
        // The review shows the amount to be moved.
        assertNotNull(Device.find("100.00"));
        Device.step("tap:button_next");
        assertEquals(from.subtract(new BigDecimal("100")), balance(0));
        assertEquals(to.add(new BigDecimal("100")), balance(1));
        // The plane animation plays to its end, which opens the completion page, with no
        // loading dialog left over it.
        assertEquals(OWNCompletionActivity.class, Device.current().getClass());
        assertNull(Device.showingDialog());
        assertEquals("[]", uncaught.toString());
    }

    /** Back home from the completion is the dashboard the customer banks on: jane's uplift one. */
    @Test
    public void backHomeIsTheUpliftDashboard() throws Exception {
        DeepLinkServicesTest.openLinkAs("jane", "975310", "QLFTIndividual");
        Device.step("tap:004-876543-2");
        Device.step("type:et_amount_to_transfer=100");
        Device.step("tap:button_next");
        Device.step("tap:button_next");
        Device.step("tap:btn_return_home");
        assertEquals(DashboardReactActivity.class, Device.current().getClass());
    }

    @Test
    public void amountOverTheBalanceIsRefused() throws Exception {
        openOwnTransfer();
        BigDecimal from = balance(0);
        Device.step("type:et_amount_to_transfer=6000");
        Device.step("tap:button_next");
        Device.step("tap:button_next");
        assertNotNull(Device.find("The amount is more than your available balance."));
        assertEquals(from, balance(0));
    }
}
