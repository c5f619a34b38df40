/*
 * Bridges the platform's SensorEventListener to SensorReader: each reading is forwarded together
 * with the callback fixed at construction, so the reader keeps no listener state.
 */
package vkey.android.vos.detect.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Passes the sensor's events on to its {@link SensorReader}.
 */
final class SensorEventAdapter implements SensorEventListener {
    private final SensorReader reader;
    private final SensorCallback callback;

    SensorEventAdapter(SensorReader reader, SensorCallback callback) {
        this.reader = reader;
        this.callback = callback;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        reader.onSensorEvent(event, callback);
    }

    /**
     * Accuracy changes are ignored; only values are passed on.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
