/*
 * Stand-in for the Google Maps SDK (play-services-maps), whose maps run only inside Google Play
 * services on a device: called members only. The map keeps its markers, camera and settings and
 * draws no tiles.
 */
package com.google.android.gms.maps;

/** Told when the map of a SupportMapFragment is ready for use. */
public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
