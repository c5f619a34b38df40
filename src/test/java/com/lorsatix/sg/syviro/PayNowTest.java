/*
 * Drives the app against the stub bank to check the PayNow profile screen. openPayNowAs logs a
 * customer in, follows the profile deep link and asserts that the PayNow dashboard is on screen,
 * and each test starts from it. One test finds the registered proxies by their row text. The other
 * checks that a customer without registrations gets a refusal when registering a child.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.lorsatix.sg.syviro.ui.elrinix.paynow.base.paynowdashboard.PayNowDashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** PayNow profiles (TorbeLiaFragment) of the logged-in customer, opened by the PayNow profile link, from the stub bank server. */
@RunWith(BankRunner.class)
public class PayNowTest {

    /**
     * It is public and static, so other test classes can call it. The class assertion fails at
     * once if the link lands on another screen, before later steps look for views.
     */
    public static void openPayNowAs(String userId, String pin) throws Exception {
        LoginTest.logIn(userId, pin);
        Device.step("link:" + DeepLinkTest.APP + "qlpaynowprofile");
        assertEquals(PayNowDashBoardActivity.class, Device.current().getClass());
    }

    @Test
    public void registeredProxiesAreShown() throws Exception {
        openPayNowAs("alice", "123456");
        // The searched text holds a proxy's label and its status, separated by a newline.
        assertNotNull(Device.find("Mobile number\nRegistered"));
        assertNotNull(Device.find("Tan Wei Ling\nRegistered"));
    }

    @Test
    public void customerWithNoRegistrationCannotRegisterAChild() throws Exception {
        openPayNowAs("bob", "654321");
        Device.step("tap:Register your child");
        assertEquals("You do not have any accounts registered to this service.", LoginTest.text("message"));
    }
}
