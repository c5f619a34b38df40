/*
 * Fetches a fund digest JSON document through the injected WealthRepository, turns it into a
 * FundsDigestDataModel and shows its list in a RecyclerView through a FundDigestAdapter.
 * getFundDigest drives the flow. On success it keeps the raw string, calls prepareFundDigestData
 * to build the model, then calls setupFundDigestViews to attach the adapter. The fragment and
 * RecyclerView are not passed to the constructor. They must be set through setmFragment and
 * setRvFundDigest before a response arrives, because the success path reads both. The getters and
 * setters expose the stored response, model and views to other code.
 */
package com.lorsatix.sg.funds;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.funds.fundsearch.tiles.PurchaseTilesFragment;
import com.lorsatix.sg.funds.investmentideas.model.FundsDigestDataModel;
import com.lorsatix.sg.funds.investmentideas.parser.InvestmentIdeasParser;
import com.lorsatix.sg.funds.purchase.adapter.FundDigestAdapter;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import app.api3.WealthRepository;

public class FundsUnitTrustPresenter {

    /**
     * Path handed to WealthRepository.getJson on every getFundDigest call.
     */
    private String fundDigestURL = "/iwov-resources/solvaza/investmentinsights/json/funddigest.json";

    private RecyclerView rvFundDigest;
    private WealthRepository baseWealthRepository;
    private FundsDigestDataModel fundsDigestDataModel;
    private PurchaseTilesFragment mFragment;

    private String fundDigestStrResponse;

    public FundsUnitTrustPresenter(WealthRepository baseWealthRepository) {
        this.baseWealthRepository = baseWealthRepository;
    }

    /**
     * If the response cannot be parsed as JSON, the exception is printed and jsonObject stays
     * null, and that null is still passed to the parser. A null response skips parsing entirely
     * and leaves the previous model in place.
     */
    private void prepareFundDigestData(Context context, String response) {
        if (response != null) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(response);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            fundsDigestDataModel = InvestmentIdeasParser.parseFundsDigest(context, 4, jsonObject);
        }
    }

    /**
     * Needs mFragment, rvFundDigest and an already built model. The fragment serves both as the
     * adapter's context and as its click listener, so item clicks are routed back to the fragment.
     */
    private void setupFundDigestViews() {
        final FundDigestAdapter fundDigestAdapter = new FundDigestAdapter(mFragment.getContext(), fundsDigestDataModel.getFundDigestList());
        fundDigestAdapter.setClickListener(mFragment);
        rvFundDigest.setAdapter(fundDigestAdapter);
    }

    /**
     * Order matters in the success path. The raw string is stored first, then the model is built,
     * and only then, if the fragment still has a context, is the adapter created, because the
     * adapter reads the model's list. On error the failure is only logged, and the stored string,
     * model and views keep their old values.
     */
    public void getFundDigest(Context context) {
        baseWealthRepository.getJson(fundDigestURL)
                .subscribe(jsonObject -> {
                    fundDigestStrResponse = jsonObject.toString();
                    prepareFundDigestData(context, jsonObject.toString());
                    if (mFragment.getContext() != null) {
                        setupFundDigestViews();
                    }
                    Logger.d("getFundDigestJson response : " + jsonObject.toString());
                }, throwable -> Logger.d("getFundDigestJson error : " + throwable.getMessage()
                ));
    }

    public String getFundDigestStrResponse() {
        return fundDigestStrResponse;
    }

    public RecyclerView getRvFundDigest() {
        return rvFundDigest;
    }

    public FundsDigestDataModel getFundsDigestDataModel() {
        return fundsDigestDataModel;
    }

    public void setFundDigestStrResponse(String fundDigestStrResponse) {
        this.fundDigestStrResponse = fundDigestStrResponse;
    }

    public PurchaseTilesFragment getmFragment() {
        return mFragment;
    }

    public void setmFragment(PurchaseTilesFragment mFragment) {
        this.mFragment = mFragment;
    }

    public void setRvFundDigest(RecyclerView rvFundDigest) {
        this.rvFundDigest = rvFundDigest;
    }

    public void setFundsDigestDataModel(FundsDigestDataModel fundsDigestDataModel) {
        this.fundsDigestDataModel = fundsDigestDataModel;
    }

}
