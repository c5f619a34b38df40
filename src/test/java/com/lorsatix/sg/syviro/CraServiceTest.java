package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;

import com.lorsatix.sg.syviro.ui.login.cra.craviews.CraServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The CRA link ("cramvp2") of a logged-in customer opens the CRA screen through DeepLinkActivity. */
@RunWith(BankRunner.class)
public class CraServiceTest {

    @Test
    public void loggedInCraLinkOpensTheCraScreen() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("link:" + DeepLinkTest.APP + "cramvp2");
        assertEquals(CraServiceActivity.class, Device.current().getClass());
        // Leaving the screen ends the CRA session it held.
        Device.controller.pause().stop().destroy();
        assertEquals("false", MBApplication.getSettings().get("CRA_MFE_CURRENTLY_ACTIVE"));
    }
}
