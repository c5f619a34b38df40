package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A push message reaches the app's push receiver, which hands it to the app's messaging service. */
@RunWith(BankRunner.class)
public class PushReceiverTest {

    @Test
    public void pushIsHandedToTheMessagingService() throws Exception {
        LoginTest.onboardedStart();
        java.util.List<android.content.Intent> started = Device.push("messageId=M1,title=Web login request");
        assertEquals(1, started.size());
        assertEquals("com.lorsatix.android.framework.notification.SGFirebaseMessagingService", started.get(0).getComponent().getClassName());
        assertEquals("M1", started.get(0).getStringExtra("messageId"));
    }
}
