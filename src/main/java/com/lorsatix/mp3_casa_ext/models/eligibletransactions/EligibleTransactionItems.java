package com.lorsatix.mp3_casa_ext.models.eligibletransactions;

/**
 * A transaction that may be converted into instalments (see instalment.InstalmentPlans).
 */
public class EligibleTransactionItems {
}
