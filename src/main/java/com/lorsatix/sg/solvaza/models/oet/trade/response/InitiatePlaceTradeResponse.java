package com.lorsatix.sg.solvaza.models.oet.trade.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.solvaza.models.common.SecurityDetails;
import com.lorsatix.sg.solvaza.models.common.WarningDetails;
import com.lorsatix.sg.solvaza.models.oet.buysell.model.OrderDetails;
import com.lorsatix.sg.solvaza.models.oet.activation.models.DeclarationDetails;
import com.lorsatix.sg.solvaza.models.portfolio.Portfolio;

import java.util.List;

/**
 * The start of an equity trade: the customer's portfolios to trade from and the market
 * agreements they have declared. It travels between screens as its JSON form.
 */
public class InitiatePlaceTradeResponse extends BaseResponse implements Parcelable {

    private List<Portfolio> portfolios;
    private DeclarationDetails declarationDetails;
    /** The messages shown over the trade tab, each with a "read more". */
    private List<com.lorsatix.sg.iwealthcore.models.readmore.ReadMoreItem> gdMessages;
    /** The portfolio the customer last traded from, as an index into portfolios. */
    private Integer selectedPortfolioIndex;
    /** The security and order the trade starts with, when it starts from one. */
    private SecurityDetails securityDetails;
    private OrderDetails orderDetails;
    /** Set when the trade waits on an agreement (e.g. US or Canada market data). */
    private WarningDetails warningDetails;

    public List<Portfolio> getPortfolios() {
        return portfolios;
    }

    public DeclarationDetails getDeclarationDetails() {
        return declarationDetails;
    }

    public void setDeclarationDetails(DeclarationDetails declarationDetails) {
        this.declarationDetails = declarationDetails;
    }

    public List<com.lorsatix.sg.iwealthcore.models.readmore.ReadMoreItem> getGdMessages() {
        return gdMessages;
    }

    public Integer getSelectedPortfolioIndex() {
        return selectedPortfolioIndex;
    }

    public SecurityDetails getSecurityDetails() {
        return securityDetails;
    }

    public OrderDetails getOrderDetails() {
        return orderDetails;
    }

    public WarningDetails getWarningDetails() {
        return warningDetails;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InitiatePlaceTradeResponse> CREATOR = new Creator<InitiatePlaceTradeResponse>() {
        @Override
        public InitiatePlaceTradeResponse createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), InitiatePlaceTradeResponse.class);
        }

        @Override
        public InitiatePlaceTradeResponse[] newArray(int size) {
            return new InitiatePlaceTradeResponse[size];
        }
    };
}
