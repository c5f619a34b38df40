package com.lorsatix.sg.solvaza.models.oet.activation.rws;

/**
 * Updates the customer's declaration for trading warrants and other specified products (RWS).
 */
public class RwsUpdateRequest {
}
