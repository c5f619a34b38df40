/*
 * Decides whether the owning DaasMessage should probe its sensors. It asks the package manager
 * about three system features whose names come from decode. If none is reported, it sets
 * sensorsMissing. Otherwise it builds an Accel, a Gyro and a Mag sample buffer, wraps each in a
 * ProbeRunner and checks them in that fixed order. For each runner it writes a state field on the
 * owner and, when the runner's status is nonzero, starts it with a per-sensor callback that
 * receives this task. The owner's fields are the only state this task writes.
 */
package vkey.android.vos.detect;

import android.content.pm.PackageManager;

import vkey.android.vos.detect.sensor.AccelSampleBuffer;
import vkey.android.vos.detect.sensor.GyroSampleBuffer;
import vkey.android.vos.detect.sensor.MagSampleBuffer;
import vkey.android.vos.detect.sensor.ProbeRunner;

class FeatureCheckTask
  implements Runnable
{
  private static int seed = 62;
  private static final byte[] encodedBytes = new byte[0];
  /**
   * run() writes sensorsMissing and the three sensor state fields on this message, and reads its
   * context through DaasMessage.getContext.
   */
  final DaasMessage owner;
  
  public FeatureCheckTask(DaasMessage message)
  {
    owner = message;
  }
  
  // Decodes an obfuscated string from the encoded byte table.
  private static String decode(int lengthSeed, int offset, int start)
  {
    int index = offset + 4;
    int value = start * 4 + 97;
    int doubled = lengthSeed * 2;
    byte[] source = encodedBytes;
    byte[] out = new byte[doubled + 31];
    int last = doubled + 30;
    int position;
    if (source == null)
    {
      position = 0;
      value = index + value;
    }
    else
    {
      position = 0;
    }
    for (;;)
    {
      index++;
      out[position] = ((byte)value);
      if (position == last) {
        return new String(out, 0);
      }
      byte delta = source[index];
      position++;
      value += delta;
    }
  }
  
  @Override
  public void run()
  {
    PackageManager packageManager = DaasMessage.getContext(owner).getPackageManager();
    byte[] bytes = encodedBytes;
    // Each feature name is interned before the lookup. All three lookups run before the branch
    // below, so a false first result does not skip the other two.
    boolean hasFirstFeature = packageManager.hasSystemFeature(decode(bytes[25], -bytes[100], bytes[29]).intern());
    byte secondSeed = bytes[100];
    boolean hasSecondFeature = packageManager.hasSystemFeature(decode(secondSeed, secondSeed | 0x40, bytes[29]).intern());
    byte thirdSeed = bytes[29];
    boolean hasThirdFeature = packageManager.hasSystemFeature(decode(thirdSeed, thirdSeed | 0x23, thirdSeed).intern());
    // The sensors are probed only when at least one of the three features is reported.
    if ((!hasFirstFeature) && (!hasSecondFeature) && (!hasThirdFeature))
    {
      // On this path no runner is created, and the three state fields keep whatever values they
      // held before.
      owner.sensorsMissing = true;
    }
    else
    {
      owner.sensorsMissing = false;
      AccelSampleBuffer accelBuffer = new AccelSampleBuffer(50, 100);
      GyroSampleBuffer gyroBuffer = new GyroSampleBuffer(50, 100);
      MagSampleBuffer magBuffer = new MagSampleBuffer(50, 100);
      ProbeRunner accelRunner = new ProbeRunner(accelBuffer);
      accelRunner.checkSensor(DaasMessage.getContext(owner));
      // A nonzero status after checkSensor sets the state to -1 and starts the runner with its
      // callback. Zero sets -2 and starts nothing. The same rule repeats for the gyro and mag
      // runners.
      if (accelRunner.getStatus() != 0)
      {
        owner.accelState = -1;
        accelRunner.start(DaasMessage.getContext(owner), new AccelProbeCallback(this));
      }
      else
      {
        owner.accelState = -2;
      }
      ProbeRunner gyroRunner = new ProbeRunner(gyroBuffer);
      gyroRunner.checkSensor(DaasMessage.getContext(owner));
      if (gyroRunner.getStatus() != 0)
      {
        owner.gyroState = -1;
        gyroRunner.start(DaasMessage.getContext(owner), new GyroProbeCallback(this));
      }
      else
      {
        owner.gyroState = -2;
      }
      ProbeRunner magRunner = new ProbeRunner(magBuffer);
      magRunner.checkSensor(DaasMessage.getContext(owner));
      if (magRunner.getStatus() != 0)
      {
        owner.magState = -1;
        magRunner.start(DaasMessage.getContext(owner), new MagProbeCallback(this));
      }
      else
      {
        owner.magState = -2;
      }
    }
  }
}
