/*
 * Collects the app's text-appearance style ids under one class, so the wealth screens can use them
 * without importing the app's R. The private constructor stops it from being instantiated.
 */
package com.lorsatix.sg.solvaza.framework;

import com.lorsatix.sg.syviro.R;

/**
 * Text appearances of the wealth screens (weight, colour and size), each taken from the app's R.
 */
public final class FontStyle {
    /**
     * Each constant carries its style's resource name unchanged, so renaming a style means
     * renaming the constant too.
     */
    public static final int Bold_B1_18sp = R.style.Bold_B1_18sp;
    public static final int Medium_Black_16sp = R.style.Medium_Black_16sp;
    public static final int Medium_Green_16sp = R.style.Medium_Green_16sp;
    public static final int Medium_Green_18sp = R.style.Medium_Green_18sp;
    public static final int Medium_Grey_16sp = R.style.Medium_Grey_16sp;
    public static final int Medium_Grey_18sp = R.style.Medium_Grey_18sp;
    public static final int Medium_LightGrey_18sp = R.style.Medium_LightGrey_18sp;
    public static final int Medium_Red_16sp = R.style.Medium_Red_16sp;
    public static final int Medium_Red_18sp = R.style.Medium_Red_18sp;

    private FontStyle() {
    }
}
