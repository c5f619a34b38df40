package common;

import android.os.Build;

/**
 * Device details handed to the trading SDK with its config. Read from the platform when built.
 */
public class DeviceInfo {
    public final String manufacturer = Build.MANUFACTURER;
    public final String model = Build.MODEL;
    public final String osVersion = Build.VERSION.RELEASE;
    public final int sdkInt = Build.VERSION.SDK_INT;
}
