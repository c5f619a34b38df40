/*
 * Shows the reviews-menu reply's status message in the limit review layout. newInstance puts the
 * reply into the arguments as a Parcelable under KEY_REVIEWS_MENU_RESPONSE, and setUpFragmentUI
 * reads it back and fills the message text. The introduction subclass reuses both the key and the
 * layout.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.limitreview.apply;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.models.dashboard.more.cashlinereview.response.ReviewsMenuResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.BasePresenter;

import res.LayoutIds;
import res.ViewIds;

/**
 * The apply step of the Pelvetia credit limit review, with the review's start (its reply's
 * message) from the reviews menu.
 */
public class PelveTiaLimitApplyFragment extends AppBaseFragment<BasePresenter> {

    /**
     * PelvetiaLimitIntroductionFragment's factory stores its reply under this same key, so this
     * class's setUpFragmentUI can read it for both screens.
     */
    public static final String KEY_REVIEWS_MENU_RESPONSE = "reviews_menu_response";

    public static PelveTiaLimitApplyFragment newInstance(ReviewsMenuResponse response) {
        PelveTiaLimitApplyFragment fragment = new PelveTiaLimitApplyFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_REVIEWS_MENU_RESPONSE, response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        // A missing or null reply passes null to setText, which leaves the message empty instead
        // of throwing.
        ReviewsMenuResponse response = requireArguments().getParcelable(KEY_REVIEWS_MENU_RESPONSE);
        ((TextView) view.findViewById(ViewIds.limit_review_message)).setText(response == null ? null : response.getStatusMsg());
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_limit_review;
    }
}
