package com.lorsatix.paynow_upi.ui.models;

/**
 * The customer's default LorviLin transfer limits, stored with the fetched ones.
 */
public class LorviLinAvailableLimits {
}
