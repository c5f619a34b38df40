package com.lorsatix.javaui.cul.cardselection;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The cards of a card application, one check box each, with the customer's HTNS/SAFRA eligibility
 * shown above them. Ticking a card tells the listener how many are ticked now.
 */
public class CardSelectionCheckBoxList extends LinearLayout {

    /**
     * Told of a card's information icon and of each change of the ticked cards.
     */
    public interface OnInfoIconSelectionListener {
        void onInfoIconSelected(int position, String desc);

        void onMultiCellSelection(int numSelected, CheckBoxModel model);

        void onSingleCellSelection(int selectedIndex, CheckBoxModel model);
    }

    private final List<CheckBoxModel> models = new ArrayList<>();
    private final List<CheckBox> boxes = new ArrayList<>();
    private final TextView eligibility;
    private OnInfoIconSelectionListener listener;

    public CardSelectionCheckBoxList(Context context) {
        this(context, null);
    }

    public CardSelectionCheckBoxList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        eligibility = new TextView(context);
        eligibility.setVisibility(GONE);
        addView(eligibility);
    }

    /** Removes every card. */
    public void reset() {
        for (CheckBox box : boxes) {
            removeView(box);
        }
        boxes.clear();
        models.clear();
    }

    /** Shows the eligibility detail (nothing when it is empty); key names the scheme. */
    public void setSafraEligibility(String key, String value) {
        eligibility.setText(value);
        eligibility.setVisibility(value == null || value.isEmpty() ? GONE : VISIBLE);
    }

    public void setOnInfoIconSelection(OnInfoIconSelectionListener listener) {
        this.listener = listener;
    }

    public void setDataSource(List<CheckBoxModel> cards) {
        reset();
        for (CheckBoxModel model : cards) {
            CheckBox box = new CheckBox(getContext());
            box.setText(model.getTvValue());
            box.setOnCheckedChangeListener((button, checked) -> {
                if (listener != null) {
                    listener.onMultiCellSelection(getAllSelectedCheckBoxInfo().size(), model);
                }
            });
            models.add(model);
            boxes.add(box);
            addView(box);
        }
    }

    /** The ticked cards, in the list's order. */
    public List<CheckBoxModel> getAllSelectedCheckBoxInfo() {
        List<CheckBoxModel> selected = new ArrayList<>();
        for (int i = 0; i < boxes.size(); i++) {
            if (boxes.get(i).isChecked()) {
                selected.add(models.get(i));
            }
        }
        return selected;
    }
}
