package com.lorsatix.sg.syviro.ui.cardservice.cardlinkage;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.ui.base.ActivityPresenter;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.cardservice.cardlinkage.cardselection.CardLinkageSelectionFragment;

import resources.LayoutIds;
import resources.ViewIds;

/**
 * Hosts the linkage of accounts to a debit card (LINK_CARD_TO_ACCOUNT), starting at the choice of
 * the card; back from the choice leaves this activity.
 */
public class CardLinkageActivity extends AppBaseActivity<ActivityPresenter> implements AppView {

    @Override
    public int layoutId() {
        return LayoutIds.activity_apply_container;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        if (bundle == null) {
            addFragment(ViewIds.launcheractivity_container, new CardLinkageSelectionFragment(), getSupportFragmentManager(), false);
        }
    }
}
