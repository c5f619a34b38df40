/*
 * Response of the portfolio summary call. It is typed WealthPortfolios for both portfolio types,
 * with the total absent for related ones, and pageInfo tells where the paging stands for the next
 * request's cursor.
 */
package com.lorsatix.sg.solvaza.models.pm.portfoliosummary.response;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.solvaza.models.common.PageInfo;

/**
 * The customer's portfolios of the asked type, with where the paging stands.
 */
public class PortfolioSummaryResponse extends BaseResponse {
    @SerializedName("portfolios")
    private WealthPortfolios portfolios;

    @SerializedName("pageInfo")
    private PageInfo pageInfo;

    public WealthPortfolios getPortfolios() {
        return portfolios;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }
}
