/*
 * Inflates the address layout into this vertical LinearLayout and keeps its five EditText fields.
 * Each getter reads the field's text at the moment of the call rather than a cached copy.
 */
package com.lorsatix.javaui.ewss;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lorsatix.sg.syviro.R;

/**
 * The fields of an overseas address: the country the customer resides in, street, city, state and
 * postal code. Each getter returns the field's current text.
 */
public class EwssAddressView extends LinearLayout {

    private final EditText residingIn;
    private final EditText street;
    private final EditText city;
    private final EditText state;
    private final EditText postalCode;

    public EwssAddressView(Context context) {
        this(context, null);
    }

    public EwssAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaching to this view makes the layout's fields its descendants, which the findViewById
        // lookups below rely on, so this inflate must run first.
        LayoutInflater.from(context).inflate(R.layout.view_ewss_address, this, true);
        residingIn = findViewById(R.id.ewss_residing_in);
        street = findViewById(R.id.ewss_street);
        city = findViewById(R.id.ewss_city);
        state = findViewById(R.id.ewss_state);
        postalCode = findViewById(R.id.ewss_postal_code);
    }

    /**
     * The text is returned as typed, without trimming, so an untouched field gives an empty
     * string.
     */
    public String getResidingIn() {
        return residingIn.getText().toString();
    }

    public String getStreet() {
        return street.getText().toString();
    }

    public String getCity() {
        return city.getText().toString();
    }

    public String getState() {
        return state.getText().toString();
    }

    public String getPostalCode() {
        return postalCode.getText().toString();
    }
}
