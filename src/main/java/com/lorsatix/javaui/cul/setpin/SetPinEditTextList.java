package com.lorsatix.javaui.cul.setpin;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsatix.javaui.cul.setpin.cmodels.CardListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The set-PIN list of a card application: for each card its name, a field for the new PIN and a
 * field to confirm it, each taking at most the card's PIN length in digits.
 */
public class SetPinEditTextList extends LinearLayout {

    private final List<CardListModel> cards = new ArrayList<>();
    private final List<EditText[]> pinFields = new ArrayList<>();

    public SetPinEditTextList(Context context) {
        this(context, null);
    }

    public SetPinEditTextList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Shows one row of PIN fields per card, in the list's order.
     */
    public void setDataSource(List<CardListModel> cardList) {
        removeAllViews();
        cards.clear();
        pinFields.clear();
        for (CardListModel card : cardList) {
            TextView name = new TextView(getContext());
            name.setText(card.getCardName());
            addView(name);
            EditText create = pinField(card);
            EditText confirm = pinField(card);
            create.setId(com.lorsatix.sg.syviro.R.id.create_pin);
            confirm.setId(com.lorsatix.sg.syviro.R.id.confirm_pin);
            cards.add(card);
            pinFields.add(new EditText[]{create, confirm});
        }
    }

    private EditText pinField(CardListModel card) {
        EditText field = new EditText(getContext());
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        field.setSaveEnabled(false);
        try {
            field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(card.getCardPinLength()))});
        } catch (NumberFormatException e) {
            // No length known: the field takes any length and the PIN check reports it.
        }
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return field;
    }

    /**
     * The cards with the PIN and confirmation typed for each.
     */
    public List<CardListModel> getAllEnteredPins() {
        for (int i = 0; i < cards.size(); i++) {
            cards.get(i).setCreatePin(pinFields.get(i)[0].getText().toString());
            cards.get(i).setConfirmPin(pinFields.get(i)[1].getText().toString());
        }
        return cards;
    }
}
