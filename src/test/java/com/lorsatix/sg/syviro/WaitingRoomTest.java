package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.lorsatix.sg.syviro.ui.login.LoginActivity;
import com.lorsatix.sg.syviro.ui.prelogin.waitingroom.WaitingRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The waiting room polls the stub server's queue until the device is let through to login. */
@RunWith(BankRunner.class)
public class WaitingRoomTest {

    @Test
    public void queuedDeviceIsLetThroughToLogin() throws Exception {
        // The poll interval in seconds, as the splash configuration sets it.
        MBApplication.getSettings().put("waitingRoomTimer", "1");
        Device.start(new Intent(ApplicationProvider.getApplicationContext(), WaitingRoomActivity.class));
        assertEquals(WaitingRoomActivity.class, Device.current().getClass());
        for (int i = 0; i < 8 && !(Device.current() instanceof LoginActivity); i++) {
            Device.settle();
        }
        assertEquals(LoginActivity.class, Device.current().getClass());
    }
}
