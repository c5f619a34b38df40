package com.lorsatix.paynow_upi.ui.models;

/**
 * The customer's UPI transfer limits as the limits endpoint returns them.
 */
public class UPIAvailableLimits {
}
