package com.lorsatix.cards_seltedex_extn.models.controlUpdate;

/**
 * Response of the debit card channel control update.
 */
public class ChannelControlDCResponse extends CPCBaseDCResponse {
}
