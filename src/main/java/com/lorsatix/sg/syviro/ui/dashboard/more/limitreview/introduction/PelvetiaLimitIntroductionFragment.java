/*
 * Extends the apply step's screen. The parent's setUpFragmentUI sets the status message first. The
 * same argument reply is then read again, and one text row is added for each entry of the
 * creditLines array inside the reply's poiRmRec JSON. The parent's layout is kept, so
 * fragment_limit_review must hold a LinearLayout with id limit_review_lines.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.limitreview.introduction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.dashboard.more.cashlinereview.response.ReviewsMenuResponse;
import com.lorsatix.sg.syviro.ui.dashboard.more.limitreview.apply.PelveTiaLimitApplyFragment;

import res.ViewIds;

/**
 * The introduction to the Pelvetia credit limit review: the apply step's message, then the
 * review's credit lines.
 */
public class PelvetiaLimitIntroductionFragment extends PelveTiaLimitApplyFragment {

    /**
     * Mirrors the parent's factory but builds this subclass, because only this subclass adds the
     * credit lines.
     */
    public static PelvetiaLimitIntroductionFragment newInstance(ReviewsMenuResponse response) {
        PelvetiaLimitIntroductionFragment fragment = new PelvetiaLimitIntroductionFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_REVIEWS_MENU_RESPONSE, response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        // Runs first, so the message is set before any credit line rows are appended.
        super.setUpFragmentUI(intent, savedInstanceState, view);
        showCreditLines(view.findViewById(ViewIds.limit_review_lines),
                requireArguments().getParcelable(KEY_REVIEWS_MENU_RESPONSE));
    }

    /** Each credit line of the review's record (poiRmRec's creditLines), with its limits. */
    private void showCreditLines(LinearLayout lines, ReviewsMenuResponse response) {
        // Any missing link in the chain leaves the list untouched: no reply, no transaction
        // details, no record, a record that is not a JSON object, or no creditLines key.
        if (response == null || response.getInitTransDet() == null || response.getInitTransDet().getPoiRmRec() == null
                || !response.getInitTransDet().getPoiRmRec().isJsonObject()
                || !response.getInitTransDet().getPoiRmRec().getAsJsonObject().has("creditLines")) {
            return;
        }
        for (JsonElement element : response.getInitTransDet().getPoiRmRec().getAsJsonObject().getAsJsonArray("creditLines")) {
            JsonObject line = element.getAsJsonObject();
            TextView text = new TextView(requireContext());
            // Each row fills the limit_review_line string with the line's product, account number,
            // credit limit and available limit, in that order.
            text.setText(getString(R.string.limit_review_line, line.get("product").getAsString(),
                    line.get("accountNumber").getAsString(), line.get("creditLimit").getAsString(),
                    line.get("availableLimit").getAsString()));
            // Rows are appended after whatever the container already holds.
            lines.addView(text);
        }
    }
}
