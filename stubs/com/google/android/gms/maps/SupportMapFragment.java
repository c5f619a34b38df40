/*
 * Stand-in for the Google Maps SDK (play-services-maps): called members only. Its view holds the
 * map's controls as the SDK lays them out (the zoom controls, id 1, beside the my-location
 * button, id 2, in one RelativeLayout); the map draws no tiles.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/** A fragment that shows a map and hands it to its callbacks once ready. */
public class SupportMapFragment extends Fragment {

    public final GoogleMap map = new GoogleMap();

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        RelativeLayout controls = new RelativeLayout(inflater.getContext());
        View zoomControls = new View(inflater.getContext());
        zoomControls.setId(1);
        controls.addView(zoomControls, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        View myLocationButton = new View(inflater.getContext());
        myLocationButton.setId(2);
        controls.addView(myLocationButton, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(controls, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    /** Hands the map to the callback on the main thread, after the caller's own setup. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
