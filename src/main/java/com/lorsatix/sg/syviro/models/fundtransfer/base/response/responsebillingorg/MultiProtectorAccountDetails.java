package com.lorsatix.sg.syviro.models.fundtransfer.base.response.responsebillingorg;

/**
 * One account of a bill-payment transfer answer's protector accounts. No caller reads a field of it.
 */
public class MultiProtectorAccountDetails {
}
