package com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.response.model;

/**
 * A funding account offered for a card payee, as the bank server sends it.
 */
public class AddPayeeCardAccountDetail {
}
