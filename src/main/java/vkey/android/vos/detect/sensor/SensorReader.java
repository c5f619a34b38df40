/*
 * Base for readers of one sensor type. Subclasses supply getSensorType and onSensorEvent. This
 * class finds the default sensor of that type, registers a SensorEventAdapter carrying the
 * caller's callback, and unregisters it again. Static accessors let helper classes in the package
 * read and set the manager and sensor. isSensorAvailable runs the lookup on a private executor and
 * waits for it, while startListening repeats the lookup on the calling thread. stopListening
 * unregisters the listener stored by startListening.
 */
package vkey.android.vos.detect.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public abstract class SensorReader
{
  private static int seed = 237;
  private static final byte[] encodedBytes = new byte[0];
  /**
   * Each reader has its own single-thread executor, so concurrent isSensorAvailable calls on one
   * reader run their checks one after another.
   */
  private ExecutorService executor = Executors.newSingleThreadExecutor();
  private SensorEventListener listener;
  private Sensor sensor;
  private SensorManager sensorManager;
  
  private Sensor findDefaultSensor(SensorManager manager)
  {
    return manager.getDefaultSensor(getSensorType());
  }
  
  public static Sensor lookupSensor(SensorReader reader, SensorManager manager)
  {
    return reader.findDefaultSensor(manager);
  }
  
  // Decodes an obfuscated string from the encoded byte table.
  private static String decode(int offset, int start, int lengthSeed)
  {
    byte[] source = encodedBytes;
    int index = 8 - offset * 5;
    int value = start * 37 + 78;
    int tripled = lengthSeed * 3;
    byte[] out = new byte[tripled + 6];
    int last = tripled + 5;
    int position;
    if (source == null)
    {
      value = last + -value + 2;
      position = 0;
    }
    else
    {
      position = 0;
    }
    for (;;)
    {
      out[position] = ((byte)value);
      if (position == last) {
        return new String(out, 0);
      }
      index++;
      position++;
      value = value + -source[index] + 2;
    }
  }
  
  public static SensorManager getSensorManager(SensorReader reader)
  {
    return reader.sensorManager;
  }
  
  /**
   * Returns the value it stored, so the call can sit inside an expression.
   */
  public static Sensor setSensor(SensorReader reader, Sensor newSensor)
  {
    reader.sensor = newSensor;
    return newSensor;
  }
  
  public static Sensor sensor(SensorReader reader)
  {
    return reader.sensor;
  }
  
  public static SensorManager setSensorManager(SensorReader reader, SensorManager manager)
  {
    reader.sensorManager = manager;
    return manager;
  }
  
  public void stopListening()
  {
    sensorManager.unregisterListener(listener);
  }
  
  public abstract int getSensorType();
  
  /**
   * Blocks the caller until the check completes. Any exception from the task or the wait,
   * including interruption, leaves the answer false.
   */
  public boolean isSensorAvailable(Context context)
  {
    boolean available = false;
    Future future = executor.submit(new SensorAvailabilityCheck(this, context));
    try
    {
      available = ((Boolean)future.get()).booleanValue();
    }
    catch (Exception ignored) {}
    return available;
  }
  
  public abstract void onSensorEvent(SensorEvent event, SensorCallback callback);
  
  public void startListening(Context context, SensorCallback callback)
  {
    byte[] bytes = encodedBytes;
    // The manager and sensor are fetched again here instead of reusing what an earlier
    // isSensorAvailable call stored.
    sensorManager = ((SensorManager)context.getSystemService(decode(-bytes[8], -bytes[8], -bytes[8] - 1).intern()));
    setSensor(this, findDefaultSensor(sensorManager));
    if (sensor(this) != null)
    {
      listener = new SensorEventAdapter(this, callback);
      // 5000 is passed as the sampling period in microseconds, the third argument of
      // SensorManager.registerListener.
      sensorManager.registerListener(listener, sensor(this), 5000);
    }
    else
    {
      // With no sensor of this type, nothing is registered and the callback receives a
      // RuntimeException carrying a decoded message.
      callback.onError(new RuntimeException(decode(1 + bytes[8], 1 + bytes[8], -bytes[8]).intern()));
    }
  }
}
