package com.lorsatix.sg.syviro.models.dashboard.base.models.accountdetails;

/**
 * One transaction of a month in the transaction history. No caller reads a field of it.
 */
public class Transaction {
}
