/*
 * Accelerometer variant of SampleBuffer: it reports the sensor type to read and supplies
 * AccelPollTask, the task posted once the first reading arrives.
 */
package vkey.android.vos.detect.sensor;

import android.hardware.Sensor;

/**
 * Samples the accelerometer.
 */
public class AccelSampleBuffer extends SampleBuffer {

    public AccelSampleBuffer(int count, int delayMs) {
        super(count, delayMs);
    }

    @Override
    public int getSensorType() {
        return Sensor.TYPE_ACCELEROMETER;
    }

    @Override
    Runnable newPollTask(SensorCallback callback) {
        return new AccelPollTask(this, callback);
    }
}
