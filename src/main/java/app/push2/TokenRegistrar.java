package app.push2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.firebase.iid.FirebaseInstanceId;

import core.AppContext;
import logging.Logger;

/**
 * Keeps one device push token in the "SolvaZaMobile" preferences and fetches a new one from
 * Firebase only when none is stored yet.
 */
public class TokenRegistrar {

    public static final String TAG = "a";

    public static String getTag() {
        return TAG;
    }

    public static TokenRegistrar instance;

    /**
     * Created lazily on the first call; every later call returns that same object.
     */
    public static TokenRegistrar getInstance() {

        if (instance == null)
            instance = new TokenRegistrar();

        return instance;
    }

    /**
     * Any stored ID, even one saved under an older app version, skips the fetch; only an empty
     * value triggers registration.
     */
    public void checkAndRegister() {
        Logger.debug(TAG, "Check and Register ");
        // Check device for Play Services APK.
        if (checkPlayServices()) {
            // Register only if no registration ID is stored yet.
            String regID = getRegistrationId(AppContext.getContext());

            if (regID.isEmpty()) {
                registerInBackground2();
            } else
                Logger.verbose(TAG," we have reg ID >>>>>>>>>>>>>>>>> :: "+regID);
        } else {

            Logger.info(TAG,"No valid Google Play Services APK found.");
        }
    }



    /**
     * Check the device to make sure it has the Google Play Services APK.
     */
    public boolean checkPlayServices() {

        // Any result other than SUCCESS returns false, recoverable or not; only unrecoverable
        // codes are logged.
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(AppContext.getContext());
        if (resultCode != ConnectionResult.SUCCESS) {
            if (!GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                Logger.warn(TAG,"This device is not supported.");

            }
            return false;
        }
        return true;
    }


    /**
     * @return Application's version code from the {@code PackageManager}.
     */
    public final int getAppVersionCode(Context context)  {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Our own package name is expected to resolve, so this failure is rethrown unchecked
            // rather than declared.
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    public final SharedPreferences getPreferences(Context context) {

        return context.getSharedPreferences("SolvaZaMobile",
                Context.MODE_PRIVATE);
    }

    /**
     *
     * Gets the registration ID stored in the application's {@code SharedPreferences}.
     *
     * @return registration ID, or empty string if there is no existing
     *         registration ID.
     */
    public String getRegistrationId(Context context) {

        final SharedPreferences prefs = getPreferences(context);

        // A missing key yields "", so callers can test isEmpty() without a null check.
        String registrationId = prefs.getString("iwregistration_id", "");

        return registrationId != null ? registrationId : "";
    }

    public void registerInBackground2() {

        // The token fetch runs off the main thread; onPostExecute receives an empty message on
        // success and the error text on failure.
        new AsyncTask<Void, Void, String>() {
            @Override
            public String doInBackground(Void... params) {
                String msg = "";
                try {

                    // If this throws, storeToken is skipped and nothing is saved, so the next
                    // checkAndRegister tries again.
                    final String token = FirebaseInstanceId.getInstance().getToken();

                    Logger.debug(getTag(), "Refreshed token: " + token);

                    storeToken(token);

                } catch (Exception ex) {


                    msg = "Error :" + ex.getMessage();
                    Logger.debug(getTag()," registerInBackground() :: EXception "+msg);
                }
                return msg;
            }

            @Override
            public void onPostExecute(String msg) {

                Logger.info("Device ID : %s", String.format("%s",msg));


            }
        }.execute(null, null, null);

    }

    public void storeToken(String regid) {

        storeRegistrationId(AppContext.getContext(), regid);


    }

    /**
     *
     * Stores the registration ID and app versionCode in the application's {@code SharedPreferences}.
     */
    public final void storeRegistrationId(Context context, String regId) {

        final SharedPreferences prefs = getPreferences(context);

        // The version code is saved next to the ID under "iwappVersion".
        int appVersion = getAppVersionCode(context);

        Logger.warn(TAG,"Saving regId on app version " + appVersion);

        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("iwregistration_id", regId);

        editor.putInt("iwappVersion", appVersion);

        // commit() writes synchronously; that is acceptable here because registerInBackground2
        // calls this from its background thread.
        editor.commit();
    }

}
