package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The app's start schedules the daily heartbeat, which runs at once and logs its event. */
@RunWith(BankRunner.class)
public class HeartbeatTest {

    @Test
    public void theStartSchedulesTheHeartbeatWhichLogsItsEvent() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // WorkManager lives for the process: a heartbeat that an earlier test's start scheduled
        // is dropped, so this start schedules (and runs) its own.
        WorkManager.getInstance(context).cancelUniqueWork("HeartBeat").getResult().get();
        int before = heartbeats(context);
        LoginTest.onboardedStart();
        for (int i = 0; i < 10 && heartbeats(context) == before; i++) {
            Device.settle();
        }
        assertTrue(heartbeats(context) > before);
        // The event carries the device's and the app's data (buildHeartbeatData).
        Bundle data = FirebaseAnalytics.getInstance(context).getLastParams("HeartBeat");
        assertEquals("HeartBeat", data.getString("SERVICE_ID"));
        assertEquals(Build.VERSION.RELEASE, data.getString("Phone_OS"));
        assertEquals("Syviro", data.getString("app_name"));
        assertEquals("" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName,
                data.getString("app_version"));
        // A periodic work waits for its next day once it has run.
        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("HeartBeat").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }

    private static int heartbeats(Context context) {
        return Collections.frequency(FirebaseAnalytics.getInstance(context).getLoggedEvents(), "HeartBeat");
    }
}
