/*
 * Runs on SensorReader's single-thread executor and reports whether the reader has a default
 * sensor of its type. It obtains a SensorManager through a decoded service name and stores it on
 * the reader. It then stores the sensor found for the subclass's type and answers TRUE only if
 * that sensor is non-null. isSensorAvailable submits it and blocks on the result.
 */
package vkey.android.vos.detect.sensor;

import android.content.Context;
import android.hardware.SensorManager;

import java.util.concurrent.Callable;

class SensorAvailabilityCheck
  implements Callable
{
  private static int seed = 52;
  private static final byte[] encodedBytes = new byte[0];
  final Context context;
  final SensorReader owner;
  
  public SensorAvailabilityCheck(SensorReader reader, Context appContext)
  {
    owner = reader;
    context = appContext;
  }
  
  // Decodes an obfuscated string from the encoded byte table.
  private static String decode(int start, int lengthSeed, int offset)
  {
    int length = lengthSeed * 3 + 6;
    int value = 115 - start * 4;
    byte[] source = encodedBytes;
    int index = 3 - offset * 4;
    byte[] out = new byte[length];
    int position;
    if (source == null)
    {
      position = 0;
      value = index + length - 2;
    }
    else
    {
      position = 0;
    }
    for (;;)
    {
      int next = position + 1;
      out[position] = ((byte)value);
      index++;
      if (next == length) {
        return new String(out, 0);
      }
      byte delta = source[index];
      position = next;
      value = value + delta - 2;
    }
  }
  
  public Boolean checkAvailability()
  {
    // These writes to the reader happen on the executor thread. Future.get establishes
    // happens-before, so the caller sees them once isSensorAvailable returns.
    SensorReader.setSensorManager(owner, (SensorManager)context.getSystemService(decode(0, 0, 0).intern()));
    SensorReader reader = owner;
    SensorReader.setSensor(reader, SensorReader.lookupSensor(reader, SensorReader.getSensorManager(reader)));
    // The sensor can be null when the manager has no default sensor for getSensorType(); that case
    // reports FALSE.
    if (SensorReader.sensor(owner) != null) {
      return Boolean.TRUE;
    }
    return Boolean.FALSE;
  }
  
  @Override
  public Object call()
  {
    return checkAvailability();
  }
}
