package com.lorsatix.sg.torvorix_nxtgen.ui.multipleaddresses;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The choice among the addresses an advice was sent to (GET_MULTIPLE_ADDRESSES_RESPONSE). Only
 * the e-selection form's intent to it is in the app, so the screen is minimal.
 */
public class MultipleAddressesLandingActivity extends AppCompatActivity {
}
