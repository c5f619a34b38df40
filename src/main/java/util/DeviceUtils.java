/*
 * Reads two facts about the device from Android system services, and each method asks its service
 * on every call. getLastKnownLocation checks permission first, then compares the cached fixes of
 * the enabled providers. getNetworkType maps the active network's transports to one label. Neither
 * method stores any state.
 */
package util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Device state the bootstrap reports: last known location and network type.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * The most recent fix of any enabled provider, or null without location permission or fix.
     */
    public static Location getLastKnownLocation(Context context) {
        // Either the fine or the coarse location permission is enough; null comes back only when
        // both are denied.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        // The true argument makes getProviders list only the enabled providers, and a provider
        // with no cached fix gives null and is skipped.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            // The newest fix wins: with one fix at time 1000 and another at 2000, best ends as the
            // one at 2000.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    /**
     * "WIFI", "MOBILE", "ETHERNET", "OTHER", or "-" when there is no active network.
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network there are no capabilities to read, so "-" comes back.
        if (manager == null || manager.getActiveNetwork() == null) {
            return "-";
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            return "-";
        }
        // The order of these checks decides the label, so a network with both Wi-Fi and cellular
        // transports is reported as "WIFI".
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "WIFI";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "MOBILE";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ETHERNET";
        }
        return "OTHER";
    }
}
