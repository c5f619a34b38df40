package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.applycardcompletion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.applycard3.ApplyCardCompletionView;
import app.applycard3.ApplyCardResultView;

import com.lorsatix.cards_seltedex_extn.models.enquiry.CreditCardDetail;
import com.lorsatix.cards_seltedex_extn.models.enquiry.DebitCardDetail;
import com.lorsatix.cards_seltedex_extn.models.enquiry.EnquiryCCExtResponse;
import com.lorsatix.cards_seltedex_extn.models.enquiry.EnquiryDCExtResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.cashlinereview.response.ReviewsMenuResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.templimitreview.response.TempLimitInitResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.dashboard.more.limitreview.PelveTiaLimitLauncherActivity;

import daas2.DaasLauncher;

import pelnotra.PelnoTra;

import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

/**
 * The completion of a card application or wallet add: loads the customer's cards through its
 * presenter's card enquiry and lists them (description and number); a limit review reply opens
 * the review.
 */
public class ApplyCardCompletionFragment<P extends ApplyCardCompletionView> extends AppBaseFragment<P>
        implements ApplyCardResultView {

    public PelnoTra flowNavigator;

    public DaasLauncher flowConfig;

    @Override
    public int layoutId() {
        return LayoutIds.fragment_card_service_completion;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedState, @NonNull View contentView) {
        super.setUpFragmentUI(intent, savedState, contentView);
        ((TextView) contentView.findViewById(ViewIds.text)).setText(StringRes.cul_add_card_wallet_title);
        contentView.findViewById(ViewIds.cs_save_button).setVisibility(View.GONE);
        contentView.findViewById(ViewIds.cs_share_button).setVisibility(View.GONE);
        contentView.findViewById(ViewIds.back_btn).setOnClickListener(v -> requireActivity().finish());
        presenter.loadCardDetails();
    }

    @Override
    public void showCardEnquiryResult(EnquiryCCExtResponse ccResponse, EnquiryDCExtResponse dcResponse) {
        LinearLayout rows = requireView().findViewById(ViewIds.cs_review_rows);
        rows.removeAllViews();
        if (ccResponse != null && ccResponse.getCreditCards() != null) {
            for (CreditCardDetail card : ccResponse.getCreditCards()) {
                addRow(rows, card.getCardDescription(), card.getDisplayCardNumber());
            }
        }
        if (dcResponse != null && dcResponse.getDebitCards() != null) {
            for (DebitCardDetail card : dcResponse.getDebitCards()) {
                addRow(rows, card.getCardDescription(), card.getDisplayCardNumber());
            }
        }
    }

    private void addRow(LinearLayout rows, String description, String number) {
        TextView row = new TextView(getContext());
        row.setText(String.format("%s: %s", description, number));
        rows.addView(row);
    }

    @Override
    public void onLimitReviewInit(ReviewsMenuResponse response, int position) {
        startActivity(PelveTiaLimitLauncherActivity.newReviewsMenuIntent(requireContext(), position, response));
    }

    @Override
    public void onTempLimitInit(TempLimitInitResponse response, int position) {
        startActivity(PelveTiaLimitLauncherActivity.newTempLimitReviewIntent(requireContext(), 4, response));
    }
}
