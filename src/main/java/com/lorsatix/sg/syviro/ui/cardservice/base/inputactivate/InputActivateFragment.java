/*
 * Shows the review of a card activation and sends it. setUpFragmentUI reads the review rows, the
 * notes and the card from the fragment's arguments, fills the bound views and wires two clicks:
 * the notes link and the activate button. The activate button goes through activate(), which hands
 * the card, the rows, the notes and two resolved labels to InputActivatePresenter.activateCard.
 * Subclasses supply the title, header and link texts and the back handling. The view fields are
 * filled by InputActivateFragment_ViewBinding, and setUpFragmentUI dereferences them, so binding
 * has to happen before it runs.
 */
package com.lorsatix.sg.syviro.ui.cardservice.base.inputactivate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import activation.CardActivationView;

import com.lorsatix.sg.syviro.models.cardservice.responce.CardList;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.cardservice.base.models.ReviewModel;
import com.lorsatix.ui.components.DBSButton;

import java.util.ArrayList;
import java.util.List;

import res.LayoutIds;
import res.StringRes;

/**
 * Review step of a card activation: shows the chosen card's rows ("reviewitem"), its notes behind
 * a link ("reviewitem_note") and the activate button, which activates the card
 * ("selectedCardDetails") through the presenter. The subclass shows the outcome.
 *
 * @param <T> kept for the subclasses' declarations; not used here
 */
public abstract class InputActivateFragment<T> extends AppBaseFragment<InputActivatePresenter> implements CardActivationView {

    public TextView titleView;
    public TextView reviewHeaderView;
    public LinearLayout reviewRowsLayout;
    public TextView notesLinkView;
    public TextView notesView;
    public DBSButton activateButton;

    /**
     * Starts as an empty list, so the row loop and the presenter call still work when the
     * arguments carry no "reviewitem".
     */
    public ArrayList<ReviewModel> reviewRows = new ArrayList<>();
    /**
     * Starts as an empty string rather than null, so the notes view and the presenter get text
     * even without arguments.
     */
    public String notes = "";
    /**
     * Stays null when there are no arguments or no parcelable under "selectedCardDetails";
     * activate() checks for that case.
     */
    public CardList selectedCard;

    public abstract String getReviewNotesLinkText();

    public abstract String getActivateCardTitle();

    public abstract String getReviewHeaderText();

    public abstract void handleBackButton();

    @Override
    public int layoutId() {
        return LayoutIds.fragment_card_service_activate;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedState, @NonNull View contentView) {
        super.setUpFragmentUI(intent, savedState, contentView);
        Bundle args = getArguments();
        if (args != null) {
            // A missing list leaves the empty default in place instead of replacing it with null.
            ArrayList<ReviewModel> rows = args.getParcelableArrayList("reviewitem");
            if (rows != null) {
                reviewRows = rows;
            }
            // The two-argument getString returns "" when the key is absent, so notes is never set
            // to null here.
            notes = args.getString("reviewitem_note", "");
            selectedCard = args.getParcelable("selectedCardDetails");
        }
        titleView.setText(getActivateCardTitle());
        reviewHeaderView.setText(getReviewHeaderText());
        // Each row becomes one TextView appended to the layout, which is not cleared first.
        for (ReviewModel row : reviewRows) {
            TextView rowView = new TextView(getContext());
            // A row with title "Card" and value "Visa" shows "Card: Visa" when subValue is null,
            // and "Card: Visa 1234" when subValue is "1234".
            rowView.setText(row.getSubValue() == null
                    ? String.format("%s: %s", row.getTitle(), row.getValue())
                    : String.format("%s: %s %s", row.getTitle(), row.getValue(), row.getSubValue()));
            reviewRowsLayout.addView(rowView);
        }
        notesLinkView.setText(getReviewNotesLinkText());
        notesView.setText(notes);
        // The link shows or hides the notes.
        notesLinkView.setOnClickListener(v -> notesView.setVisibility(
                notesView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // The button goes through activate() so that the missing-card check runs before any
        // request.
        activateButton.setOnClickListener(v -> activate());
    }

    /**
     * Without a card in the arguments there is nothing to activate.
     */
    public final void activate() {
        if (selectedCard == null) {
            onError(getString(StringRes.cs_no_card_selected));
            return;
        }
        // The two labels are resolved to strings here; the presenter uses them as the titles of
        // the status row and the reference row it builds from the response.
        presenter.activateCard(selectedCard, reviewRows, notes,
                getString(StringRes.cs_card_status_label), getString(StringRes.cs_reference_label));
    }
}
