package com.lorsatix.javaui;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A field for a one-time PIN of PIN_LENGTH digits; the listener hears when the last digit is
 * entered.
 */
public class OtpView extends AppCompatEditText {

    /** Receives the view once all digits are entered; fromUser is true when typed. */
    public interface PinViewEventListener {
        void onPinEntered(OtpView pinview, boolean fromUser);
    }

    public static final int PIN_LENGTH = 6;

    private PinViewEventListener listener;

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PIN_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == PIN_LENGTH && listener != null) {
                    listener.onPinEntered(OtpView.this, hasFocus());
                }
            }
        });
    }

    public void setPinViewEventListener(PinViewEventListener listener) {
        this.listener = listener;
    }

    /** The digits entered so far. */
    public String getValue() {
        return getText() == null ? "" : getText().toString();
    }
}
