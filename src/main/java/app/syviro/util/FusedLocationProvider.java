/*
 * Wraps the Google Play services fused location client to give the app a latitude/longitude fix
 * and to push each new fix to one LocationListener. The constructor builds the request and the
 * callback. startUpdates registers continuous updates and also asks for the last known location,
 * requestCurrentLocation asks for one fresh fix, and stopUpdates unregisters the callback. Every
 * fix from these paths is written into the shared latitude and longitude fields, which getLocation
 * reads, and is then passed straight to the listener. So setListener has to be called before any
 * fix can arrive.
 */
package app.syviro.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;

import androidx.core.content.ContextCompat;
import app.logging.Logger;

public class FusedLocationProvider implements LocationProvider {
    public final Context context;
    public final FusedLocationProviderClient fusedClient;
    /**
     * Built once in setupLocationCallback and reused by startUpdates and stopUpdates, so removal
     * unregisters the same instance that was registered.
     */
    public LocationCallback locationCallback;
    public LocationListener listener;
    public LocationRequest locationRequest;
    public double latitude = 0.0d;
    public double longitude = 0.0d;

    public FusedLocationProvider(Context context) {
        this.context = context;
        this.fusedClient = LocationServices.getFusedLocationProviderClient(context);
        createLocationRequest();
    }

    @Override
    public boolean isLocationEnabled() {
        // Returns true when either the GPS or the network provider is enabled. The network
        // provider is queried only when GPS is off.
        LocationManager locationManager = (LocationManager) this.context.getSystemService("location");
        boolean isProviderEnabled = locationManager.isProviderEnabled("gps");
        if (!isProviderEnabled) {
            isProviderEnabled = locationManager.isProviderEnabled("network");
        }
        Logger.debug("LUH%s", isProviderEnabled + "");
        return isProviderEnabled;
    }

    @Override
    public LatLng getLocation() {
        // A fix is returned unless both coordinates are still zero. Otherwise this returns
        // null, including before the first fix.
        if (this.latitude != 0.0d || this.longitude != 0.0d) {
            return new LatLng(this.latitude, this.longitude);
        }
        return null;
    }

    @Override
    public void requestCurrentLocation() {
        // Runs only when fine or coarse permission is granted. Without either it does nothing and
        // the listener is never called. Success goes to handleCurrentLocation and failure to
        // logLocationError.
        if (ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            this.fusedClient.getCurrentLocation(100, null).addOnSuccessListener(location -> handleCurrentLocation(location)).addOnFailureListener(e -> logLocationError(e));
        }
    }

    @Override
    public void setListener(LocationListener locationListener) {
        this.listener = locationListener;
    }

    @Override
    public void stopUpdates() {
        this.fusedClient.removeLocationUpdates(this.locationCallback);
    }

    @Override
    public void startUpdates() {
        if (ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            Logger.error("GMS: Start Location Services");
            // Updates are delivered on the looper of the calling thread. The last-location lookup
            // that follows gives the listener a value before the first scheduled update.
            this.fusedClient.requestLocationUpdates(this.locationRequest, this.locationCallback, Looper.myLooper());
            this.fusedClient.getLastLocation().addOnSuccessListener(location -> handleLastLocation(location)).addOnFailureListener(e -> logLastLocationError(e));
        }
    }

    public final void setupLocationCallback() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        // Needs locationRequest to be built already, which is why createLocationRequest assigns
        // the field before calling this method.
        builder.addLocationRequest(this.locationRequest);
        // The settings check result is only logged and does not gate startUpdates.
        LocationServices.getSettingsClient(this.context).checkLocationSettings(builder.build()).addOnCompleteListener(task -> onSettingsResult(task));
        this.locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(@NonNull LocationResult locationResult) {
                // A result without a last location is ignored. Otherwise the fields are updated
                // before the listener is notified, so getLocation already returns the new fix
                // inside the listener.
                if (locationResult.getLastLocation() != null) {
                    FusedLocationProvider.this.longitude = locationResult.getLastLocation().getLongitude();
                    FusedLocationProvider.this.latitude = locationResult.getLastLocation().getLatitude();
                    FusedLocationProvider.this.listener.onLocationChanged(new LatLng(FusedLocationProvider.this.latitude, FusedLocationProvider.this.longitude));
                }
            }
        };
    }

    public static void onSettingsResult(Task<?> task) {
        try {
            Logger.info("Loc%s", task.getResult(ApiException.class));
        } catch (ApiException e) {
            int statusCode = e.getStatusCode();
            // Two status codes are dropped silently; any other failure code is logged at debug
            // level.
            if (statusCode != 6 && statusCode != 8502) {
                Logger.debug("TAG%s", "exception.getStatusCode()" + e.getStatusCode());
            }
        }
    }

    public final void createLocationRequest() {
        // Asks for an update every 60000 ms (60 s), never faster than every 30000 ms, and only
        // after a move of at least 30 m.
        LocationRequest request = new LocationRequest.Builder(100, 60000L).setMinUpdateIntervalMillis(30000L).setMinUpdateDistanceMeters(30.0f).build();
        this.locationRequest = request;
        setupLocationCallback();
    }

    public final void handleCurrentLocation(Location location) {
        if (location != null) {
            this.latitude = location.getLatitude();
            this.longitude = location.getLongitude();
            this.listener.onLocationChanged(new LatLng(this.latitude, this.longitude));
            return;
        }
        // A null fix keeps the previous coordinates and does not call the listener.
        Logger.error("Current location is null");
    }

    public static void logLocationError(Exception exc) {
        Logger.error("Error getting current location: %s", exc.getMessage());
    }

    /**
     * Unlike handleCurrentLocation, a null last location is ignored without logging.
     */
    public final void handleLastLocation(Location location) {
        if (location != null) {
            this.latitude = location.getLatitude();
            this.longitude = location.getLongitude();
            this.listener.onLocationChanged(new LatLng(this.latitude, this.longitude));
        }
    }

    public static void logLastLocationError(Exception exc) {
        Logger.error("MapDemoActivity %s", "Error trying to get last GPS location" + exc.getMessage());
    }

    public interface LocationListener {
        void onLocationChanged(LatLng latLng);
    }
}
