/*
 * Magnetometer variant of SampleBuffer: it reports the magnetic-field sensor type and supplies
 * MagPollTask, the task posted once the first reading arrives.
 */
package vkey.android.vos.detect.sensor;

import android.hardware.Sensor;

/**
 * Samples the magnetometer.
 */
public class MagSampleBuffer extends SampleBuffer {

    public MagSampleBuffer(int count, int delayMs) {
        super(count, delayMs);
    }

    @Override
    public int getSensorType() {
        return Sensor.TYPE_MAGNETIC_FIELD;
    }

    @Override
    Runnable newPollTask(SensorCallback callback) {
        return new MagPollTask(this, callback);
    }
}
