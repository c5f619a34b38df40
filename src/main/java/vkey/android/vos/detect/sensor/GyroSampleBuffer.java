/*
 * Gyroscope variant of SampleBuffer: it reports the sensor type to read and supplies GyroPollTask,
 * the task posted once the first reading arrives.
 */
package vkey.android.vos.detect.sensor;

import android.hardware.Sensor;

/**
 * Samples the gyroscope.
 */
public class GyroSampleBuffer extends SampleBuffer {

    public GyroSampleBuffer(int count, int delayMs) {
        super(count, delayMs);
    }

    @Override
    public int getSensorType() {
        return Sensor.TYPE_GYROSCOPE;
    }

    @Override
    Runnable newPollTask(SensorCallback callback) {
        return new GyroPollTask(this, callback);
    }
}
