package com.lorsatix.javaui.dialog.model;

/**
 * An account as a choice: name and number on its two lines, with its available balance and
 * currency.
 */
public class AccountInfoModel extends BaseSelectionModel {

    private String availableBalance;
    private String currencyType;

    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }
}
