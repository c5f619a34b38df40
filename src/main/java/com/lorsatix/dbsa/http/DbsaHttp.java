/*
 * A single shared instance (obj) turns eight event fields into one flat JSON object and posts it
 * on the calling thread. The call blocks until the status code is read or a timeout hits, and
 * nothing is returned to the caller.
 */
package com.lorsatix.dbsa.http;

import android.content.Context;

import com.google.gson.JsonObject;
import com.lorsatix.dbsa.R;
import com.lorsatix.dbsa.utils.Dlog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The monitoring plugin's HTTP client: each performance record the app reports
 * (PerformanceInfoReceiver) is posted as JSON to the plugin's store, at the address the system
 * property "dbsa.performance.url" gives, else the plugin's "dbsa_performance_url". A post that
 * fails is logged and dropped.
 */
public final class DbsaHttp {

    public static final DbsaHttp obj = new DbsaHttp();

    private DbsaHttp() {
    }

    /**
     * Every value is sent as a JSON string; a null argument becomes a JSON null for its key.
     */
    public void postPerformanceDataToAWS(Context context, String eventType, String eventCategoryId,
            String startTime, String endTime, String payload, String networkType,
            String networkLatency, String appSessionId) {
        JsonObject record = new JsonObject();
        record.addProperty("eventType", eventType);
        record.addProperty("eventCategoryId", eventCategoryId);
        record.addProperty("startTime", startTime);
        record.addProperty("endTime", endTime);
        record.addProperty("payload", payload);
        record.addProperty("networkType", networkType);
        record.addProperty("networkLatency", networkLatency);
        record.addProperty("appSessionId", appSessionId);
        // A blank property counts as absent, so the resource address is used; either address is
        // trimmed before it is parsed.
        String url = System.getProperty("dbsa.performance.url");
        if (url == null || url.trim().isEmpty()) {
            url = context.getString(R.string.dbsa_performance_url);
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url.trim()).openConnection();
            // Connecting may take up to 15 s and reading up to 10 s; exceeding either throws a
            // timeout, which is an IOException and is caught below.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            // The stream is closed before the status is read, so the whole body has been sent by
            // the time getResponseCode runs.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(record.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Any status, error codes included, is only logged, and the response body is never
            // read.
            int status = connection.getResponseCode();
            Dlog.i(context, "Performance data " + eventType + " posted: " + status);
        } catch (IOException e) {
            Dlog.e(context, "Performance data " + eventType + " not posted", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
