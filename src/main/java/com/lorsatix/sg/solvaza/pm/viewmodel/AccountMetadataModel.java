package com.lorsatix.sg.solvaza.pm.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorsatix.sg.solvaza.models.portfolio.PortfolioList;

import java.util.List;

/**
 * The ids of the portfolio whose account details are shown: the account's system id and the
 * portfolio id, with the customer's portfolios to choose another from. The portfolio tabs pass it
 * to their micro front-ends as JSON.
 */
public class AccountMetadataModel implements Parcelable {

    private String accountSysGenId;
    private String portfolioId;
    private List<PortfolioList> portfolios;

    public static final Creator<AccountMetadataModel> CREATOR = new Creator<AccountMetadataModel>() {
        @Override
        public AccountMetadataModel createFromParcel(Parcel in) {
            return new AccountMetadataModel(in);
        }

        @Override
        public AccountMetadataModel[] newArray(int size) {
            return new AccountMetadataModel[size];
        }
    };

    public AccountMetadataModel() {
    }

    public AccountMetadataModel(String accountSysGenId, String portfolioId) {
        this.accountSysGenId = accountSysGenId;
        this.portfolioId = portfolioId;
    }

    protected AccountMetadataModel(Parcel in) {
        accountSysGenId = in.readString();
        portfolioId = in.readString();
        // The portfolios travel as JSON, as they came from the services.
        portfolios = new Gson().fromJson(in.readString(), new TypeToken<List<PortfolioList>>() { }.getType());
    }

    public String getAccountSysGenId() {
        return accountSysGenId;
    }

    public String getPortfolioId() {
        return portfolioId;
    }

    public List<PortfolioList> getPortfolios() {
        return portfolios;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountSysGenId);
        dest.writeString(portfolioId);
        dest.writeString(new Gson().toJson(portfolios));
    }
}
