/*
 * Gathers six groups of settings, each a string-keyed map of untyped values. Each group is set on
 * its own through its setter.
 */
package com.lorsatix.remittance.states.models;

import java.util.Map;

/**
 * The settings a remittance journey starts with: its corridors, limits, schedules, features,
 * display and notifications (each as the app's settings hold them).
 */
public class RemitState {

    /**
     * Each map is null until its setter runs, and its values are plain Objects that a reader must
     * cast.
     */
    private Map<String, Object> corridorSettings;
    private Map<String, Object> limitSettings;
    private Map<String, Object> scheduleSettings;
    private Map<String, Object> featureSettings;
    private Map<String, Object> displaySettings;
    private Map<String, Object> notificationSettings;

    /**
     * Each setter keeps the map it is given rather than a copy, so later changes the caller makes
     * to that map show here too.
     */
    public void setCorridorSettings(Map<String, Object> corridorSettings) {
        this.corridorSettings = corridorSettings;
    }

    public void setLimitSettings(Map<String, Object> limitSettings) {
        this.limitSettings = limitSettings;
    }

    public void setScheduleSettings(Map<String, Object> scheduleSettings) {
        this.scheduleSettings = scheduleSettings;
    }

    public void setFeatureSettings(Map<String, Object> featureSettings) {
        this.featureSettings = featureSettings;
    }

    public void setDisplaySettings(Map<String, Object> displaySettings) {
        this.displaySettings = displaySettings;
    }

    public void setNotificationSettings(Map<String, Object> notificationSettings) {
        this.notificationSettings = notificationSettings;
    }
}
