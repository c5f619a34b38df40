package com.lorsatix.sg.solvaza.models.ofx.placement.model;

/**
 * A currency pair an FX order can be placed for.
 */
public class CcyPair {
}
