package vkey.android.vos.detect.sensor;

/**
 * Receives the serialized samples of a sensor probe, or why it could not run.
 */
public interface SensorCallback {
    void onResult(String result);

    void onError(Exception error);
}
