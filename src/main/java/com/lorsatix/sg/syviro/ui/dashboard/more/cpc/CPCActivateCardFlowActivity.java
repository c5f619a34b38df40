package com.lorsatix.sg.syviro.ui.dashboard.more.cpc;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.ui.base.ActivityPresenter;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.cardservice.activatecreditcard.creditcardselection.CreditCardSelectionFragment;

import resources.LayoutIds;
import resources.ViewIds;

/**
 * Hosts the credit card activation flow, starting at the card selection; the intent's extras
 * (such as "ccDetailCardNum") become the selection screen's arguments.
 */
public class CPCActivateCardFlowActivity extends AppBaseActivity<ActivityPresenter> implements AppView {

    @Override
    public int layoutId() {
        return LayoutIds.activity_apply_container;
    }

    /**
     * The selection screen is not put on the back stack, so back from it leaves this activity.
     */
    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        if (bundle == null) {
            addFragment(ViewIds.launcheractivity_container,
                    CreditCardSelectionFragment.newInstance(intent.getExtras()), getSupportFragmentManager(), false);
        }
    }
}
