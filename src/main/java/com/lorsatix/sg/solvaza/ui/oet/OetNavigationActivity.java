package com.lorsatix.sg.solvaza.ui.oet;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The trading (OET) navigation screen: not in the app. Only its type is, which session
 * navigation checks before closing it.
 */
public class OetNavigationActivity extends AppCompatActivity {
}
