package vkey.android.vos.detect;

import vkey.android.vos.detect.sensor.SensorCallback;

/**
 * Records the magnetometer probe's samples, or its failure, in the task's report.
 */
class MagProbeCallback implements SensorCallback {
    private final FeatureCheckTask task;

    MagProbeCallback(FeatureCheckTask task) {
        this.task = task;
    }

    @Override
    public void onResult(String result) {
        task.owner.magSamples = result;
        task.owner.magState = 1;
    }

    @Override
    public void onError(Exception error) {
        task.owner.magState = 0;
    }
}
