package com.lorsatix.sg.syviro.models.dashboard.vvip.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Renames deposit (CASA) accounts: the list of accounts with their new nicknames.
 */
public class SetNicknamesCasaRequest {

    @SerializedName("depositAccounts")
    private ArrayList<DepositAccounts> depositAccounts;

    public void setDepositAccounts(ArrayList<DepositAccounts> depositAccounts) {
        this.depositAccounts = depositAccounts;
    }
}
