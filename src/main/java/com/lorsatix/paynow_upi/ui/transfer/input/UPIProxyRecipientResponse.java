package com.lorsatix.paynow_upi.ui.transfer.input;

/**
 * Response of the UPI proxy recipient verification.
 */
public class UPIProxyRecipientResponse {
}
