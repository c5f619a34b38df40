package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The monthly spending limit of a credit card, from the payment controls link: the bank stores the
 * limit, which its next card enquiry shows; a limit over the card's limit is refused.
 */
@RunWith(BankRunner.class)
public class CardPaymentControlsTest {

    @Test
    public void limitSetIsStoredAndShownOnTheNextVisit() throws Exception {
        DeepLinkServicesTest.openLink("qlpaymentcontrols");
        Device.step("tap:Off (SGD 1,250.40 spent this month)");
        Device.step("tap:toggle_switch");
        Device.step("type:et_spending_limit=2000");
        Device.step("tap:btn_set_limit");
        assertNotNull(Device.find("Monthly spending limit set to 2,000.00"));
        Device.step("tap:btn_completion");
        Device.step("link:" + DeepLinkTest.APP + "qlpaymentcontrols");
        assertNotNull(Device.find("On, SGD 2,000.00 a month (SGD 1,250.40 spent)"));
    }

    @Test
    public void limitOverTheCardLimitIsRefused() throws Exception {
        DeepLinkServicesTest.openLink("qlpaymentcontrols");
        Device.step("tap:On, SGD 3,000.00 a month (SGD 820.00 spent)");
        Device.step("tap:change_limit_button");
        Device.step("type:et_spending_limit=20000");
        Device.step("tap:btn_set_limit");
        assertNotNull(Device.find("The monthly spending limit must be more than SGD 0 and at most your card limit of SGD 15,000.00."));
        Device.step("link:" + DeepLinkTest.APP + "qlpaymentcontrols");
        assertNotNull(Device.find("On, SGD 3,000.00 a month (SGD 820.00 spent)"));
    }
}
