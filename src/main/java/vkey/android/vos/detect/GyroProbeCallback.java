package vkey.android.vos.detect;

import vkey.android.vos.detect.sensor.SensorCallback;

/**
 * Records the gyroscope probe's samples, or its failure, in the task's report.
 */
class GyroProbeCallback implements SensorCallback {
    private final FeatureCheckTask task;

    GyroProbeCallback(FeatureCheckTask task) {
        this.task = task;
    }

    @Override
    public void onResult(String result) {
        task.owner.gyroSamples = result;
        task.owner.gyroState = 1;
    }

    @Override
    public void onError(Exception error) {
        task.owner.gyroState = 0;
    }
}
