package com.lorsatix.paynow_lorvilin.ui.transfer.input;

/**
 * Request body of the LorviLin proxy recipient verification.
 */
public class LorviLinProxyRecipientRequest {
}
