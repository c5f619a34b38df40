package com.lorsatix.sg.funds.parser;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lorsatix.sg.solvaza.models.iwfunds.search.FundTypeSearchResponse;

import logging.Logger;

/**
 * Reads the funds services' JSON answers into their models.
 */
public final class InvestFundsParser {

    private InvestFundsParser() {
    }

    /**
     * The fund names or houses of a search answer; null when the answer is empty or not JSON.
     */
    public static FundTypeSearchResponse parserFundTypeSearchResult(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, FundTypeSearchResponse.class);
        } catch (JsonSyntaxException e) {
            Logger.error(e);
            return null;
        }
    }
}
