package com.lorsatix.sg.solvaza.esgratings;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Explains the MSCI ESG rating shown for a holding.
 */
public class MsciEsgRatingInfoActivity extends AppCompatActivity {
}
