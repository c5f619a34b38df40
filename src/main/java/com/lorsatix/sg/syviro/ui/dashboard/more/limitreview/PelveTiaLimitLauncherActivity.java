/*
 * Hosts one of three limit-review screens in a single container, picked by an integer type carried
 * in the launch intent. The two static factories build that intent, each packing the type plus
 * either a reviews-menu response or a temporary-limit init response. setUpActivityUI reads both
 * back and adds the matching fragment.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.limitreview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.models.dashboard.more.cashlinereview.response.ReviewsMenuResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.templimitreview.response.TempLimitInitResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.limitreview.apply.PelveTiaLimitApplyFragment;
import com.lorsatix.sg.syviro.ui.dashboard.more.limitreview.introduction.PelvetiaLimitIntroductionFragment;
import com.lorsatix.sg.syviro.ui.dashboard.more.limitreview.temporarylimitreview.apply.TemporaryLimitApplyFragment;

import pelvetia.PelveTiaLimitPresenter;
import res.LayoutIds;
import res.ViewIds;

public class PelveTiaLimitLauncherActivity extends AppBaseActivity<PelveTiaLimitPresenter> {

    /**
     * Only the reviews-menu extra is set, so passing type 4 here would give the temporary-limit
     * fragment a null response.
     */
    public static Intent newReviewsMenuIntent(Context context, int type, ReviewsMenuResponse response) {
        Intent intent = new Intent(context, PelveTiaLimitLauncherActivity.class);
        intent.putExtra("com.lorsatix.sg.syviro.ui.dashboard.more.cashlinelimitreview.EXTRA_CLASS_TYPE", type);
        intent.putExtra("com.lorsatix.sg.syviro.ui.dashboard.more.cashlinelimitreview.apply.review.menu.response", response);

        return intent;
    }

    /**
     * No reviews-menu extra is set, so any type other than 4 would open a screen built from a null
     * reviews response.
     */
    public static Intent newTempLimitReviewIntent(Context context, int type, TempLimitInitResponse response) {
        Intent intent = new Intent(context, PelveTiaLimitLauncherActivity.class);
        intent.putExtra("com.lorsatix.sg.syviro.ui.dashboard.more.cashlinelimitreview.EXTRA_CLASS_TYPE", type);
        intent.putExtra("com.lorsatix.sg.syviro.ui.dashboard.more.cashlinelimitreview.temp.limit.review", response);
        return intent;
    }

    /**
     * Starts at 0 and is overwritten from the intent in setUpActivityUI; a missing type extra also
     * reads as 0 and selects the apply screen.
     */
    public int classType = 0;

    public void setClassType(int classType) {
        this.classType = classType;
    }

    @Override
    public int layoutId() {
        return LayoutIds.activity_container;
    }

    @Override
    public boolean onBackButtonPressed() {
        return super.onBackButtonPressed();
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        setClassType(intent.getIntExtra("com.lorsatix.sg.syviro.ui.dashboard.more.cashlinelimitreview.EXTRA_CLASS_TYPE", 0));
        ReviewsMenuResponse reviewsDetails = intent.getParcelableExtra("com.lorsatix.sg.syviro.ui.dashboard.more.cashlinelimitreview.apply.review.menu.response");
        // Both extras are read whatever the type, and whichever one the factory did not set comes
        // back null.
        TempLimitInitResponse tempLimitInitResponse = intent.getParcelableExtra("com.lorsatix.sg.syviro.ui.dashboard.more.cashlinelimitreview.temp.limit.review");
        // Types 0 and 1 open the apply screen, 4 the temporary limit review, anything else the introduction
        if (getClassType() == 0 || getClassType() == 1) {
            customAddFragment(ViewIds.launcheractivity_container, PelveTiaLimitApplyFragment.newInstance(reviewsDetails),
                    getSupportFragmentManager(), true);
        } else if (getClassType() == 4){
            // The overseas flag comes from an extra neither factory sets, so it is false unless
            // the caller adds it to the returned intent.
            customAddFragment(ViewIds.launcheractivity_container,
                    TemporaryLimitApplyFragment.newInstance(tempLimitInitResponse, intent.getBooleanExtra("use_card_overseas", false)),
                    getSupportFragmentManager(), true);
        } else {
            customAddFragment(ViewIds.launcheractivity_container, PelvetiaLimitIntroductionFragment.newInstance(reviewsDetails),
                    getSupportFragmentManager(), true);
        }
    }


    public int getClassType() {
        return this.classType;
    }
}
