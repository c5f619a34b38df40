package com.lorsatix.sg.syviro.models.fundtransfer.otherlocalbanks.model;

/**
 * A group of transfer purposes as the bank server sends it in a PurposeList; no screen reads its
 * fields.
 */
public class PurposeGroup {
}
