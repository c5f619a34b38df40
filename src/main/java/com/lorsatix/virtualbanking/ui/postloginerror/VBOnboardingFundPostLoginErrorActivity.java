package com.lorsatix.virtualbanking.ui.postloginerror;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The error screen when funding the account after logging in fails.
 */
public class VBOnboardingFundPostLoginErrorActivity extends AppCompatActivity {
}
