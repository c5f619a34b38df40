/*
 * Shows the temporary limit init reply's status message in the shared limit review layout.
 * newInstance stores the reply as a Parcelable and the overseas-use choice as a boolean in the
 * arguments. setUpFragmentUI reads back only the reply.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.limitreview.temporarylimitreview.apply;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.models.dashboard.more.templimitreview.response.TempLimitInitResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.BasePresenter;

import res.LayoutIds;
import res.ViewIds;

/**
 * The apply step of a temporary credit limit review, with the review's start (its reply's
 * message) and whether the card is to be used overseas.
 */
public class TemporaryLimitApplyFragment extends AppBaseFragment<BasePresenter> {

    public static final String KEY_TEMP_LIMIT_RESPONSE = "temp_limit_init_response";
    /**
     * Argument key under which newInstance stores the overseas-use choice as a boolean.
     */
    public static final String KEY_USE_CARD_OVERSEAS = "use_card_overseas";

    public static TemporaryLimitApplyFragment newInstance(TempLimitInitResponse response, boolean useCardOverseas) {
        TemporaryLimitApplyFragment fragment = new TemporaryLimitApplyFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_TEMP_LIMIT_RESPONSE, response);
        args.putBoolean(KEY_USE_CARD_OVERSEAS, useCardOverseas);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        // A null or absent reply gives an empty message rather than an exception.
        TempLimitInitResponse response = requireArguments().getParcelable(KEY_TEMP_LIMIT_RESPONSE);
        ((TextView) view.findViewById(ViewIds.limit_review_message)).setText(response == null ? null : response.getStatusMsg());
    }

    @Override
    public int layoutId() {
        // This is the same layout as the Pelvetia apply step, so both screens find their message
        // view by limit_review_message.
        return LayoutIds.fragment_limit_review;
    }
}
