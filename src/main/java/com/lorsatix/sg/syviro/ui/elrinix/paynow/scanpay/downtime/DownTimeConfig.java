package com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.downtime;

/**
 * An active Scan &amp; Pay downtime notice: its key and status, whether the service is restricted,
 * and the title and message to show.
 */
public class DownTimeConfig {

    private final String key;
    private final String status;
    private final boolean restricted;
    private final String title;
    private final String message;

    public DownTimeConfig(String key, String status, boolean restricted, String title, String message) {
        this.key = key;
        this.status = status;
        this.restricted = restricted;
        this.title = title;
        this.message = message;
    }

    public String getKey() {
        return key;
    }

    public String getStatus() {
        return status;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
