package com.lorsatix.sg.syviro.models.cardservice.balancerefund;

/**
 * One of the customer's cash lines, as the credit balance refund lists them. The settings screen
 * hands them on to its presenter whole.
 */
public class Pelvetia {
}
