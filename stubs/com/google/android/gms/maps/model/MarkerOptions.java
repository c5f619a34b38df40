/*
 * Stand-in for the Google Maps SDK (play-services-maps): called members only.
 */
package com.google.android.gms.maps.model;

/** What a marker is to be: its position and image. */
public final class MarkerOptions {

    public LatLng position;
    public BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
