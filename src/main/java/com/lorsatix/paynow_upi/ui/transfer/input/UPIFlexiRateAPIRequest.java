package com.lorsatix.paynow_upi.ui.transfer.input;

/**
 * Request body of the UPI flexi-rate quote.
 */
public class UPIFlexiRateAPIRequest {
}
