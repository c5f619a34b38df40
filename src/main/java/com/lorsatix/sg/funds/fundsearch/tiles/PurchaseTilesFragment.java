package com.lorsatix.sg.funds.fundsearch.tiles;

import androidx.fragment.app.Fragment;

import com.lorsatix.sg.funds.investmentideas.model.FundsDigestDataModel.FundDigest;
import com.lorsatix.sg.funds.purchase.adapter.FundDigestAdapter;

import app.util.CommonUtils;

/**
 * The fund purchase tiles, with the fund digest under them: a tapped digest article opens its page.
 */
public class PurchaseTilesFragment extends Fragment implements FundDigestAdapter.ClickListener {

    @Override
    public void onFundDigestClick(FundDigest fundDigest) {
        CommonUtils.openUrl(getContext(), fundDigest.getLink());
    }
}
