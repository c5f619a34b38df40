package com.lorsatix.sg.solvaza.models.ofx.settlement.model;

/**
 * Identifies the FX security of an order (its currency pair and direction).
 */
public class FxSecurityKey {
}
