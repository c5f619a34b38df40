package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import bankserver.BankServer;
import bankserver.LoginPromptService;

import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity;
import com.lorsatix.sg.syviro.ui.updatecontactinfoprompt.UpdateContactInfoPromptActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The login of a customer whose profile lacks an email address asks him to update his contacts first. */
@RunWith(BankRunner.class)
public class UpdateContactInfoPromptTest {

    @Test
    public void missingEmailPromptsAndLaterOpensTheDashboard() throws Exception {
        LoginTest.logIn("ivan", "314159");
        assertEquals(UpdateContactInfoPromptActivity.class, Device.current().getClass());
        assertNotNull(Device.find("Update your contact details"));
        // The bank holds no e-mail address for ivan: the prompt asks for his contact details.
        assertNotNull(Device.find("Please take a moment to update your email address and mobile number."));
        Device.step("tap:button_later");
        assertEquals(DashboardActivity.class, Device.current().getClass());
        assertTrue(BankServer.running.sessions.containsValue(BankServer.running.customers.get("ivan")));
        // ivan's dashboard, with the balance the bank holds for him.
        assertEquals("980.00", LoginTest.text("home_total_balance"));
    }

    @Test
    public void laterOnTheUpliftDashboardStepsUpFirst() throws Exception {
        // jane banks on the uplift dashboard; here the bank asks her to check her contact details.
        LoginPromptService prompts = LoginPromptService.of(BankServer.running);
        prompts.contactCheck.add("jane");
        try {
            LoginTest.logIn("jane", "975310");
            // Later: the bank asks for the step-up (force2fa), whose SMS OTP opens her dashboard.
            Device.step("tap:button_later");
            Device.step("type:passcode_sms_Otp={sms}");
            assertEquals(DashboardReactActivity.class, Device.current().getClass());
        } finally {
            prompts.contactCheck.remove("jane");
        }
    }

    @Test
    public void updateNeedsADigitalToken() throws Exception {
        LoginTest.logIn("ivan", "314159");
        // ivan has no digital token with the bank, which signs a particulars update.
        Device.step("tap:button_update");
        assertEquals(UpdateContactInfoPromptActivity.class, Device.current().getClass());
        assertNotNull(Device.find("Please set up your digital token before you update your particulars."));
    }
}
