package com.lorsatix.sg.syviro.models.dashboard.accountdetails;

/**
 * The non-financial transactions shown under one month's transaction row. No caller reads a field of it.
 */
public class NonFinTxnListModel {
}
