package com.lorsatix.sg.solvaza.models.oet.activation.legacycustomer.activationinprogress.request;

/**
 * Request to start the online equity trading (OET) activation of the customer's account.
 */
public class InitiateOetActivation {
}
