package vkey.android.vos.detect;

import vkey.android.vos.detect.sensor.SensorCallback;

/**
 * Records the accelerometer probe's samples, or its failure, in the task's report.
 */
class AccelProbeCallback implements SensorCallback {
    private final FeatureCheckTask task;

    AccelProbeCallback(FeatureCheckTask task) {
        this.task = task;
    }

    @Override
    public void onResult(String result) {
        task.owner.accelSamples = result;
        task.owner.accelState = 1;
    }

    @Override
    public void onError(Exception error) {
        task.owner.accelState = 0;
    }
}
