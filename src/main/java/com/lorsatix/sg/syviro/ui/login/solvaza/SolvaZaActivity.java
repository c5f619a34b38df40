package com.lorsatix.sg.syviro.ui.login.solvaza;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The solvaZa (wealth brand) screen that a solvaZa customer is redirected to after login.
 */
public class SolvaZaActivity extends AppCompatActivity {
}
