package com.lorsatix.sg.solvaza.ui.price.alerts.input;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsatix.sg.solvaza.models.pricealerts.response.InitiateAddPriceAlertResponse;

/**
 * Where the customer sets the price of a new alert on the security picked in the search.
 */
public class PriceAlertInputActivity extends AppCompatActivity {

    public static Intent createIntent(Context context, InitiateAddPriceAlertResponse response, String entryFrom) {
        Intent intent = new Intent(context, PriceAlertInputActivity.class);
        intent.putExtra("ADD_PRICE_ALERT_RESPONSE", response);
        intent.putExtra("PRICE_ALERT_ENTRY_FROM", entryFrom);
        return intent;
    }
}
