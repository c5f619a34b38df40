package com.github.mikephil.charting.animation;

/**
 * Stand-in for MPAndroidChart's Easing (the chart library is not served by a registry): how an
 * animation's progress runs over its time.
 */
public class Easing {

    /** The animation's progress (0 to 1) at the share of its time gone (0 to 1). */
    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction Linear = input -> input;

    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t;
        }
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };
}
