package app.di.factory;

import com.lorsatix.android.framework.FrameworkApplication;
import com.lorsatix.sg.syviro.MBApplication;

import app.support.FeatureFlags2;

/**
 * This device as the personalised login names it to the bank: its id (the one it registered with,
 * "prelogin/device-registration"), whether it holds a pre-login device id, and the hash of its
 * enrolled biometrics.
 */
public class PersonalisationDevice {

    public String getDeviceId() {
        return MBApplication.getInstance().getAppContract().getUserId();
    }

    public boolean isDeviceRegistered() {
        return !FeatureFlags2.getPreloginDeviceId(MBApplication.getInstance()).isEmpty();
    }

    public String getBiometricHash() {
        return FrameworkApplication.baseAppContext.unsecurePreference.getUnsecureString("biometric_hash");
    }
}
