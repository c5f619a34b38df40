package com.lorsatix.sg.syviro.models.addpayee.common.countryselection.request;

/**
 * Request that chooses the country (and bank) of a new overseas payee; searchBankList is "Y" when
 * the bank list is searched.
 */
public class SelectCountryForAddPayeeRequest {

    private final String bankCode;
    private final String countryCode;
    private final String currencyCode;
    private final String searchBankList;

    public SelectCountryForAddPayeeRequest(String bankCode, String countryCode, String currencyCode,
                                           String searchBankList) {
        this.bankCode = bankCode;
        this.countryCode = countryCode;
        this.currencyCode = currencyCode;
        this.searchBankList = searchBankList;
    }
}
