/*
 * LocationProvider that provides nothing. It reports location as disabled and never has a fix. It
 * ignores the listener, so the listener is never called, and it only logs on requests to start,
 * stop or fetch.
 */
package app.syviro.util;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import app.logging.Logger;

public class NoOpLocationProvider implements LocationProvider {
    public Context context;

    public NoOpLocationProvider(Context context) {
        this.context = context;
    }

    @Override
    public boolean isLocationEnabled() {
        return false;
    }

    @Override
    public LatLng getLocation() {
        Logger.debug("HMS : No location providers available");
        return null;
    }

    @Override
    public void requestCurrentLocation() {
        Logger.error("HMS : No location providers available");
    }

    @Override
    public void setListener(FusedLocationProvider.LocationListener locationListener) {
    }

    @Override
    public void stopUpdates() {
        Logger.debug("HMS : No location providers available");
    }

    @Override
    public void startUpdates() {
        Logger.debug("No location providers available");
    }
}
