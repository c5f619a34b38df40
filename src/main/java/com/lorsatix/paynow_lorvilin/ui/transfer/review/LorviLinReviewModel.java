package com.lorsatix.paynow_lorvilin.ui.transfer.review;

/**
 * The LorviLin transfer as the review screen shows and submits it.
 */
public class LorviLinReviewModel {
}
