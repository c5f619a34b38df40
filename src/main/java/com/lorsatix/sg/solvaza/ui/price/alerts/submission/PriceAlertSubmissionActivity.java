package com.lorsatix.sg.solvaza.ui.price.alerts.submission;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The submission of a new price alert for a security.
 */
public class PriceAlertSubmissionActivity extends AppCompatActivity {
}
