package com.lorsatix.cards_seltedex_extn.models.controlUpdate;

/**
 * Response of the debit card lock/unlock update.
 */
public class ChannelLockControlDCResponse extends CPCBaseDCResponse {
}
