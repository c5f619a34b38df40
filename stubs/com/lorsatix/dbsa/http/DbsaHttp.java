package com.lorsatix.dbsa.http;

import android.content.Context;

import com.lorsatix.dbsa.utils.Dlog;

/**
 * Stand-in for the DBSA monitoring plugin's HTTP client, which posts the app's performance data to
 * the plugin's cloud store (not part of this tree): here each record is written to the plugin's log.
 */
public final class DbsaHttp {

    public static final DbsaHttp obj = new DbsaHttp();

    /** The event types posted, in order (the cloud store's record of them). */
    public final java.util.List<String> posted = new java.util.concurrent.CopyOnWriteArrayList<>();

    private DbsaHttp() {
    }

    public void postPerformanceDataToAWS(Context context, String eventType, String eventCategoryId,
            String startTime, String endTime, String payload, String networkType,
            String networkLatency, String appSessionId) {
        posted.add(eventType);
        Dlog.i(context, "Performance data: " + eventType + " " + eventCategoryId + " " + startTime
                + "-" + endTime + " " + networkType + " " + networkLatency + " " + appSessionId
                + " " + payload);
    }
}
