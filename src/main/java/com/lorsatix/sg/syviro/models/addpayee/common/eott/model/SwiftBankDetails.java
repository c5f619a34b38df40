package com.lorsatix.sg.syviro.models.addpayee.common.eott.model;

/**
 * A bank an overseas payee can be added at, as the SWIFT code screen lists it.
 */
public class SwiftBankDetails {
}
