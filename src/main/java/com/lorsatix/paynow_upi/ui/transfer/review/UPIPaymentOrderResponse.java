package com.lorsatix.paynow_upi.ui.transfer.review;

/**
 * Response of the UPI payment order.
 */
public class UPIPaymentOrderResponse {
}
