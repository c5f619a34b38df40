package com.lorsatix.sg.syviro.models.remit.pumfe;

/**
 * One of the customer's current and savings accounts that an overseas transfer can be paid from.
 */
public class CasaAccountsList {
}
