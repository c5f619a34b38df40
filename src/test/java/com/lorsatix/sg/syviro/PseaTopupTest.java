package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import bankserver.BankServer;
import bankserver.PseaTopupService;

import com.lorsatix.sg.syviro.ui.dashboard.paytransfer.topup.TopupActivity;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A PSEA top-up from the top-up quick link: alice pays into a child's Post-Secondary Education
 * Account from her "My Account"; the bank moves the money and gives the top-up its reference.
 */
@RunWith(BankRunner.class)
public class PseaTopupTest {

    private static BigDecimal balance(int account) {
        return BankServer.running.customers.get("alice").accounts.get(account).balance;
    }

    private static PseaTopupService service() {
        for (BankServer.Service service : BankServer.running.services) {
            if (service instanceof PseaTopupService) {
                return (PseaTopupService) service;
            }
        }
        throw new IllegalStateException("no PseaTopupService");
    }

    /** Alice's top-up of amount from "My Account" to the PSEA of S1234567D, up to its review. */
    static void reviewTopup(String amount) throws Exception {
        DeepLinkServicesTest.openLink("QLTopUp");
        assertEquals(TopupActivity.class, Device.current().getClass());
        Device.step("tap:topup_psea");
        assertNotNull(Device.find("Maximum top-up amount SGD 5000.00"));
        Device.step("tap:My Account 002-987654-3");
        Device.step("type:psea_nric=S1234567D");
        Device.step("type:psea_amount=" + amount);
        Device.step("tap:btn_next");
    }

    @Test
    public void topupPaysIntoTheChildsPsea() throws Exception {
        BigDecimal before = balance(1);
        reviewTopup("300.00");
        assertNotNull(Device.find("Post-Secondary Education Account"));
        Device.step("tap:validate");
        assertEquals(before.subtract(new BigDecimal("300.00")), balance(1));
        assertEquals(new BigDecimal("300.00"), service().psea.get("S1234567D"));
        // The completion shows the reference once its details are opened.
        Device.step("tap:ic_logo_footer_iv");
        assertNotNull(Device.find("PSEA00000001"));
        Device.step("tap:btn_return_home");
        assertEquals(com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity.class, Device.current().getClass());
    }

    @Test
    public void amountOverTheBalanceIsRefused() throws Exception {
        BigDecimal before = balance(1);
        reviewTopup("900.00");
        Device.step("tap:validate");
        assertNotNull(Device.find("The amount is more than the available balance of your account."));
        assertEquals(before, balance(1));
        assertNull(service().psea.get("S1234567D"));
    }
}
