package com.lorsatix.sg.syviro.models.addpayee.thb;

/**
 * A request to validate a payee account with its bank (THB corridor).
 */
public class THBAccountsValidationRequest {
}
