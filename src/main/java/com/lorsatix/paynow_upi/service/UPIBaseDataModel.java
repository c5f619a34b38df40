package com.lorsatix.paynow_upi.service;

/**
 * Common parent of the UPI transfer models, so one result type can carry any of them.
 */
public abstract class UPIBaseDataModel {
}
