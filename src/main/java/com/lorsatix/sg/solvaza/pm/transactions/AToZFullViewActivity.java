package com.lorsatix.sg.solvaza.pm.transactions;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The A to Z table's full (landscape) view. The app holds only the A to Z adapter's
 * check of its host; the screen itself is not in it, and nothing opens it.
 */
public class AToZFullViewActivity extends AppCompatActivity {
}
