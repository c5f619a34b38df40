package com.lorsatix.sg.funds.investmentideas.parser;

import android.content.Context;

import com.lorsatix.sg.funds.investmentideas.model.FundsDigestDataModel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the investment insights' JSON documents.
 */
public final class InvestmentIdeasParser {

    private InvestmentIdeasParser() {
    }

    /**
     * The fund digest of the document: the first maxItems entries of its "fundDigest" array, each
     * with its "title", "description" and "link". A null document gives an empty digest.
     */
    public static FundsDigestDataModel parseFundsDigest(Context context, int maxItems, JSONObject json) {
        FundsDigestDataModel model = new FundsDigestDataModel();
        JSONArray entries = json == null ? null : json.optJSONArray("fundDigest");
        if (entries == null) {
            return model;
        }
        for (int i = 0; i < entries.length() && model.getFundDigestList().size() < maxItems; i++) {
            JSONObject entry = entries.optJSONObject(i);
            if (entry != null) {
                model.getFundDigestList().add(new FundsDigestDataModel.FundDigest(
                        entry.optString("title"), entry.optString("description"), entry.optString("link")));
            }
        }
        return model;
    }
}
