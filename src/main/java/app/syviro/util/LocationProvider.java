/*
 * Location source interface implemented by FusedLocationProvider and NoOpLocationProvider, so
 * callers can start, stop and read fixes without knowing which one is in use.
 */
package app.syviro.util;

import com.google.android.gms.maps.model.LatLng;

public interface LocationProvider {
    LatLng getLocation();

    boolean isLocationEnabled();

    void requestCurrentLocation();

    void setListener(FusedLocationProvider.LocationListener locationListener);

    void startUpdates();

    void stopUpdates();
}
