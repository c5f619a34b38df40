package com.lorsatix.sg.syviro.models.addpayee.idr.model;

/**
 * A bank of the payee's country, by name and code, as the bank list answer holds it.
 */
public class BankNameAndCode {
}
