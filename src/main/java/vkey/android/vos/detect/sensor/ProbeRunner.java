package vkey.android.vos.detect.sensor;

import android.content.Context;

/**
 * Runs one sensor probe: checks the sensor is there, then samples it.
 */
public class ProbeRunner {
    private final SensorReader reader;
    private int status;

    public ProbeRunner(SensorReader reader) {
        this.reader = reader;
    }

    /** Checks for the sensor; {@link #getStatus()} is then 1 when it is there, 0 when not. */
    public void checkSensor(Context context) {
        status = reader.isSensorAvailable(context) ? 1 : 0;
    }

    public int getStatus() {
        return status;
    }

    /** Starts sampling; the callback gets the samples or the error. */
    public void start(Context context, SensorCallback callback) {
        reader.startListening(context, callback);
    }
}
