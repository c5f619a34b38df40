package input;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Keeps an amount field within its limits: at most maxDigits digits and maxLength characters
 * (separators included), and, with formatting on, shows the whole part with thousands separators
 * and at most two decimals. The caller adds it to the field with addTextChangedListener.
 */
public class AmountTextWatcher implements TextWatcher {

    private final boolean allowDecimals;
    private EditText editText;
    private boolean formatting;
    private int maxDigits = Integer.MAX_VALUE;
    private int maxLength = Integer.MAX_VALUE;
    private boolean updating;
    private String previous = "";

    public AmountTextWatcher(boolean allowDecimals) {
        this.allowDecimals = allowDecimals;
    }

    public AmountTextWatcher attach(EditText editText) {
        this.editText = editText;
        return this;
    }

    public AmountTextWatcher setFormatting(boolean formatting) {
        this.formatting = formatting;
        return this;
    }

    public void setMaxDigits(int maxDigits) {
        this.maxDigits = maxDigits;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Shows amount in the field, formatted as typing would be.
     */
    public void setAmount(String amount) {
        if (editText == null) {
            return;
        }
        String text = amount == null ? "" : (formatting ? format(amount) : amount);
        updating = true;
        editText.setText(text);
        updating = false;
        previous = text;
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
        int digits = plain.replace(".", "").length();
        String result = text;
        if (digits > maxDigits || text.length() > maxLength || (!allowDecimals && plain.contains("."))) {
            result = previous;
        } else if (formatting) {
            result = format(text);
        }
        if (!result.equals(text)) {
            updating = true;
            editText.setText(result);
            editText.setSelection(result.length());
            updating = false;
        }
        previous = result;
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
