package com.lorsatix.mp3_casa_ext.models.installementPeriod;

/**
 * A transaction whose instalment periods are asked for (see instalment.InstalmentPeriodRequest).
 */
public class TransactionRequest {
}
