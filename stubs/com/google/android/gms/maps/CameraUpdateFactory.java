/*
 * Stand-in for the Google Maps SDK (play-services-maps): called members only.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** Makes the camera moves of a map. */
public final class CameraUpdateFactory {

    /** Centres the camera on the point at the zoom level. */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }

    private CameraUpdateFactory() {
    }
}
