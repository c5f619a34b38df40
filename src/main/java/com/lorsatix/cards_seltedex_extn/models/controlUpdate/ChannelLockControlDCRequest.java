package com.lorsatix.cards_seltedex_extn.models.controlUpdate;

/**
 * Debit card lock/unlock request, built by the card MFE and passed through as it is.
 */
public class ChannelLockControlDCRequest {
}
