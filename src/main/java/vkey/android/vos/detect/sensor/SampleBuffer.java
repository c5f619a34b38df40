package vkey.android.vos.detect.sensor;

import android.hardware.SensorEvent;
import android.os.Handler;
import android.os.Looper;

/**
 * A sensor probe that takes a fixed number of samples, one every delay milliseconds, from the
 * sensor's latest reading. Its poll task stores each sample and hands the full set on.
 */
abstract class SampleBuffer extends SensorReader {
    private final float[][] samples;
    private final long delay;
    private final SampleSerializer serializer = new SampleSerializer();
    private Handler handler;
    private int index;
    private boolean running;
    private boolean started;
    private float[] latest;

    SampleBuffer(int count, int delayMs) {
        samples = new float[count][];
        delay = delayMs;
    }

    /** The task that takes one sample and schedules the next. */
    abstract Runnable newPollTask(SensorCallback callback);

    @Override
    public void onSensorEvent(SensorEvent event, SensorCallback callback) {
        synchronized (this) {
            latest = event.values.clone();
            if (started || running) {
                return;
            }
            started = true;
            running = true;
        }
        getHandler(this).post(newPollTask(callback));
    }

    static float[][] getSamples(SampleBuffer buffer) {
        return buffer.samples;
    }

    static int getIndex(SampleBuffer buffer) {
        return buffer.index;
    }

    static void advanceIndex(SampleBuffer buffer) {
        buffer.index++;
    }

    static synchronized Handler getHandler(SampleBuffer buffer) {
        if (buffer.handler == null) {
            Looper looper = Looper.myLooper();
            buffer.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        }
        return buffer.handler;
    }

    static long getDelay(SampleBuffer buffer) {
        return buffer.delay;
    }

    static SampleSerializer getSerializer(SampleBuffer buffer) {
        return buffer.serializer;
    }

    static void setRunning(SampleBuffer buffer, boolean running) {
        synchronized (buffer) {
            buffer.running = running;
        }
    }

    /** The sensor's latest values. */
    static float[] readSample(SampleBuffer buffer) {
        synchronized (buffer) {
            return buffer.latest;
        }
    }

    /** A sample of its own, so later readings do not change it. */
    static float[] toSample(SampleBuffer buffer, float[] values) {
        return values == null ? new float[0] : values.clone();
    }
}
