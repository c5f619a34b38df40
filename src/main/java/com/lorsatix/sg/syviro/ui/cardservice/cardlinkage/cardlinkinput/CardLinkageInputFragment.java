/*
 * Lets the customer choose a card's primary, secondary and other linked accounts, and opens the
 * review of that choice. setUpFragmentUI reads the card, finds the views, wires each row and link
 * to the presenter, and loads the card's account details into the presenter. The presenter then
 * drives the screen through the CardLinkageInputView methods. A show*Accounts call records the
 * slot in picker and opens the shared account list. A pick closes the list and is routed back to
 * the presenter by that slot. openReview pushes CardLinkageReviewFragment into the same container.
 */
package com.lorsatix.sg.syviro.ui.cardservice.cardlinkage.cardlinkinput;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.javaui.accountlist.DBSAccount;
import com.lorsatix.javaui.accountlist.DBSAccountList;
import com.lorsatix.sg.syviro.models.cardservice.cardlinkage.AccountList;
import com.lorsatix.sg.syviro.models.cardservice.cardlinkage.GetCardAccountDetailsResponse;
import com.lorsatix.sg.syviro.models.cardservice.cardlinkage.LinkCardToAccountSubmitRequest;
import com.lorsatix.sg.syviro.models.cardservice.responce.CardList;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.cardservice.base.models.ReviewModel;
import com.lorsatix.sg.syviro.ui.cardservice.cardlinkage.cardlinkreview.CardLinkageReviewFragment;

import java.util.List;

import app.item.ItemInfo;

import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

/**
 * The accounts linked to one card ("selectedCardDetails"): its primary, secondary and other
 * accounts as the bank holds them, each changed through the account list below them; the submit
 * button checks the choice and opens its review.
 */
public class CardLinkageInputFragment extends AppBaseFragment<CardLinkageInputPresenter> implements CardLinkageInputView {

    /** Which slot the account list is choosing for. */
    public enum Picker {PRIMARY, SECONDARY, OTHER}

    /**
     * Set from the arguments during setup, and used without a null check when the card line is
     * drawn.
     */
    public CardList card;
    public TextView primaryView;
    public TextView secondaryView;
    public TextView addOtherBelowPrimary;
    public TextView addOtherBelowSecondary;
    public TextView addOtherView;
    public LinearLayout otherAccountsLayout;
    public DBSAccountList pickerList;
    /**
     * Null until the first list opens; onAccountPicked sends any pick whose slot is not PRIMARY or
     * SECONDARY, null included, to the other-account path.
     */
    public Picker picker;
    /**
     * Cached from the last updateOtherAccounts call and false until then. The two add-below links
     * also test it, so they can show only after the presenter has reported the other accounts at
     * least once.
     */
    public boolean canAddOther;

    public static CardLinkageInputFragment newInstance(CardList card) {
        CardLinkageInputFragment fragment = new CardLinkageInputFragment();
        Bundle args = new Bundle();
        // The key matches the one setUpFragmentUI reads with requireArguments, which throws if the
        // fragment was built without arguments.
        args.putParcelable("selectedCardDetails", card);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_card_linkage_input;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedState, @NonNull View contentView) {
        super.setUpFragmentUI(intent, savedState, contentView);
        card = requireArguments().getParcelable("selectedCardDetails");
        ((TextView) contentView.findViewById(ViewIds.text)).setText(getString(StringRes.cl_title));
        // Back pops the parent fragment manager's back stack instead of leaving the activity.
        contentView.findViewById(ViewIds.back_btn).setOnClickListener(v -> getParentFragmentManager().popBackStack());
        ((TextView) contentView.findViewById(ViewIds.cl_card)).setText(
                String.format("%s %s", card.getCardDesc(), card.getCardNumberDisplay()));
        primaryView = contentView.findViewById(ViewIds.cl_primary_account);
        secondaryView = contentView.findViewById(ViewIds.cl_secondary_account);
        addOtherBelowPrimary = contentView.findViewById(ViewIds.cl_add_other_below_primary);
        addOtherBelowSecondary = contentView.findViewById(ViewIds.cl_add_other_below_secondary);
        addOtherView = contentView.findViewById(ViewIds.cl_add_other);
        otherAccountsLayout = contentView.findViewById(ViewIds.cl_other_accounts);
        pickerList = contentView.findViewById(ViewIds.cl_account_picker);
        primaryView.setOnClickListener(v -> presenter.showPrimaryAccountPicker());
        secondaryView.setOnClickListener(v -> presenter.showSecondaryAccountPicker());
        // All three add links ask for a new other account with the tag "NEWONE"; existing rows
        // pass their own item description instead.
        for (TextView add : new TextView[]{addOtherBelowPrimary, addOtherBelowSecondary, addOtherView}) {
            add.setOnClickListener(v -> presenter.showOtherAccountPicker("NEWONE"));
        }
        // The checked flag is not read, so every selection event counts as a pick for the current
        // slot.
        pickerList.setOnItemSelectListener((account, checked) -> onAccountPicked(account));
        contentView.findViewById(ViewIds.cl_submit_button).setOnClickListener(v -> presenter.onSubmit());
        // The subscription is registered with the presenter's addDisposable. On success,
        // setCardDetails gets the card and the response before onAccountDetailsLoaded is called
        // with that response.
        presenter.addDisposable(presenter.baseRepository.getCardAccountDetails(card).subscribe(
                new BaseResponseConsumer<GetCardAccountDetailsResponse>(true, this) {
                    @Override
                    public void process(@NonNull GetCardAccountDetailsResponse response) {
                        presenter.setCardDetails(card, response);
                        presenter.onAccountDetailsLoaded(response);
                    }
                }, new ErrorConsumer(this) {
                }));
    }

    /**
     * The list's ids are what the presenter takes back: a position for the primary and the
     * secondary, the slot being edited (-1 for a new one) for an other account.
     */
    public final void onAccountPicked(DBSAccount account) {
        // The list closes before the presenter is called; if the presenter opens another list,
        // showPicker makes it visible again.
        pickerList.setVisibility(View.GONE);
        if (picker == Picker.PRIMARY) {
            presenter.onPrimaryAccountSelected(account.getId());
        } else if (picker == Picker.SECONDARY) {
            presenter.selectSecondaryAccount(account.getId());
        } else {
            // An other-account pick also passes the account number, alongside the id the other two
            // slots use.
            presenter.setOtherAccount(account.getAccountNumber(), account.getId());
        }
    }

    public final void showPicker(Picker which, List<DBSAccount> accounts) {
        // The slot is recorded before the list shows, so the next selection is routed to this
        // slot; setAccounts replaces whatever the list held before.
        picker = which;
        pickerList.setAccounts(accounts);
        pickerList.setVisibility(View.VISIBLE);
    }

    private String describe(int slot, AccountList account) {
        // slot is a string resource id for the label. A null account shows the label with the
        // choose-account text; an account with display name "Savings" and number "123" shows the
        // label followed by "Savings 123".
        return String.format("%s: %s", getString(slot), account == null ? getString(StringRes.cl_choose_account)
                : account.getAccountDisplayName() + " " + account.getAccountNumber());
    }

    @Override
    public void showMessageDialog(String message, String title) {
        showAlertDialog(message, title);
    }

    @Override
    public void showPrimaryAccount(AccountList account) {
        primaryView.setText(describe(StringRes.cs_preview_Primary, account));
    }

    @Override
    public void showSecondaryAccount(AccountList account, boolean hasCandidates) {
        secondaryView.setText(describe(StringRes.cs_preview_secondary, account));
        // The text is set even when the row is hidden, so the row already shows the current
        // account if a later call makes it visible.
        secondaryView.setVisibility(hasCandidates ? View.VISIBLE : View.GONE);
    }

    /**
     * Each row opens the list for its slot; its remove link takes it out. The "add other" links
     * show only while another account may be added.
     */
    @Override
    public void updateOtherAccounts(List<ItemInfo> items, boolean canAddOther) {
        this.canAddOther = canAddOther;
        // Clearing first means each call rebuilds the rows from items instead of appending to the
        // earlier ones.
        otherAccountsLayout.removeAllViews();
        for (ItemInfo item : items) {
            TextView row = new TextView(getContext());
            row.setText(String.format("%s: %s", item.getTitle(), item.getSubtitle()));
            // The item's description names the slot for the presenter, both when the row reopens
            // the list and when its remove link drops it.
            row.setOnClickListener(v -> presenter.showOtherAccountPicker(item.getDescription()));
            otherAccountsLayout.addView(row);
            TextView remove = new TextView(getContext());
            remove.setText(getString(StringRes.cl_remove_account));
            remove.setOnClickListener(v -> presenter.removeOtherAccount(item.getDescription()));
            otherAccountsLayout.addView(remove);
        }
        // With no other rows, this link stays hidden even when more may be added; then only the
        // links below the primary and the secondary account can offer the addition.
        addOtherView.setVisibility(canAddOther && !items.isEmpty() ? View.VISIBLE : View.GONE);
        // The presenter is told to refresh the action buttons once the rows have been rebuilt.
        presenter.updateActionButtons();
    }

    @Override
    public void showAddOtherBelowPrimary(boolean show) {
        // The link needs both the presenter's flag and the cached canAddOther; for example,
        // show=true with canAddOther=false keeps it hidden.
        addOtherBelowPrimary.setVisibility(show && canAddOther ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAddOtherBelowSecondary(boolean show) {
        addOtherBelowSecondary.setVisibility(show && canAddOther ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPrimaryAccounts(List<DBSAccount> accounts) {
        showPicker(Picker.PRIMARY, accounts);
    }

    @Override
    public void showSecondaryAccounts(List<DBSAccount> accounts) {
        showPicker(Picker.SECONDARY, accounts);
    }

    @Override
    public void showOtherAccounts(List<DBSAccount> accounts) {
        showPicker(Picker.OTHER, accounts);
    }

    @Override
    public void openReview(List<ReviewModel> reviewItems, String notes, CardList card, LinkCardToAccountSubmitRequest request) {
        // The review gets the rows, the card and the prepared submit request.
        addFragment(ViewIds.launcheractivity_container, CardLinkageReviewFragment.newInstance(reviewItems, card, request),
                getParentFragmentManager(), true);
    }
}
