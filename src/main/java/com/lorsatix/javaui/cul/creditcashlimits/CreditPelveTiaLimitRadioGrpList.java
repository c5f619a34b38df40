package com.lorsatix.javaui.cul.creditcashlimits;

import android.content.Context;
import android.util.AttributeSet;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.HashMap;
import java.util.Map;

import app.ui2.CreditLimitRadio;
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

        default void onInfoClicked(String url, CreditLimitSection section, String integerRange) {
        }

        default void onInfoLinkClicked(String selectedText, CreditLimitSection section, String url) {
        }
    }

    private final RadioGroup group;
    private final EditText specifyLimit;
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
        // The maximum offered stands until a preferred limit is chosen.
        ((RadioButton) group.getChildAt(0)).setChecked(true);
        specifyLimit = new EditText(context);
        specifyLimit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addView(specifyLimit);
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

    /** The field the preferred limit is typed into. */
    public EditText getSpecifyCreditLimitEdtTxtRef() {
        return specifyLimit;
    }

    /**
     * The choice: "typeoflimit", the CreditLimitRadio of the option checked (the maximum offered
     * is no preference; null while none is checked), and "entered_credit_limit", the limit typed.
     */
    public Map<String, Object> getTheSelectedCreditLimitOption() {
        int pos = group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
        Map<String, Object> option = new HashMap<>();
        option.put("typeoflimit", pos < 0 ? null : CreditLimitRadio.values()[pos]);
        option.put("entered_credit_limit", specifyLimit.getText().toString());
        return option;
    }
}
