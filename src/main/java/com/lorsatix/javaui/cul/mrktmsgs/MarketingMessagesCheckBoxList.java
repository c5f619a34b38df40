/*
 * Builds one check box for each option model given to setDataSource and keeps each model's
 * isChecked text in step with its box as the user ticks it. The views and two parallel lists are
 * rebuilt together, so box i always belongs to model i, and getAllSelectedCheckBoxInfo walks both
 * by index to collect the ticked models.
 */
package com.lorsatix.javaui.cul.mrktmsgs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The ways the customer agrees to receive the bank's marketing messages (mail, SMS, ...), one
 * check box each.
 */
public class MarketingMessagesCheckBoxList extends LinearLayout {

    /**
     * Only setDataSource fills models and boxes, adding one entry to each per option, which keeps
     * their indexes aligned.
     */
    private final List<CheckBoxModel> models = new ArrayList<>();
    private final List<CheckBox> boxes = new ArrayList<>();

    public MarketingMessagesCheckBoxList(Context context) {
        this(context, null);
    }

    public MarketingMessagesCheckBoxList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDataSource(List<CheckBoxModel> options) {
        // Clearing first means a second call replaces the old boxes instead of stacking new ones
        // under them and misaligning the lists.
        removeAllViews();
        models.clear();
        boxes.clear();
        for (CheckBoxModel model : options) {
            CheckBox box = new CheckBox(getContext());
            box.setText(model.getTvValue());
            // Only "true" in any letter case ticks the box: "TRUE" ticks it, while null, "false"
            // or other text leaves it clear.
            box.setChecked("true".equalsIgnoreCase(model.getIsChecked()));
            // The caller's own model is written, always as "true" or "false".
            box.setOnCheckedChangeListener((button, checked) -> model.setIsChecked(String.valueOf(checked)));
            models.add(model);
            boxes.add(box);
            addView(box);
        }
    }

    /** The ticked options, in the list's order. */
    public List<CheckBoxModel> getAllSelectedCheckBoxInfo() {
        List<CheckBoxModel> selected = new ArrayList<>();
        // Selection is read from the boxes, not from the models' isChecked text.
        for (int i = 0; i < boxes.size(); i++) {
            if (boxes.get(i).isChecked()) {
                selected.add(models.get(i));
            }
        }
        return selected;
    }
}
