package com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.scanner.createqr;

/**
 * Hands the scan-and-pay QR step off the uplift dashboard. Only its type is used (a field that
 * DashboardReactActivityInjector fills); nothing calls a member of it.
 */
public class ScanPayOffloadUtility {
}
