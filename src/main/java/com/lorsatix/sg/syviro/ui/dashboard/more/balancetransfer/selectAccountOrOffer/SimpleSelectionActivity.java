/*
 * setUpActivityUI reads the eligibility response and the page type from the intent, titles the
 * page, and fills a plain list with the labels that labels() builds for that type. A tap returns
 * the tapped position with the page type and closes the page. Because labels keeps the response's
 * order, the caller can use the returned position as an index into the same list of the response
 * it passed in.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.balancetransfer.selectAccountOrOffer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.BalanceTransferEligibilityResponse;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.CreditCardDetail;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.CreditCardOffer;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.PelveTiaCardDetail;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.PelveTiaOffer;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.RetailAccountDetail;
import com.lorsatix.sg.syviro.ui.base.ActivityPresenter;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one entry of the balance transfer eligibility: a cash line or credit card account, an
 * offer, or the disbursement account, as the requested page type says. The chosen position and
 * the page type go back to the caller as "position" and "req_page_type".
 */
public class SimpleSelectionActivity extends AppBaseActivity<ActivityPresenter<?>> implements AppView {

    /**
     * What the page lists.
     */
    public enum TYPE {
        PELVETIA_ACCOUNT,
        PELVETIA_OFFER,
        CREDIT_CARD_ACCOUNTS,
        CREDIT_CARD_OFFER,
        RETAIL_ACCOUNT
    }

    /**
     * Set from the intent before the list is filled; the click handler echoes it back, so a caller
     * that opens several kinds of page can tell which one answered.
     */
    public TYPE pageType;

    @Override
    public int layoutId() {
        return R.layout.activity_simple_selection;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        BalanceTransferEligibilityResponse response = intent.getParcelableExtra("balanceTransferActivityResponse");
        pageType = (TYPE) intent.getSerializableExtra("req_page_type");

        NavigationBar toolBar = findViewById(R.id.toolBar);
        // Both offer types share the offer title; the three account types get the generic select
        // title.
        toolBar.setTitleText(getString(pageType == TYPE.PELVETIA_OFFER || pageType == TYPE.CREDIT_CARD_OFFER
                ? R.string.balance_transfer_offer : R.string.pls_select));
        toolBar.addBackButtonListener(view -> onBackPressed());

        ListView list = findViewById(R.id.selectionList);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels(response, pageType)));
        // Example: on a CREDIT_CARD_OFFER page with two offers, tapping the second returns
        // position 1 and CREDIT_CARD_OFFER with RESULT_OK.
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent result = new Intent();
            result.putExtra("position", position);
            result.putExtra("req_page_type", pageType);
            setResult(RESULT_OK, result);
            finish();
        });
    }

    /**
     * The text of each entry of the list the page type names, in the response's order.
     */
    public static List<String> labels(BalanceTransferEligibilityResponse response, TYPE type) {
        List<String> labels = new ArrayList<>();
        // There is one case for each of the five types and no default; a null type makes the
        // switch throw NullPointerException.
        switch (type) {
            case PELVETIA_ACCOUNT:
                // Accounts show their formatted number, offers their offer text and retail
                // accounts their account details; an empty list in the response gives an empty
                // page.
                for (PelveTiaCardDetail account : response.getPelveTiaCardDetails()) labels.add(account.getFormattedAccNumber());
                break;
            case PELVETIA_OFFER:
                for (PelveTiaOffer offer : response.getPelveTiaOffer()) labels.add(offer.getOffer());
                break;
            case CREDIT_CARD_ACCOUNTS:
                for (CreditCardDetail account : response.getCreditCardDetails()) labels.add(account.getFormattedAccNumber());
                break;
            case CREDIT_CARD_OFFER:
                for (CreditCardOffer offer : response.getCreditCardOffer()) labels.add(offer.getOffer());
                break;
            case RETAIL_ACCOUNT:
                for (RetailAccountDetail account : response.getRetailAccountDetails()) labels.add(account.getAccountDetails());
                break;
        }
        return labels;
    }
}
