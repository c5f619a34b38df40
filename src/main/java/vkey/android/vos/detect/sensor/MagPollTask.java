/*
 * Fills the Mag buffer's sample array one converted reading per run, reposting itself after the
 * buffer's delay until the array is full. Then it stops the listener and delivers the serialized
 * samples, with a decoded label, to the callback. Unlike the Accel and Gyro tasks, the label's
 * decode arguments come from the table instead of constants.
 */
package vkey.android.vos.detect.sensor;

class MagPollTask
  implements Runnable
{
  private static int seed = 134;
  private static final byte[] encodedBytes = new byte[0];
  final SensorCallback listener;
  final MagSampleBuffer owner;
  
  public MagPollTask(MagSampleBuffer buffer, SensorCallback callback)
  {
    owner = buffer;
    listener = callback;
  }
  
  // Decodes an obfuscated string from the encoded byte table.
  private static String decode(int offset, int lengthSeed, int start)
  {
    int value = 77 - start * 3;
    int index = 3 - offset * 2;
    int length = 12 - lengthSeed * 3;
    byte[] source = encodedBytes;
    byte[] out = new byte[length];
    int position;
    if (source == null)
    {
      position = 0;
      value = length + -index + 2;
    }
    else
    {
      position = 0;
    }
    for (;;)
    {
      int next = position + 1;
      out[position] = ((byte)value);
      if (next == length) {
        return new String(out, 0);
      }
      index++;
      byte delta = source[index];
      position = next;
      value = value + -delta + 2;
    }
  }
  
  @Override
  public void run()
  {
    if (MagSampleBuffer.getIndex(owner) < MagSampleBuffer.getSamples(owner).length)
    {
      MagSampleBuffer.getSamples(owner)[MagSampleBuffer.getIndex(owner)] = MagSampleBuffer.toSample(owner, MagSampleBuffer.readSample(owner));
      MagSampleBuffer.advanceIndex(owner);
      if (MagSampleBuffer.getIndex(owner) == MagSampleBuffer.getSamples(owner).length)
      {
        owner.stopListening();
        SensorCallback callback = listener;
        SampleSerializer serializer = MagSampleBuffer.getSerializer(owner);
        float[][] samples = MagSampleBuffer.getSamples(owner);
        // All three decode arguments are the table entry at index 3 minus 1, so offset, length and
        // start share one value.
        String label = decode(encodedBytes[3] - 1, encodedBytes[3] - 1, encodedBytes[3] - 1).intern();
        callback.onResult(serializer.serialize(samples, label));
      }
      else
      {
        MagSampleBuffer.getHandler(owner).postDelayed(this, MagSampleBuffer.getDelay(owner));
      }
      // Cleared on both the finishing and the reposting path, once a sample has been stored.
      MagSampleBuffer.setRunning(owner, false);
    }
  }
}
