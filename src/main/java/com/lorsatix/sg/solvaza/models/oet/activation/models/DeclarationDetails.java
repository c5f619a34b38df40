package com.lorsatix.sg.solvaza.models.oet.activation.models;

/**
 * The customer's trading declarations (agreements signed for the markets they trade).
 */
public class DeclarationDetails {
}
