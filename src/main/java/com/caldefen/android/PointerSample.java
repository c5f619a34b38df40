/*
 * Captures one pointer of a MotionEvent at construction so it can be kept after the event is
 * recycled. Pressure, size, tool type and pointer id are read for the given index, while source,
 * device, button state and raw coordinates are read per event. The time is the event time for
 * hover-enter and the gesture's down time otherwise. toString renders every field between decoded
 * labels, using a shift-register decode like DisplayInfo's but seeded from this class's own table.
 */
package com.caldefen.android;

import android.view.InputDevice;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

final class PointerSample {

    final float pressure;

    final float size;

    /**
     * Input source bit flags of the whole event, not of this pointer.
     */
    final int source;

    /**
     * Null when the event carries no device, and in that case deviceName is null too.
     */
    final InputDevice device;
    final int toolType;
    final long eventTime;

    final int buttonState;
    /**
     * getRawX() and getRawY() without an index report the first pointer, so these belong to
     * pointer 0 whatever pointerIndex is, truncated toward zero from float.
     */
    final int rawX;
    final int rawY;
    final String deviceName;

    /**
     * The pointer index.
     */
    private final int pointerIndex;

    /**
     * The pointer ID.
     */
    private final int pointerId;

    /**
     * pointerIndex must lie within the event's pointer count, because every per-pointer getter
     * below reads at that index.
     */
    public PointerSample(int pointerIndex, MotionEvent event) {
        this.pointerIndex = pointerIndex;
        pointerId = event.getPointerId(pointerIndex);
        // getAction() is compared whole, so only a plain hover-enter takes the event time; every
        // other action, including hover-move, records when the gesture went down.
        eventTime = MotionEvent.ACTION_HOVER_ENTER == event.getAction() ? event.getEventTime() : event.getDownTime();
        pressure = event.getPressure(pointerIndex);
        size = event.getSize(pointerIndex);
        source = event.getSource();
        device = event.getDevice();
        deviceName = (device != null) ? device.getName() : null;
        buttonState = event.getButtonState();
        toolType = event.getToolType(pointerIndex);
        rawX = (int) event.getRawX();
        rawY = (int) event.getRawY();
    }

    @NonNull
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append(decode("")).append(decode("")).append(rawX).append(decode("")).append(rawY).append(decode("")).append(pressure).append(decode("")).append(size).append(decode("")).append(toolType).append(decode("")).append(source).append(decode("")).append(buttonState).append(decode("")).append(eventTime).append(decode("")).append(pointerIndex).append(decode("")).append(pointerId);
        // The device is appended through InputDevice's own toString, and only when present;
        // deviceName itself is never printed.
        if (device != null) {
            sb.append(decode("")).append(device);
        }
        // The closing character is derived from keys[1].
        sb.append((char) ((int) keys[1] ^ 0x54532377));
        return sb.toString();
    }

    // Table the obfuscated constants are derived from
    private static long[] keys = new long[8];

    static {
        keys[0] = 452853549L;
        keys[1] = 1414734634L;
        keys[2] = 1764645491L;
        keys[3] = 526744055L;
        keys[4] = 354410618L;
        keys[5] = 989420597L;
        keys[6] = 1464834052L;
        keys[7] = 865831343L;
    }

    // Decodes a string by XOR with the output of a 16-bit shift register
    public static String decode(String string) {
        // The seed, start index, taps and insert position all come from this class's keys table,
        // so the mask stream differs from DisplayInfo's.
        int vkeyLevel = (int) keys[2] ^ 0x692ea102;
        StringBuilder builder = new StringBuilder();
        for (int frameWidth = (int) keys[3] ^ 0x1f6579f7; frameWidth < string.length(); frameWidth++) {
            int feedback = vkeyLevel >> ((int) keys[3] ^ 0x1f6579f7) ^ vkeyLevel >> (0x151fe078 ^ (int) keys[4])
                    ^ vkeyLevel >> (0x3af95c36 ^ (int) keys[5]) ^ vkeyLevel >> 5;
            int one = (int) keys[6] ^ 0x574f9805;
            vkeyLevel = (char) (vkeyLevel >> one | (char) (feedback & one) << ((int) keys[7] ^ 0x339b89a0));
            char current = string.charAt(frameWidth);
            builder.append((char) (current ^ vkeyLevel));
        }
        return builder.toString();
    }
}
