package com.lorsatix.sailor.sg.syviro.ui.dashboard.path.dashboard.activities;

import androidx.appcompat.app.AppCompatActivity;

import core.PresenterComponent;

/**
 * The customer's quarterly wrap-up of the invest journey.
 */
public class SailorQuaterlyWrapUpActivity extends AppCompatActivity {

    public PresenterComponent presenterComponent;
}
