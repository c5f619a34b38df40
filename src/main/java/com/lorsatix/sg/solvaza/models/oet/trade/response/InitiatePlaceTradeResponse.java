package com.lorsatix.sg.solvaza.models.oet.trade.response;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.solvaza.models.oet.activation.models.DeclarationDetails;
import com.lorsatix.sg.solvaza.models.portfolio.Portfolio;

import java.util.List;

/**
 * The start of an equity trade: the customer's portfolios to trade from and the market
 * agreements they have declared.
 */
public class InitiatePlaceTradeResponse extends BaseResponse {

    private List<Portfolio> portfolios;
    private DeclarationDetails declarationDetails;

    public List<Portfolio> getPortfolios() {
        return portfolios;
    }

    public DeclarationDetails getDeclarationDetails() {
        return declarationDetails;
    }
}
