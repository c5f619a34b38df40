package com.lorsatix.sg.solvaza.models.oet.activation.getuscaagreements;

/**
 * Request for the agreements the customer must sign to trade in the US and Canada markets.
 */
public class GetUsAndCanadaAgreementsRequest {
}
