package com.lorsatix.sg.syviro.models.addpayee.bdt;

/**
 * A request to validate a payee account number with its bank (BDT corridor).
 */
public class AccountsValidationRequest {
}
