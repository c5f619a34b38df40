/*
 * Parameter holder for an earmark breakup summary lookup: an account number and a product code,
 * each tagged with a @RequestParam of the same name and passed through plain getters and setters.
 */
package com.lorsatix.sg.syviro.models.dashboard.accountdetails;

import core.RequestParam;

public class EarmarkBreakupSummaryRequest {
    @RequestParam(paramName = "accountNumber")
    private String accountNumber;

    @RequestParam(paramName = "productCode")
    private String productCode;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
