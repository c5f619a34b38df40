package com.lorsatix.sg.syviro.models.addpayee.mmk;

/**
 * A request to verify a payee account with its bank (MMK corridor).
 */
public class AccountsVerificationRequest {
}
