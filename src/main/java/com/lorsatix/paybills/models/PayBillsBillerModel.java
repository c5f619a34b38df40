package com.lorsatix.paybills.models;

/**
 * One biller of a pay-bills summary.
 */
public class PayBillsBillerModel {
}
