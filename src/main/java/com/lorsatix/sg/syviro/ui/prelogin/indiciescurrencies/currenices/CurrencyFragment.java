/*
 * Shows the currency rates list with a header and a disclaimer link. On every resume it asks the
 * presenter for rates if the device is online, and it records a page view. Rates come back through
 * showRates, which puts in a new CurrencyAdapter holding the list. setUpFragmentUI wires the
 * disclaimer title to open an external page and sets the header text.
 */
package com.lorsatix.sg.syviro.ui.prelogin.indiciescurrencies.currenices;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.javaui.prelogin.IndicesConverHeader;
import com.lorsatix.javaui.prelogin.RetersDisclaimerCustomView;
import com.lorsatix.sg.syviro.models.prelogin.indcurrency.CurrencyItem;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;

import analytics.AnalyticsTracker;

import util.CommonUtils;
import app.fxrates.FxRatesContract;
import app.fxrates.FxRatesView;
import app.throttle.ThrottledClickListener;

import res.LayoutIds;
import res.ViewIds;

import java.util.List;

import views.ViewUtils;

public class CurrencyFragment extends AppBaseFragment<FxRatesContract> implements FxRatesView {

    @BindView(ViewIds.header_ich)
    IndicesConverHeader mHeader;

    @BindView(ViewIds.recylerview)
    RecyclerView mRecyclerView;
    @BindView(ViewIds.ret_dis_ll)
    RetersDisclaimerCustomView mDisclaimerView;

    /**
     * The clicked view is ignored; the page is always opened from the hosting activity.
     */
    private void openDisclaimerPage(View v) {
        CommonUtils.openUrl(getActivity(), "https://www.bank.example/index/disclaimer.page");
    }


    @Override
    public void showRates(List<CurrencyItem> currencyItemList) {
        // A new adapter replaces any previous one, so each delivery redraws the whole list from
        // the new items.
        mRecyclerView.setAdapter(new CurrencyAdapter(currencyItemList));
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_currencies;
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();

        // When the device is offline no load is requested, so the list keeps whatever it showed
        // before, or stays empty.
        if (CommonUtils.isNetworkConnected(getContext())) {
            // call the api here
            presenter.loadRates();
        }

        // The page view is tracked on every resume, whether or not rates were requested.
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", "content - info")
                .put("app.page.pageInfo.pageName", "markets:currencies")
                .put("app.page.category.pageTitle", "currencies")
                .put("app.page.category.subCategory1", "")
                .put("app.page.category.subCategory2", "")
                .build()
                .trackWithoutContext(true);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View rootView) {
        super.setUpFragmentUI(intent, savedInstanceState, rootView);

        // The listener goes on the disclaimer's title view only, not on the whole disclaimer
        // block.
        ViewUtils.setOnClickListener(mDisclaimerView.getTitle(), new ThrottledClickListener(v -> openDisclaimerPage(v)));

        // The header text is fixed and is set once per UI setup.
        mHeader.setIndexName("CURRENCY PAIRING");

    }

}
