/*
 * Holds one wallet from a transfer-initiation response, which Gson maps from the JSON keys named
 * in each @SerializedName. The fields are public, so callers can read them directly or through the
 * two getters.
 */
package com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.response.initiate;

import com.google.gson.annotations.SerializedName;

/**
 * Wallet as the bank server sends or receives it.
 */
public class Wallet {
    @SerializedName("walletId")
    public String walletId;

    @SerializedName("walletName")
    public String walletName;

    @SerializedName("walletCurrencyCode")
    public String walletCurrencyCode;

    /** The currency the wallet is shown with; differs from walletCurrencyCode for duplicates. */
    @SerializedName("walletCcy")
    public String walletCcy;

    @SerializedName("walletFormattedPortfolioId")
    public String walletFormattedPortfolioId;

    /**
     * The arguments come in a different order from the field declarations: the formatted portfolio
     * id is fourth and walletCcy is last. Swapping those two still compiles, but each value lands
     * in the other's field.
     */
    public Wallet(String walletId, String walletName, String walletCurrencyCode,
                  String walletFormattedPortfolioId, String walletCcy) {
        this.walletId = walletId;
        this.walletName = walletName;
        this.walletCurrencyCode = walletCurrencyCode;
        this.walletFormattedPortfolioId = walletFormattedPortfolioId;
        this.walletCcy = walletCcy;
    }

    public void setWalletCcy(String walletCcy) {
        this.walletCcy = walletCcy;
    }

    public String getWalletCurrencyCode() {
        return walletCurrencyCode;
    }

    public String getWalletFormattedPortfolioId() {
        return walletFormattedPortfolioId;
    }
}
