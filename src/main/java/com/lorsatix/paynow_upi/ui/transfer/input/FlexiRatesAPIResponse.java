package com.lorsatix.paynow_upi.ui.transfer.input;

/**
 * Response of the UPI flexi-rate quote.
 */
public class FlexiRatesAPIResponse {
}
