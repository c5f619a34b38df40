/*
 * Runs on the looper it is given. Each message drains PreCacheManager's queue on that thread,
 * fetching each Retrofit's base URL with a blocking GET and streaming the body to a file. The
 * finally block stops the service for that start id even when a fetch throws a runtime exception.
 */
package app.bridge2;

import android.app.Service;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import config.CacheSettings;
import logging.Logger;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import precache.PreCacheManager;
import retrofit2.Retrofit;

/**
 * Fetches the page of every Retrofit waiting in PreCacheManager and keeps it in the cache folder
 * under the feature's name, then stops the service's start request (msg.arg1). A page that
 * cannot be fetched is skipped and logged.
 */
public class PreCacheHandler extends Handler {

    private final Service service;
    private final CacheSettings settings;
    private final String featureName;

    public PreCacheHandler(Service service, CacheSettings settings, Looper looper, String featureName) {
        super(looper);
        this.service = service;
        this.settings = settings;
        this.featureName = featureName;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            Retrofit retrofit;
            while ((retrofit = PreCacheManager.getInstance().poll()) != null) {
                fetch(retrofit);
            }
        } finally {
            // stopSelf(startId) stops the service only when this id is its latest start request,
            // so a newer start keeps it running.
            service.stopSelf(msg.arg1);
        }
    }

    private void fetch(Retrofit retrofit) {
        Request request = new Request.Builder().url(retrofit.baseUrl()).build();
        File dir = new File(service.getCacheDir(), settings.getCacheDirName());
        // If the folder can neither be found nor created, the page is skipped without a log entry.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        try (Response response = retrofit.callFactory().newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body is skipped without logging; try-with-resources
            // still closes the response.
            if (!response.isSuccessful() || body == null) {
                return;
            }
            // Every page is written to the same file, named featureName, so when several are
            // queued the last successful one remains. The 8192-byte buffer copies the body in
            // chunks.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(new File(dir, featureName))) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (IOException e) {
            Logger.logThrowable("Precaching " + featureName + " failed", e);
        }
    }
}
