/*
 * Stand-in for the Google Maps SDK (play-services-maps): called members only.
 */
package com.google.android.gms.maps;

import android.content.Context;

/** Prepares the map classes before a map is shown. */
public final class MapsInitializer {

    /** The stand-in needs no preparation: always 0, success. */
    public static synchronized int initialize(Context context) {
        return 0;
    }

    private MapsInitializer() {
    }
}
