package com.lorsatix.generalinsurance.model.makepayment;

import java.util.ArrayList;
import java.util.List;

/**
 * The accounts the customer may pay an insurance premium from.
 */
public class EligibleAccounts {
    private List<PaymentModel> accounts = new ArrayList<>();

    public List<PaymentModel> getAccounts() {
        return accounts;
    }
}
