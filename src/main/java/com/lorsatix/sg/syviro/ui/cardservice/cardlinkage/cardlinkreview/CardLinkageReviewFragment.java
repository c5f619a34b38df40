/*
 * Shows the card's new linkage and submits it. newInstance stores the rows and the card in the
 * arguments and keeps the submit request in a field. setUpFragmentUI draws one line per row. The
 * confirm button sends the request through the presenter's repository. Once the submission
 * succeeds, the title and the button text change, and the button finishes the activity instead of
 * submitting again.
 */
package com.lorsatix.sg.syviro.ui.cardservice.cardlinkage.cardlinkreview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.cardservice.cardlinkage.LinkCardToAccountSubmitRequest;
import com.lorsatix.sg.syviro.models.cardservice.responce.CardList;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.base.BasePresenterImpl;
import com.lorsatix.sg.syviro.ui.cardservice.base.models.ReviewModel;
import com.lorsatix.ui.components.DBSButton;

import java.util.ArrayList;
import java.util.List;

import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

/**
 * Review of a card's new linkage ("reviewitem": the card and its accounts by slot). Confirming
 * sends the change the input step built; once the bank has taken it, the rows stand as the card's
 * linked accounts and the button leaves the flow.
 */
public class CardLinkageReviewFragment extends AppBaseFragment<BasePresenterImpl<AppView>> implements AppView {

    /**
     * Held only in this field, set by newInstance, and not written to the arguments.
     */
    public LinkCardToAccountSubmitRequest request;

    public static CardLinkageReviewFragment newInstance(List<ReviewModel> reviewItems, CardList card,
                                                        LinkCardToAccountSubmitRequest request) {
        CardLinkageReviewFragment fragment = new CardLinkageReviewFragment();
        Bundle args = new Bundle();
        // putParcelableArrayList needs an ArrayList, so the given list is copied into one.
        args.putParcelableArrayList("reviewitem", new ArrayList<>(reviewItems));
        args.putParcelable("selectedCardDetails", card);
        fragment.setArguments(args);
        fragment.request = request;
        return fragment;
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_card_linkage_review;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedState, @NonNull View contentView) {
        super.setUpFragmentUI(intent, savedState, contentView);
        TextView title = contentView.findViewById(ViewIds.text);
        title.setText(getString(StringRes.cl_review_title));
        contentView.findViewById(ViewIds.back_btn).setOnClickListener(v -> getParentFragmentManager().popBackStack());
        LinearLayout rowsLayout = contentView.findViewById(ViewIds.cs_review_rows);
        // requireArguments throws if the fragment was not created through newInstance.
        List<ReviewModel> rows = requireArguments().getParcelableArrayList("reviewitem");
        for (ReviewModel row : rows) {
            TextView rowView = new TextView(getContext());
            // The line always has three parts; String.format renders a null subValue as "null", so
            // the rows are expected to carry one.
            rowView.setText(String.format("%s: %s %s", row.getTitle(), row.getValue(), row.getSubValue()));
            rowsLayout.addView(rowView);
        }
        DBSButton confirm = contentView.findViewById(ViewIds.cl_confirm_button);
        confirm.setText(getString(StringRes.cl_confirm));
        // Until a submission succeeds, each tap starts a new submission and registers it with the
        // presenter's addDisposable.
        confirm.setOnClickListener(v -> presenter.addDisposable(presenter.baseRepository.submitCardLinkage(request).subscribe(
                new BaseResponseConsumer<BaseResponse>(true, this) {
                    @Override
                    public void process(@NonNull BaseResponse response) {
                        // title and confirm are the views captured at setup, so the success
                        // handler updates the screen that made the request.
                        title.setText(getString(StringRes.cl_linked_title));
                        confirm.setText(getString(StringRes.cl_done));
                        // Replacing the listener ends submission: later taps finish the hosting
                        // activity.
                        confirm.setOnClickListener(done -> requireActivity().finish());
                    }
                }, new ErrorConsumer(this) {
                })));
    }
}
