package com.lorsatix.javaui.cul.creditcashlimits;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.ui2.CreditLimitSection;

import res.StringRes;

/**
 * The limit choice of a credit card or Pelvetia credit line application: the maximum limit the
 * bank offers, or a preferred limit of the customer's own. The listener is told of each choice.
 */
public class CreditPelveTiaLimitRadioGrpList extends LinearLayout {

    /** Told of the option chosen (its position) and of a tap on an option's information. */
    public interface CreditLimitListener {
        void onOptionSelected(int pos);

        void onInfoClicked(String url, CreditLimitSection section, String integerRange);
    }

    private final RadioGroup group;
    private CreditLimitListener listener;

    public CreditPelveTiaLimitRadioGrpList(Context context) {
        this(context, null);
    }

    public CreditPelveTiaLimitRadioGrpList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        group = new RadioGroup(context);
        addView(group);
        addOption(context.getString(StringRes.cul_limit_maximum_option));
        addOption(context.getString(StringRes.cul_limit_preferred_option));
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            int pos = group.indexOfChild(group.findViewById(checkedId));
            if (listener != null && pos >= 0) {
                listener.onOptionSelected(pos);
            }
        });
    }

    private void addOption(String label) {
        RadioButton option = new RadioButton(getContext());
        option.setId(generateViewId());
        option.setText(label);
        group.addView(option);
    }

    public void setCreditLimitListener(CreditLimitListener listener) {
        this.listener = listener;
    }
}
