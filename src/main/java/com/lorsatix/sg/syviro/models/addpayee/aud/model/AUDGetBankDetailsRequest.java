package com.lorsatix.sg.syviro.models.addpayee.aud.model;

/**
 * Request for the details of an Australian bank, sent from the AUD payee screen.
 */
public class AUDGetBankDetailsRequest {
}
