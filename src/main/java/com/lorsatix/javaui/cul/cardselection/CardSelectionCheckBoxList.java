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

    /**
     * Told of a card's information icon and of each card tapped: in single selection the tapped
     * card alone is ticked, in multiple selection each card is ticked or unticked on its own.
     */
    public interface SelectionListener {
        void onInfoIconSelection(int index, String urlClicked);

        void onSingleCellSelection(int index, CheckBoxModel item);

        void onMultiCellSelection(int index, CheckBoxModel item);
    }

    /** The selection type that lets one card alone be ticked. */
    public static final String SELECTION_SINGLE = "single";

    private final List<CheckBoxModel> models = new ArrayList<>();
    private final List<CheckBox> boxes = new ArrayList<>();
    private final TextView eligibility;
    private OnInfoIconSelectionListener listener;
    private SelectionListener selectionListener;
    private String selectionType;
    private boolean updating;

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

    public void setOnInfoIconSelection(SelectionListener listener) {
        this.selectionListener = listener;
    }

    /** "single" (see SELECTION_SINGLE, any case) ticks one card at a time; else any number. */
    public void setCardSelectionType(String selectionType) {
        this.selectionType = selectionType;
    }

    private boolean isSingleSelection() {
        return SELECTION_SINGLE.equalsIgnoreCase(selectionType);
    }

    private void onChecked(CheckBox box, CheckBoxModel model, boolean checked) {
        if (updating) {
            return;
        }
        model.setIsChecked(String.valueOf(checked));
        int index = models.indexOf(model);
        if (isSingleSelection() && checked) {
            // The other cards are unticked without telling the listener of each.
            updating = true;
            for (int i = 0; i < boxes.size(); i++) {
                if (boxes.get(i) != box) {
                    boxes.get(i).setChecked(false);
                    models.get(i).setIsChecked("false");
                }
            }
            updating = false;
            if (selectionListener != null) {
                selectionListener.onSingleCellSelection(index, model);
            }
            if (listener != null) {
                listener.onSingleCellSelection(index, model);
            }
            return;
        }
        if (selectionListener != null) {
            selectionListener.onMultiCellSelection(index, model);
        }
        if (listener != null) {
            listener.onMultiCellSelection(getAllSelectedCheckBoxInfo().size(), model);
        }
    }

    public void setDataSource(List<CheckBoxModel> cards) {
        reset();
        for (CheckBoxModel model : cards) {
            CheckBox box = new CheckBox(getContext());
            box.setText(model.getTvValue());
            box.setChecked("true".equalsIgnoreCase(model.getIsChecked()));
            box.setOnCheckedChangeListener((button, checked) -> onChecked(box, model, checked));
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
