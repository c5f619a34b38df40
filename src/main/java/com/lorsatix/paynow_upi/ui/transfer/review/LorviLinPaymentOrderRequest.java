package com.lorsatix.paynow_upi.ui.transfer.review;

/**
 * Request body of the UPI payment order.
 */
public class LorviLinPaymentOrderRequest {
}
