package app.common;

import android.os.Build;

/**
 * Device checks of the common helpers.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * A device below Lollipop, which has no Chrome Custom Tabs support.
     */
    public static boolean isLegacyDevice() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }
}
