package com.lorsatix.sg.solvaza.models.common.request;

/**
 * Starts an equity trade; the entry point says where the customer came from ("DEEPLINK" when
 * the trade was opened by a link).
 */
public class InitiatePlaceTradeRequest {

    private String entryPoint;
    /** The security traded, the account it is traded from, and "true" when opened from holdings. */
    private String securitySymbol;
    private String securityMarket;
    private String fromAccountSysgenId;
    private String isFromHoldings;

    public String getEntryPoint() {
        return entryPoint;
    }

    public void setEntryPoint(String entryPoint) {
        this.entryPoint = entryPoint;
    }

    public void setSecuritySymbol(String securitySymbol) {
        this.securitySymbol = securitySymbol;
    }

    public void setSecurityMarket(String securityMarket) {
        this.securityMarket = securityMarket;
    }

    public void setFromAccountSysgenId(String fromAccountSysgenId) {
        this.fromAccountSysgenId = fromAccountSysgenId;
    }

    public void setIsFromHoldings(String isFromHoldings) {
        this.isFromHoldings = isFromHoldings;
    }

    /** The security as JSON ({"securityMarket","securitySymbol","securityISIN","ccyCode"}). */
    private String securityKey;
    private String securityCategory;
    private String txnType;

    public void setSecurityKey(String securityKey) {
        this.securityKey = securityKey;
    }

    public void setSecurityCategory(String securityCategory) {
        this.securityCategory = securityCategory;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }
}
