/*
 * Watches device orientation angles and keeps a RotationDetector's rotation state current by
 * writing directly to its fields. Each valid angle is mapped to a rotation key by DisplayUtils.
 * When that key differs from the detector's stored rotation, the monitor stores it, clears
 * lastSnapshot, calls refresh and gives the detector a new single-thread executor. A new executor
 * is also assigned when any step throws.
 */
package com.caldefen.android;

import android.content.Context;
import android.view.OrientationEventListener;

import java.util.concurrent.Executors;

final class OrientationMonitor extends OrientationEventListener {
	private static long[] keys = new long[4];

	private RotationDetector owner;

	/**
	 * The int is the sensor rate passed straight to OrientationEventListener.
	 */
	public OrientationMonitor(final RotationDetector detector, Context context, int i) {
		super(context, i);
		owner = detector;
	}

	@Override
	public final void onOrientationChanged(int orientation) {
    	try {
			// An unknown angle, reported when the device lies flat, is ignored so the stored
			// rotation is kept.
			if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
				String tag = RotationDetector.TAG;
				return;
			}

			int nextRotation = DisplayUtils.getRotationKey(orientation);
			// Repeated angles that map to the same key cause no refresh.
			if (nextRotation == this.owner.rotation) {
				return;
			}

			String tag = RotationDetector.TAG;
			new StringBuilder(decode(""));

			owner.rotation = nextRotation;
			owner.lastSnapshot = null;

			owner.refresh();
			owner.executor = Executors.newSingleThreadExecutor();

		} catch (Exception e) {
    		owner.executor = Executors.newSingleThreadExecutor();
			String tag = RotationDetector.TAG;
			new StringBuilder(decode(""));
			e.getMessage();
        }
    }

	static {
		keys[0] = 911027740L;
		keys[1] = 308778482L;
		keys[2] = 1715213788L;
		keys[3] = 200711485L;
	}

	// Decodes a string by XOR with a fixed key and the character position
	public static String decode(String string) {
		StringBuilder builder = new StringBuilder();
		// Each character is XORed with a fixed table-derived value and with its position modulo
		// another derived number, so equal characters at different positions encode differently.
		for (int frameWidth = (int) keys[0] ^ 0x364d2e1c; frameWidth < string.length(); frameWidth++) {
			char current = string.charAt(frameWidth);
			builder.append((char) (frameWidth % (0xbf662c2 ^ (int) keys[3]) ^ ((int) keys[1] ^ 0x1267bf5c ^ current)));
		}
		return builder.toString();
	}

}
