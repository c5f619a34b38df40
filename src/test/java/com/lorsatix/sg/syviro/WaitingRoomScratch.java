package com.lorsatix.sg.syviro;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Scratch check of the prelogin-screens2 helper (deleted after use): the waiting room from its intent. */
@RunWith(BankRunner.class)
public class WaitingRoomScratch {
    @Test
    public void run() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        String timer = System.getProperty("wrtimer", "");
        if (!timer.isEmpty()) MBApplication.getSettings().put("waitingRoomTimer", timer);
        Device.start(new Intent(app, com.lorsatix.sg.syviro.ui.prelogin.waitingroom.WaitingRoomActivity.class));
        Device.print("waiting room");
        long end = System.currentTimeMillis() + Long.getLong("wrmillis", 20000L);
        String last = Device.current().getClass().getName();
        while (System.currentTimeMillis() < end) {
            Device.settle();
            bankserver.WaitingRoomService q = null;
            for (bankserver.BankServer.Service s : bankserver.BankServer.running.services) if (s instanceof bankserver.WaitingRoomService) q = (bankserver.WaitingRoomService) s;
            System.out.println("-- queue " + q.queue);
            if (!Device.current().getClass().getName().equals(last)) {
                Device.print("moved");
                last = Device.current().getClass().getName();
            }
        }
        Device.print("end");
    }
}
