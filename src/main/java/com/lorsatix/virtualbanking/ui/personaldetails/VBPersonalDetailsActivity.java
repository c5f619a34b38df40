package com.lorsatix.virtualbanking.ui.personaldetails;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen that hosts the steps of the applicant's personal details.
 */
public class VBPersonalDetailsActivity extends AppCompatActivity {
}
