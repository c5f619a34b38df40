package com.lorsatix.paynow_upi.ui.transfer.input;

/**
 * Request body of the UPI proxy recipient verification.
 */
public class PayNowUPIProxyRecipientRequest {
}
