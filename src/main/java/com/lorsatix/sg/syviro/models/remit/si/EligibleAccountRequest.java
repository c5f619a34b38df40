package com.lorsatix.sg.syviro.models.remit.si;

/**
 * A request for the accounts a scheduled remittance may be paid from.
 */
public class EligibleAccountRequest {
}
