package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import analytics.PerformanceTracker;
import app.analytics4.AnalyticsPayload;
import bankserver.BankServer;
import bankserver.MonitoringService;

/**
 * App monitoring: the app's start starts the monitoring plugin (its START_DBSA broadcast), which
 * schedules the monitoring worker and takes the app's performance reports, posting each to the
 * plugin's store (the stub bank's, as the plugin's setting points it there).
 */
@RunWith(BankRunner.class)
public class AppMonitoringTest {

    @Test
    public void theStartSchedulesMonitoringAndPerformanceReportsArePosted() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        WorkManager.getInstance(context).cancelUniqueWork("DBSA-MONITORING").getResult().get();
        LoginTest.logIn("alice", "123456");
        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("DBSA-MONITORING").get();
        assertEquals(1, work.size());
        assertTrue(work.get(0).getState() == WorkInfo.State.ENQUEUED || work.get(0).getState() == WorkInfo.State.RUNNING);

        // A service call's timing, as the analytics layer reports it (trackServiceCall).
        AnalyticsPayload payload = new AnalyticsPayload();
        payload.setEventId("https://www.bank.example/transfer/own/submit");
        payload.setTimestamp(System.currentTimeMillis() - 420);
        payload.setEndTime(System.currentTimeMillis());
        // The plugin starts from the app's start broadcast, delivered after the start: its
        // receiver of performance reports is registered then. The app's own reports of the
        // login's calls are posted first: the receiver drops a report that comes while it posts
        // another.
        for (int i = 0; i < 50 && !performanceReceiverRegistered(context); i++) {
            Device.settle();
            Thread.sleep(100);
        }
        assertTrue(performanceReceiverRegistered(context));
        for (int size = -1; size != records().size(); Thread.sleep(200)) {
            size = records().size();
            Device.settle();
        }
        int before = records().size();
        PerformanceTracker.INSTANCE.report(payload, context, "5", "WIFI");
        for (int i = 0; i < 50 && !posted(before).contains("/transfer/own/submit"); i++) {
            Device.settle();
            Thread.sleep(100);
        }
        assertTrue(posted(before).toString(), posted(before).contains("/transfer/own/submit"));
    }

    private static boolean performanceReceiverRegistered(Context context) {
        for (org.robolectric.shadows.ShadowApplication.Wrapper wrapper
                : org.robolectric.Shadows.shadowOf((android.app.Application) context).getRegisteredReceivers()) {
            if (wrapper.getBroadcastReceiver() instanceof com.lorsatix.dbsa.performance.PerformanceInfoReceiver) {
                return true;
            }
        }
        return false;
    }

    private static List<java.util.Map<String, String>> records() {
        return MonitoringService.of(BankServer.running).records;
    }

    /** The event types of the records the store kept from the from-th on. */
    private static List<String> posted(int from) {
        List<String> types = new java.util.ArrayList<>();
        for (java.util.Map<String, String> record : records().subList(from, records().size())) {
            types.add(record.get("eventType"));
        }
        return types;
    }
}
