package com.lorsatix.android.framework.ui.common;

/**
 * A screen whose display is tracked by the analytics layer.
 */
public interface AnalyticsTracker {
}
