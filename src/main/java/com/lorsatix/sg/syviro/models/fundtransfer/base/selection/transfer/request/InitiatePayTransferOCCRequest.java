package com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.request;

/**
 * Starts a pay transfer in the OCC flow.
 */
public class InitiatePayTransferOCCRequest {
}
