package com.lorsatix.sg.syviro.ui.cardservice.base.cardselection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.javaui.accountlist.DBSAccount;
import com.lorsatix.javaui.accountlist.DBSAccountList;
import com.lorsatix.sg.syviro.models.cardservice.responce.CardList;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;

import java.util.ArrayList;
import java.util.List;

import res.LayoutIds;
import res.StringRes;

import selection.CardSelectionView;

/**
 * First step of a card activation: lists the customer's cards that wait to be activated. Choosing
 * one (or arriving with a card number from the card detail screen) opens the subclass's review
 * screen through openReviewScreen.
 *
 * @param <T> kept for the subclasses' declarations; not used here
 */
public abstract class CardSelectionFragment<T> extends AppBaseFragment<CardSelectionPresenter> implements CardSelectionView {

    public ImageView backBtnRef;
    public TextView titleView;
    public DBSAccountList cardListView;

    /**
     * The number of the card to activate without asking, or null to let the customer choose.
     */
    public String cardNumber;

    public List<CardList> cards = new ArrayList<>();

    public abstract String getSelectCardTitle();

    public abstract void handleBackButton();

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_card_service_selection;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedState, @NonNull View contentView) {
        super.setUpFragmentUI(intent, savedState, contentView);
        titleView.setText(getSelectCardTitle());
        cardListView.setSelectionType(0);
        cardListView.setOnItemSelectListener((account, selected) -> selectCard(account.getAccountNumber()));
        presenter.loadCards();
    }

    /**
     * With a card number given, the card with that number is opened straight away; a number that
     * matches no card leaves the list to choose from.
     */
    @Override
    public void showCards(List<CardList> cardList) {
        cards = cardList;
        if (cardNumber != null && !cardNumber.isEmpty() && selectCard(cardNumber)) {
            return;
        }
        List<DBSAccount> rows = new ArrayList<>();
        for (CardList card : cardList) {
            DBSAccount row = new DBSAccount();
            row.setAccountName(card.getCardDesc());
            row.setAccountNumber(card.getCardNumberDisplay());
            rows.add(row);
        }
        cardListView.setAccounts(rows);
    }

    /**
     * Opens the review of the card shown with this number; false when no loaded card has it.
     */
    public final boolean selectCard(String number) {
        for (CardList card : cards) {
            if (number.equals(card.getCardNumberDisplay())) {
                presenter.selectCard(card, getString(StringRes.cs_card_label), getString(StringRes.cs_linked_account_label),
                        getString(StringRes.cs_activate_notes));
                return true;
            }
        }
        return false;
    }

    /**
     * Back on top after an activation: the screen is made reachable again and the list reloaded.
     */
    public void refreshCards() {
        getView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        cardNumber = null;
        presenter.loadCards();
    }
}
