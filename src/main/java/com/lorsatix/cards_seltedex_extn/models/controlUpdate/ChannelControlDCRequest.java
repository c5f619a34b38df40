package com.lorsatix.cards_seltedex_extn.models.controlUpdate;

/**
 * Debit card channel control update, built by the card MFE and passed through as it is.
 */
public class ChannelControlDCRequest {
}
