/*
 * Helpers for a Google map screen: locating the map fragment and starting asynchronous map
 * loading, moving one built-in control, and opening the system location settings.
 */
package app.syviro.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import app.res.ViewIds;

public class MapUtils {
    public static void initMap(FragmentManager supportFragmentManager, OnMapReadyCallback onMapReadyCallback) {
        // The map fragment must already be attached under ViewIds.map. getMapAsync later delivers
        // the map to onMapReadyCallback.
        SupportMapFragment supportMapFragment = (SupportMapFragment) supportFragmentManager.findFragmentById(ViewIds.map);
        adjustLocateButtonLayout(supportMapFragment.getView());
        supportMapFragment.getMapAsync(onMapReadyCallback);
    }

    // Repositions a built-in map control that is looked up by its internal view id.
    public static void adjustLocateButtonLayout(View view) {
        if (view != null) {
            // The control is found as a sibling: the view with id 1, then its parent, then id 2
            // inside that parent. The margins are left 0, top 16, right 30 and bottom 30 pixels.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((View) view.findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2")).getLayoutParams();
            layoutParams.addRule(8, 0);
            layoutParams.addRule(19, -1);
            layoutParams.setMargins(0, 16, 30, 30);
        }
    }

    /**
     * The context must be an Activity. The result returns to its onActivityResult with request
     * code 1000.
     */
    public static void openLocationSettings(Context context) {
        ((Activity) context).startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 1000);
    }
}
