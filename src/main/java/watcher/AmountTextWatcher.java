package watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.lorsatix.javaui.TextFields;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Watches an amount field: reports each change to its listener, keeps it within its limits (at
 * most maxDigits digits and maxLength characters, separators included) and, with auto-format on,
 * shows the amount with thousands separators while keeping the decimals typed (at most two).
 */
public class AmountTextWatcher implements TextWatcher {

    private final boolean allowDecimals;
    private EditText editText;
    private TextFields.AmountChangeListener listener;
    private boolean autoFormat;
    private boolean updating;
    private int maxDigits = Integer.MAX_VALUE;
    private int maxLength = Integer.MAX_VALUE;
    private String previous = "";

    /**
     * @param allowDecimals whether the amount may have decimals
     */
    public AmountTextWatcher(boolean allowDecimals) {
        this.allowDecimals = allowDecimals;
    }

    public AmountTextWatcher bind(EditText editText, TextFields.AmountChangeListener listener) {
        this.editText = editText;
        this.listener = listener;
        return this;
    }

    public AmountTextWatcher attach(EditText editText) {
        return bind(editText, null);
    }

    public AmountTextWatcher setAutoFormat(boolean autoFormat) {
        this.autoFormat = autoFormat;
        return this;
    }

    public AmountTextWatcher setFormatting(boolean formatting) {
        return setAutoFormat(formatting);
    }

    public void setMaxDigits(int maxDigits) {
        this.maxDigits = maxDigits;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Shows value in the field, formatted as typing would be.
     */
    public void setValue(String value) {
        if (editText == null) {
            return;
        }
        editText.setText(value == null ? "" : value);
        editText.setSelection(editText.getText().length());
    }

    public void setAmount(String amount) {
        setValue(amount);
    }

    /**
     * Shows an amount already formatted (e.g. "1,250.00"), as typing it would.
     */
    public void setFormattedText(String text) {
        setValue(text);
    }

    /**
     * Whether the amount shows its decimals as typed; the watcher keeps what the constructor allows.
     */
    public AmountTextWatcher withDecimals(boolean decimals) {
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!updating) {
            previous = s.toString();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (updating || editText == null) {
            return;
        }
        String text = s.toString();
        String plain = text.replace(",", "");
        String result = autoFormat ? format(text) : text;
        if (plain.replace(".", "").length() > maxDigits || result.length() > maxLength
                || (!allowDecimals && plain.contains("."))) {
            result = previous;
        }
        if (!result.equals(text)) {
            updating = true;
            editText.setText(result);
            editText.setSelection(result.length());
            updating = false;
        }
        previous = result;
        if (listener != null) {
            listener.onAmountChanged();
        }
    }

    private String format(String text) {
        String plain = text.replace(",", "");
        if (plain.isEmpty() || plain.equals(".")) {
            return plain;
        }
        String whole = plain;
        String decimals = null;
        int dot = plain.indexOf('.');
        if (dot >= 0) {
            whole = plain.substring(0, dot);
            decimals = allowDecimals ? plain.substring(dot + 1).replace(".", "") : null;
            if (decimals != null && decimals.length() > 2) {
                decimals = decimals.substring(0, 2);
            }
        }
        try {
            String grouped = whole.isEmpty() ? "0" : new DecimalFormat("#,##0").format(new BigDecimal(whole));
            return decimals == null ? grouped : grouped + "." + decimals;
        } catch (NumberFormatException e) {
            return text;
        }
    }
}
