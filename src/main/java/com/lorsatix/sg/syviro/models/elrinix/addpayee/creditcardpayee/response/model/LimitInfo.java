package com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.response.model;

/**
 * The limit information of a bill-payment transfer answer (JSON "limitInfo"). No caller reads a field of it.
 */
public class LimitInfo {
}
