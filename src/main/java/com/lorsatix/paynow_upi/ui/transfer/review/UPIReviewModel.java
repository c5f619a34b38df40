package com.lorsatix.paynow_upi.ui.transfer.review;

/**
 * The UPI transfer as the review screen shows and submits it.
 */
public class UPIReviewModel {
}
