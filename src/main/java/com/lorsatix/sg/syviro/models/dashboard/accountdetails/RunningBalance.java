package com.lorsatix.sg.syviro.models.dashboard.accountdetails;

/**
 * The "runningBalance" part of one deposit-account transaction. No caller reads a field of it.
 */
public class RunningBalance {
}
