package com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.response.initiate;

import com.google.gson.annotations.SerializedName;

/**
 * Wallet as the bank server sends or receives it.
 */
public class Wallet {
    @SerializedName("walletCurrencyCode")
    public String walletCurrencyCode;

    @SerializedName("walletFormattedPortfolioId")
    public String walletFormattedPortfolioId;

    public String getWalletCurrencyCode() {
        return walletCurrencyCode;
    }

    public String getWalletFormattedPortfolioId() {
        return walletFormattedPortfolioId;
    }
}
