package com.lorsatix.sg.solvaza.oetactivation.accountmanagement.enums;

/**
 * Where the customer's online equity trading activation stands, as the status screen shows it.
 */
public enum OetActivationStatus {
    IN_PROGRESS,
    SUCCESS,
    FAILED,
    REJECTED,
    /** The trading declaration was made. */
    DONE
}
