/*
 * Runs precache work for a named feature on a background thread. onCreate starts a
 * background-priority HandlerThread and keeps its looper. Each start request then builds a
 * PreCacheHandler on that looper with the current cache settings and feature name, and posts one
 * message carrying the start id. onDestroy quits the looper, ending the thread.
 */
package com.lorsatix.daas;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import config.CacheSettings;

import bridge.AnalyticsContext;
import app.bridge2.PreCacheHandler;

public class PreCacheWebService extends Service {


    public Looper looper;
    public Handler handler;

    @Override  public void onCreate() {
        super.onCreate();
        HandlerThread thread = new HandlerThread("ServiceStartArguments", Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        looper = thread.getLooper();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String featureName = intent.getStringExtra("PRECACHE_FEATURE_NAME");
        // Without a feature name the request is stopped at once by its start id, and no handler is
        // created.
        if(featureName == null || featureName.isEmpty()){
            this.stopSelf(startId);
            return Service.START_STICKY;
        }
        CacheSettings cacheInfo = AnalyticsContext.getInstance().getSettings();
        // Every start replaces this field with a new handler, and all of them share the single
        // looper from onCreate.
        handler = new PreCacheHandler(PreCacheWebService.this, cacheInfo, looper,featureName);
        Message message = handler.obtainMessage();
        message.arg1 = startId;
        handler.sendMessage(message);

        // If the process is killed before this start id is stopped, Android restarts the service
        // and redelivers this intent.
        return Service.START_REDELIVER_INTENT;
    }



    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (looper != null) {
            looper.quit();
        }
        super.onDestroy();
    }
}
