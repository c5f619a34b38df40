package vkey.android.vos.detect;

import android.content.Context;

/**
 * The device's motion-sensor report: whether it has the sensors and, for each of accelerometer,
 * gyroscope and magnetometer, the probe's state (-2 no sensor, -1 sampling, 1 sampled, 0 failed)
 * and its samples.
 */
class DaasMessage {
    private final Context context;
    volatile boolean sensorsMissing;
    volatile int accelState;
    volatile int gyroState;
    volatile int magState;
    volatile String accelSamples;
    volatile String gyroSamples;
    volatile String magSamples;

    DaasMessage(Context context) {
        this.context = context;
    }

    static Context getContext(DaasMessage message) {
        return message.context;
    }
}
