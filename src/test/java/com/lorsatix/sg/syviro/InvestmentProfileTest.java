package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The investment profile from the qlinvestmentprofile link: the Plan tab opens the result of the
 * customer's questionnaire, which the bank bands from its answers (alice's average option 2.67
 * of 4 is C3, Balanced); a customer who has not taken it (bob) is asked to.
 */
@RunWith(BankRunner.class)
public class InvestmentProfileTest {

    @Test
    public void theProfileIsTheQuestionnairesBand() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("link:" + DeepLinkTest.APP + "qlinvestmentprofile");
        assertEquals("C3", LoginTest.text("profile_tag"));
        assertEquals("Balanced", LoginTest.text("profile_result_title"));
        assertEquals("Completed on 14 Mar 2026, 10:30 AM", LoginTest.text("completed_on_text"));
        assertEquals("You balance growth with the safety of your capital.\n\n"
                + "Your profile is valid for 2 years from the day you completed the questionnaire.", LoginTest.text("full_description"));
        assertNull(Device.find("explore_protection_button"));
        Device.step("tap:back_button");
        assertNull(Device.find("profile_tag"));
        assertNotNull(Device.find("Budgets"));
    }

    @Test
    public void aCustomerWithoutAQuestionnaireIsAskedToTakeIt() throws Exception {
        LoginTest.logIn("bob", "654321");
        Device.step("tap:menuPlan");
        Device.step("tap:title_b");
        assertEquals("C0", LoginTest.text("profile_tag"));
        assertEquals("Find out your risk profile", LoginTest.text("user_info_title"));
        assertNotNull(Device.find("explore_protection_button"));
    }
}
