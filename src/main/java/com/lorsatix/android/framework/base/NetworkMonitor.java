/*
 * Forwards default-network changes to one listener as a boolean. register hands the monitor to
 * ConnectivityManager, which then calls onAvailable or onLost, and unregister stops those calls.
 * Both static helpers log runtime errors and swallow them instead of throwing.
 */
package com.lorsatix.android.framework.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import logging.Logger;

/**
 * Tells its listener when the device's default network comes and goes.
 */
public class NetworkMonitor extends ConnectivityManager.NetworkCallback {

    public interface NetworkListener {
        void isNetworkConnected(boolean isNetworkConnected);
    }

    /**
     * Must not be null, because each callback calls it without a check.
     */
    private final NetworkListener listener;

    public NetworkMonitor(NetworkListener listener) {
        this.listener = listener;
    }

    public static void register(Context context, NetworkMonitor monitor) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            // registerDefaultNetworkCallback requires API 24. Its callbacks run on a
            // ConnectivityManager thread, not necessarily the main thread, so the listener must
            // handle its own threading.
            manager.registerDefaultNetworkCallback(monitor);
        } catch (RuntimeException e) {
            // Registering the same callback twice throws; the first registration stays in force.
            Logger.logThrowable("NetworkMonitor register", e);
        }
    }

    public static void unregister(Context context, NetworkMonitor monitor) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            manager.unregisterNetworkCallback(monitor);
        } catch (RuntimeException e) {
            // Not registered: nothing to remove.
            Logger.logThrowable("NetworkMonitor unregister", e);
        }
    }

    @Override
    public void onAvailable(Network network) {
        listener.isNetworkConnected(true);
    }

    @Override
    public void onLost(Network network) {
        // The lost network itself is not passed on; the listener only learns that the connection
        // is now false.
        listener.isNetworkConnected(false);
    }
}
