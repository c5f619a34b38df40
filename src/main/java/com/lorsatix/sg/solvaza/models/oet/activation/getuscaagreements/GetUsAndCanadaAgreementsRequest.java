package com.lorsatix.sg.solvaza.models.oet.activation.getuscaagreements;

/**
 * Request for the agreements the customer must sign to trade in the US and Canada markets.
 */
public class GetUsAndCanadaAgreementsRequest {

    private final String accountSysgenId;

    public GetUsAndCanadaAgreementsRequest(String accountSysgenId) {
        this.accountSysgenId = accountSysgenId;
    }
}
