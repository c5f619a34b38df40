package com.lorsatix.virtualbanking.ui.fundyouraccount;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen where a new customer puts the first money into their account.
 */
public class VBOnboardingFundMyAccountActivity extends AppCompatActivity {
}
