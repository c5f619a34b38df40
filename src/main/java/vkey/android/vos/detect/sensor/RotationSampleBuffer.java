/*
 * Rotation-vector variant of SampleBuffer: it reports the rotation vector sensor type and supplies
 * RotationPollTask, the task posted once the first reading arrives.
 */
package vkey.android.vos.detect.sensor;

import android.hardware.Sensor;

/**
 * Samples the rotation vector sensor.
 */
public class RotationSampleBuffer extends SampleBuffer {

    public RotationSampleBuffer(int count, int delayMs) {
        super(count, delayMs);
    }

    @Override
    public int getSensorType() {
        return Sensor.TYPE_ROTATION_VECTOR;
    }

    @Override
    Runnable newPollTask(SensorCallback callback) {
        return new RotationPollTask(this, callback);
    }
}
