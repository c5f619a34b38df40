/*
 * Stores one converted reading per run into the Gyro buffer's sample array, reposting itself after
 * the buffer's delay until the array is full. When the last slot is filled, it unregisters the
 * listener and passes the serialized array, labelled with a decoded string, to the callback. The
 * test is written as equality with the length rather than inequality, but the flow matches the
 * other poll tasks.
 */
package vkey.android.vos.detect.sensor;

 class GyroPollTask
  implements Runnable
{
  private static int seed = 106;
  private static final byte[] encodedBytes = new byte[0];
  final SensorCallback listener;
  final GyroSampleBuffer owner;
  
  public GyroPollTask(GyroSampleBuffer buffer, SensorCallback callback)
  {
    owner = buffer;
    listener = callback;
  }
  
  // Decodes an obfuscated string from the encoded byte table.
  // cursor first holds the start index into the table, then the current delta.
  private static String decode(int lengthSeed, int offset, int start)
  {
    int length = 9 - lengthSeed * 4;
    int value = 71 - start * 3;
    int cursor = offset * 2 + 4;
    byte[] source = encodedBytes;
    byte[] out = new byte[length];
    decoding:
    {
      int position;
      int index;
      if (source == null)
      {
        position = 0;
        index = cursor;
        value = length;
      }
      else
      {
        int slot = 0;
        position = slot + 1;
        out[slot] = ((byte)value);
        if (position == length) {
          break decoding;
        }
        byte delta = source[cursor];
        index = cursor;
        cursor = delta;
      }
      for (;;)
      {
        index++;
        int slot = position;
        value = value + -cursor + 17;
        position = slot + 1;
        out[slot] = ((byte)value);
        if (position == length) {
          break;
        }
        cursor = source[index];
      }
    }
    return new String(out, 0);
  }
  
  @Override
  public void run()
  {
    if (GyroSampleBuffer.getIndex(owner) < GyroSampleBuffer.getSamples(owner).length)
    {
      GyroSampleBuffer.getSamples(owner)[GyroSampleBuffer.getIndex(owner)] = GyroSampleBuffer.toSample(owner, GyroSampleBuffer.readSample(owner));
      GyroSampleBuffer.advanceIndex(owner);
      // The listener is removed only after the final slot is written, so a partial array is never
      // serialized.
      if (GyroSampleBuffer.getIndex(owner) == GyroSampleBuffer.getSamples(owner).length)
      {
        owner.stopListening();
        listener.onResult(GyroSampleBuffer.getSerializer(owner).serialize(GyroSampleBuffer.getSamples(owner), decode(0, 0, 0).intern()));
      }
      else
      {
        // The same task instance is reposted, so one object drives the whole sampling sequence.
        GyroSampleBuffer.getHandler(owner).postDelayed(this, GyroSampleBuffer.getDelay(owner));
      }
      // The running flag is cleared after both branches, including the one that just reposted this
      // task.
      GyroSampleBuffer.setRunning(owner, false);
    }
  }
}
