package com.lorsatix.sg.solvaza.oet.equityinfo;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity;
import com.lorsatix.sg.solvaza.models.common.SecurityDetails;
import com.lorsatix.sg.solvaza.oet.oetgraph.OETGraphFragment;

/**
 * The information page of one security ("GET_SECURITY_DETAILS" of the intent): its symbol and
 * market in the tool bar over the security's price chart.
 */
public class EquityInfoActivity extends WealthAppBaseActivity<AppBaseView> implements AppView {

    @Override
    public TransitionView.Transition getViewTransition() {
        return TransitionView.Transition.HORIZONTAL;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_equity_info;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        SecurityDetails securityDetails = intent.getParcelableExtra("GET_SECURITY_DETAILS");
        String title = securityDetails == null ? getString(R.string.oet_equity_info_title)
                : securityDetails.getSecuritySymbol() + " " + securityDetails.getSecurityMarket();
        setupToolBar(title, LeftButtonType.BACK);
        // Added once; on re-creation the fragment manager restores it.
        if (bundle == null && securityDetails != null) {
            customAddFragment(R.id.fl_equity_info_graph, OETGraphFragment.newInstance(securityDetails),
                    getSupportFragmentManager(), false);
        }
    }
}
