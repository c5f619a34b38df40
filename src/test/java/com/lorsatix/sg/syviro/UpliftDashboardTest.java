/*
 * Logs jane in, taps two controls on her dashboard, and checks which screen each path opens. Every
 * test goes through one helper, so the login and both taps always run in the same order.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;

import com.lorsatix.sg.syviro.ui.dashboard.helpandsupport.HelpAndSupportWebViewActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.MoreActivity;
import com.lorsatix.sg.syviro.ui.scheduledtransfer.standing_instruction_retrofit.StandingInstructionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** jane's uplift dashboard: its Pay &amp; Transfer tab, More tab and Help &amp; Support, as the native dashboard's. */
@RunWith(BankRunner.class)
public class UpliftDashboardTest {

    /**
     * The second name must be a control or label that is visible once the first has been tapped,
     * because the two taps run one after the other on the same screen flow.
     */
    private static void logInAndTap(String first, String second) throws Exception {
        LoginTest.logIn("jane", "975310");
        Device.step("tap:" + first);
        Device.step("tap:" + second);
    }

    @Test
    public void payTransferTabOpensTheScheduledTransfers() throws Exception {
        logInAndTap("menuPayTransfer", "Scheduled transfers");
        // The check compares exact classes, so a subclass of the expected screen would fail it.
        assertEquals(StandingInstructionsActivity.class, Device.current().getClass());
    }

    @Test
    public void moreTabOpensTheAddressUpdate() throws Exception {
        logInAndTap("menuMore", "Update Mailing Address");
        assertEquals(MoreActivity.class, Device.current().getClass());
    }

    @Test
    public void helpOpensTheHelpPage() throws Exception {
        logInAndTap("help_icon", "Get help");
        assertEquals(HelpAndSupportWebViewActivity.class, Device.current().getClass());
    }
}
