/*
 * Runs the same poll-and-repost loop as the other poll tasks over a RotationSampleBuffer. It
 * differs in storing each readSample result directly, without a toSample conversion. When the
 * array is full, it stops listening and passes the serialized samples with a decoded label to the
 * callback.
 */
package vkey.android.vos.detect.sensor;

 class RotationPollTask
  implements Runnable
{
  private static int seed = 148;
  private static final byte[] encodedBytes = new byte[0];
  final SensorCallback listener;
  final RotationSampleBuffer owner;
  
  public RotationPollTask(RotationSampleBuffer buffer, SensorCallback callback)
  {
    owner = buffer;
    listener = callback;
  }
  
  // Decodes an obfuscated string from the encoded byte table.
  private static String decode(int offset, int start, int lengthSeed)
  {
    int value = start * 2 + 66;
    byte[] source = encodedBytes;
    int index = offset * 3 + 4;
    int doubled = lengthSeed * 2;
    byte[] out = new byte[doubled + 9];
    int last = doubled + 8;
    int position = -1;
    decoding:
    {
      int delta;
      if (source == null)
      {
        delta = value;
        value = index;
      }
      else
      {
        position++;
        out[position] = ((byte)value);
        if (position == last) {
          break decoding;
        }
        delta = source[index];
      }
      for (;;)
      {
        index++;
        value = value + -delta + 8;
        position++;
        out[position] = ((byte)value);
        if (position == last) {
          break;
        }
        delta = source[index];
      }
    }
    return new String(out, 0);
  }
  
  @Override
  public void run()
  {
    if (RotationSampleBuffer.getIndex(owner) < RotationSampleBuffer.getSamples(owner).length)
    {
      // The reading goes into the array exactly as readSample returns it, so its type must already
      // match the array's element type.
      RotationSampleBuffer.getSamples(owner)[RotationSampleBuffer.getIndex(owner)] = RotationSampleBuffer.readSample(owner);
      RotationSampleBuffer.advanceIndex(owner);
      if (RotationSampleBuffer.getIndex(owner) == RotationSampleBuffer.getSamples(owner).length)
      {
        owner.stopListening();
        listener.onResult(RotationSampleBuffer.getSerializer(owner).serialize(RotationSampleBuffer.getSamples(owner), decode(0, 0, 0).intern()));
      }
      else
      {
        RotationSampleBuffer.getHandler(owner).postDelayed(this, RotationSampleBuffer.getDelay(owner));
      }
      // Cleared after each stored sample, regardless of whether the array just became full.
      RotationSampleBuffer.setRunning(owner, false);
    }
  }
}
