/*
 * Stand-in for the Google Maps SDK (play-services-maps): called members only.
 */
package com.google.android.gms.maps;

/** Which controls and gestures the map offers. */
public final class UiSettings {

    /**
     * Every flag here starts false, while in the Maps SDK the gestures, compass and map toolbar
     * start enabled.
     */
    public boolean myLocationButtonEnabled;
    public boolean zoomControlsEnabled;
    public boolean compassEnabled;
    public boolean mapToolbarEnabled;
    public boolean zoomGesturesEnabled;
    public boolean scrollGesturesEnabled;
    public boolean tiltGesturesEnabled;
    public boolean rotateGesturesEnabled;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    /** Turns every gesture on or off at once. */
    public void setAllGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
        scrollGesturesEnabled = enabled;
        tiltGesturesEnabled = enabled;
        rotateGesturesEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }
}
