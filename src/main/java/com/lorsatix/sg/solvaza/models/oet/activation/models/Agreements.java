package com.lorsatix.sg.solvaza.models.oet.activation.models;

/**
 * One trading agreement of the customer's declarations (an exchange's market data agreement, the
 * CAR questionnaire).
 */
public class Agreements {
}
