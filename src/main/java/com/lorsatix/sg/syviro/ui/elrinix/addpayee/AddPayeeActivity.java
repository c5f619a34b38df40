package com.lorsatix.sg.syviro.ui.elrinix.addpayee;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The add-payee screen; its flows name the kind of payee being added.
 */
public class AddPayeeActivity extends AppCompatActivity {

    public enum PAYEE_FLOW {
        BILL_ORG,
        CREDIT_CARD
    }
}
