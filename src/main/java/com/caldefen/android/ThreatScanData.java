package com.caldefen.android;

/**
 * One finding of a threat scan, as the scanner reports it.
 */
final class ThreatScanData {
    int remark;
    boolean status;
    String threatPackage;
    String threatInfo;
    String threatName;
    String threatClass;
}
