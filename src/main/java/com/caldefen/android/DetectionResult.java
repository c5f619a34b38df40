package com.caldefen.android;

/**
 * One threat a {@link Detector} found: its class, name, remark code and details.
 */
final class DetectionResult {
    final String threatClass;
    final String threatName;
    final int remark;
    final String threatInfo;

    DetectionResult(String threatClass, String threatName, int remark, String threatInfo) {
        this.threatClass = threatClass;
        this.threatName = threatName;
        this.remark = remark;
        this.threatInfo = threatInfo;
    }

    /** A threat known only by its class. */
    static DetectionResult of(String threatClass) {
        return new DetectionResult(threatClass, "", 0, "");
    }

    /** A threat known only by its class. */
    static DetectionResult create(String threatClass) {
        return of(threatClass);
    }

    /** The remark code a number string stands for; 0 when it is not a number. */
    static int parseValue(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
