package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import app.push.PushNotificationHandler;
import bankserver.BankServer;
import bankserver.CraService;

import com.lorsatix.sg.syviro.ui.login.cra.craviews.CraServiceActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;

/** The CRA link ("cramvp2") of a logged-in customer opens the CRA screen through DeepLinkActivity. */
@RunWith(BankRunner.class)
public class CraServiceTest {

    @Test
    public void loggedInCraLinkOpensTheCraScreen() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("link:" + DeepLinkTest.APP + "cramvp2");
        assertEquals(CraServiceActivity.class, Device.current().getClass());
        // No request was pushed: the server has none to give, and its message shows.
        TextView message = Device.showingDialog().findViewById(android.R.id.message);
        assertEquals("This request is not available.", message.getText().toString());
        // Leaving the screen ends the CRA session it held.
        Device.controller.pause().stop().destroy();
        assertEquals("false", MBApplication.getSettings().get("CRA_MFE_CURRENTLY_ACTIVE"));
    }

    @Test
    public void pushedRequestIsFetchedOnTheCraScreen() throws Exception {
        CraService cra = CraService.of(BankServer.running);
        String messageId = cra.request("alice", "Approve the login to internet banking", System.currentTimeMillis());
        LoginTest.logIn("alice", "123456");
        new PushNotificationHandler(RuntimeEnvironment.getApplication()).processPulledMessage(messageId);
        Device.step("link:" + DeepLinkTest.APP + "cramvp2");
        assertEquals(CraServiceActivity.class, Device.current().getClass());
        assertEquals("RETRIEVED", cra.requests.get(messageId).status);
        assertEquals(true, MBApplication.getSettings().get("isMVPTElevated"));
    }
}
