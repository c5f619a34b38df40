/*
 * Measures Android screen and window geometry. getScreenSize reads the full display size from the
 * WindowManager, getWindowInsets reads bar or gesture insets from the decor view of the activity
 * held by ActivityTracker, and getUsableScreenSize combines both with getDisplayRotation. Most
 * integer constants are recovered at run time by XORing an entry of keys with a literal, so keys
 * must be filled by the static block before any method runs, which class initialization ensures.
 * Strings pass through decodeString before use.
 */
package com.caldefen.android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.lang.ref.Reference;
import java.util.Objects;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class DisplayUtils {
    /**
     * Holds nine values set once in the static block; every derived constant depends on both its
     * entry and its paired literal, so changing either shifts every use of that constant.
     */
    private static long[] keys = new long[9];
    private static final String  EMPTY = "";

    static {
        int i = 0;
        keys[i++] = 1569377000L;
        keys[i++] = 1162757684L;
        keys[i++] = 1750569738L;
        keys[i++] = 1793632487L;
        keys[i++] = 508729172L;
        keys[i++] = 666297525L;
        keys[i++] = 2011874483L;
        keys[i++] = 894053445L;
        keys[i++] = 1937306429L;
    }
    private DisplayUtils() {
        //empty constructor to hide default public constructor
    }

    /**
     * On API levels at or above the derived threshold the current window bounds are used; older
     * levels read the real metrics of the default display, which include system bar areas.
     */
    public static Size getScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(decodeString(EMPTY));
        if (Build.VERSION.SDK_INT >= ((int) keys[0] ^ 0x5d8acaf6)) {
            Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
            return new Size(bounds.width(), bounds.height());
        } else {
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);
            return new Size(metrics.widthPixels, metrics.heightPixels);
        }
    }
    /**
     * The state is stepped before each character is read, so even the first character uses an
     * advanced state; because XOR is its own inverse, running the output through again with the
     * same starting state restores the input.
     */
    public static String decodeString(String encodedText) {
        // each character is XORed with the next state of a 16-bit shift register
        int key = (int) keys[7] ^ 0x354afd44;
        StringBuilder sb = new StringBuilder();
        for (int k = (int) keys[2] ^ 0x6857930a; k < encodedText.length(); k++) {
            // Combines four right-shifted copies of the state; the next line shifts the state
            // right, puts the masked feedback at a high position and truncates to 16 bits with the
            // char cast.
            int feedback = key >> ((int) keys[2] ^ 0x6857930a) ^ key >> ((int) keys[6] ^ 0x77eac4b1)
                    ^ key >> ((int) keys[5] ^ 0x27b6e4b6) ^ key >> 5;
            key = (char) (key >> ((int) keys[1] ^ 0x454e4635)
                    | (char) (feedback & ((int) keys[1] ^ 0x454e4635)) << ((int) keys[8] ^ 0x7378f332));
            char decipheredValue = encodedText.charAt(k);
            sb.append((char) (decipheredValue ^ key));
        }
        return sb.toString();
    }

    /**
     * Height is never reduced; only width changes, and only for the two rotation values compared
     * below.
     */
    public static Size getUsableScreenSize(@NonNull Context context) {
        Size size = getScreenSize(context);
        Insets bars = getWindowInsets(WindowInsetsCompat.Type.systemBars());
        Insets gestures = getWindowInsets(WindowInsetsCompat.Type.systemGestures());

        int rotation = getDisplayRotation(context);

        new StringBuilder(decodeString(EMPTY));
        Objects.toString(bars);
        new StringBuilder(decodeString(EMPTY));
        Objects.toString(size);
        new StringBuilder(decodeString(EMPTY));
        Objects.toString(gestures);

        // All four inset terms start from the same derived default, so a null Insets (no tracked
        // activity or no attached decor view) contributes that default instead of a real inset.
        int gbars = (int) keys[2] ^ 0x6857930a, gbara = (int) keys[2] ^ 0x6857930a, gbarl = (int) keys[2] ^ 0x6857930a, gbarr = (int) keys[2] ^ 0x6857930a;
        if (gestures != null) {
            gbars = gestures.left;
            gbara = gestures.right;
        }
        if (bars != null) {
            gbarl = bars.left;
            gbarr = bars.right;
        }

        int width = size.getWidth();
        int height = size.getHeight();

        // One rotation pairs the gesture left inset with the bar right inset and the other pairs
        // the bar left inset with the gesture right inset.
        if (rotation == ((int) keys[1] ^ 0x454e4635)) {
            width = size.getWidth() - (gbars + gbarr);
        } else if (rotation == ((int) keys[5] ^ 0x27b6e4b6)) {
            width = size.getWidth() - (gbarl + gbara);
        }
        return new Size(width, height);
    }

    /**
     * Uses the context's own display only for an Activity on newer API levels. A missing
     * WindowManager, an UnsupportedOperationException or a null display all yield the same derived
     * default.
     */
    public static int getDisplayRotation(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(decodeString(EMPTY));
        if (windowManager == null) {
            return 0x6857930a ^ (int)keys[2];
        }
        Display display = null;
        try {
            if (Build.VERSION.SDK_INT >= ((int) keys[3] ^ 0x6ae8a8f8) &&
                    context instanceof Activity) {
                display = context.getDisplay();
            } else {
                display = windowManager.getDefaultDisplay();
            }
        } catch (UnsupportedOperationException ignore) {
            new StringBuilder(decodeString(EMPTY));
            ignore.getMessage();
            display = null;
        }
        if (display != null) {
            return display.getRotation();
        }
        return 0x6857930a ^ (int)keys[2];
    }
    /**
     * Returns null when no reference is tracked, the activity has been collected, or the decor
     * view has no root insets yet; callers must check for null.
     */
    public static Insets getWindowInsets(int type) {
        final Reference weak = ActivityTracker.getActivityReference();

        if (weak == null) {
            return null;
        }
        final Activity activity = (Activity) weak.get();
        if (activity == null) {
            return null;
        }
        final Window window = activity.getWindow();
        final View decorView = window.getDecorView();
        final WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decorView);
        if (insets != null) {
            return insets.getInsets(type);
        } else {
            return null;
        }
    }

    /**
     * Buckets an angle in degrees at 135, 225 and 315; for example 200 falls in the second bucket.
     * Negative values, values of 315 and above, and values under the first lower bound take the
     * final branch.
     */
    public static int getRotationKey(int rotation) {
        if (rotation >= (0x1e529779 ^ (int)keys[4]) && rotation < 135) {
            return 0x27b6e4b6 ^ (int)keys[5];
        } else if(rotation >= 135 && rotation < 225) {
            return 0x77eac4b1 ^ (int)keys[6];
        } else if(rotation >= 225 && rotation < 315) {
            return 0x454e4635 ^ (int)keys[1];
        } else {
            return 0x6857930a ^ (int)keys[2];
        }
    }
    /**
     * Adding 0.5 before truncation rounds positive results to the nearest pixel: 10 dp at density
     * 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dpToPx(@NonNull Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    /**
     * Only the device values are lower-cased, so brand must already be lower case to match. The
     * returned boolean is the lowest bit of a derived constant chosen by the match.
     */
    public static boolean matchesDeviceBrand(String brand) {
        String brandUC = Build.MANUFACTURER.toLowerCase();
        String brandLC = Build.BRAND.toLowerCase();

        return (brandUC.contains(brand) || brandLC.contains(brand)) ? ((0x454e4635 ^ (int)keys[1])& 1) != 0 : ((0x6857930a ^ (int)keys[2]) & 1) != 0;
    }

    /**
     * Insets.of takes left, top, right, bottom; with rotation 1, insets (10, 20, 30, 40) become
     * (20, 30, 40, 10). Any rotation other than 1 or 3 returns the argument unchanged.
     */
    public static Insets rotateInsets(Insets insets, int rotation) {
        switch (rotation) {
            case 1:
                return Insets.of(insets.top, insets.right, insets.bottom, insets.left);
            case 3:
                return Insets.of(insets.bottom, insets.left, insets.top, insets.right);
            default:
                return insets;
        }
    }
}
