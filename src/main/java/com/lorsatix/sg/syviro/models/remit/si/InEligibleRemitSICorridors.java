package com.lorsatix.sg.syviro.models.remit.si;

/**
 * The corridors that take no scheduled remittance (a reference-data filter).
 */
public class InEligibleRemitSICorridors {
}
