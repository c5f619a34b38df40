/*
 * Stores one converted reading per run into the Accel buffer's sample array, then reposts itself
 * on the buffer's handler after the buffer's delay until the array is full. At that point it
 * unregisters the sensor listener and hands the serialized samples, tagged with a decoded label,
 * to the callback.
 */
package vkey.android.vos.detect.sensor;

class AccelPollTask
  implements Runnable
{
  private static int seed = 203;
  private static final byte[] encodedBytes = new byte[0];
  final SensorCallback listener;
  final AccelSampleBuffer sampler;
  
  public AccelPollTask(AccelSampleBuffer buffer, SensorCallback callback)
  {
    sampler = buffer;
    listener = callback;
  }
  
  // Decodes an obfuscated string from the encoded byte table.
  private static String decode(int offset, int start, int lengthSeed)
  {
    int index = 4 - offset * 2;
    int length = 13 - lengthSeed * 4;
    int value = 65 - start * 2;
    byte[] source = encodedBytes;
    byte[] out = new byte[length];
    int position = 0;
    if (source == null) {
      value = index++ + value + 9;
    }
    for (;;)
    {
      out[position] = ((byte)value);
      if (++position == length) {
        return new String(out, 0);
      }
      byte delta = source[index];
      index++;
      value = value + delta + 9;
    }
  }
  
  @Override
  public void run()
  {
    // A run that finds the array already full does nothing, so a leftover repost cannot write past
    // the end.
    if (AccelSampleBuffer.getIndex(sampler) < AccelSampleBuffer.getSamples(sampler).length)
    {
      AccelSampleBuffer.getSamples(sampler)[AccelSampleBuffer.getIndex(sampler)] = AccelSampleBuffer.toSample(sampler, AccelSampleBuffer.readSample(sampler));
      AccelSampleBuffer.advanceIndex(sampler);
      if (AccelSampleBuffer.getIndex(sampler) != AccelSampleBuffer.getSamples(sampler).length)
      {
        AccelSampleBuffer.getHandler(sampler).postDelayed(this, AccelSampleBuffer.getDelay(sampler));
      }
      else
      {
        sampler.stopListening();
        listener.onResult(AccelSampleBuffer.getSerializer(sampler).serialize(AccelSampleBuffer.getSamples(sampler), decode(0, 0, 0).intern()));
      }
      // The running flag is cleared on every run that stored a sample, whether that run
      // rescheduled itself or finished.
      AccelSampleBuffer.setRunning(sampler, false);
    }
  }
}
