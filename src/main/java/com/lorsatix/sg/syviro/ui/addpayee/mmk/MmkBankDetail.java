package com.lorsatix.sg.syviro.ui.addpayee.mmk;

/**
 * A bank of a Myanmar payee, as the country answer's bank details hold it.
 */
public class MmkBankDetail {
}
