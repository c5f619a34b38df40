package com.lorsatix.estatementenrolment.models;

import java.util.List;

/**
 * The charge tiers of printed statements, in ascending uptoMonth order.
 */
public class StatementChargesResponse {

    private List<Charge> charges;

    public List<Charge> getCharges() {
        return charges;
    }
}
