package com.lorsatix.paynow_lorvilin.ui.transfer.input;

/**
 * Request body of the LorviLin flexi-rate quote.
 */
public class LorviLinFlexiRateAPIRequest {
}
