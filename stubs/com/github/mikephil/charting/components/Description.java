package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Description (the chart library is not served by a registry): the
 * chart's description text.
 */
public class Description extends ComponentBase {
}
