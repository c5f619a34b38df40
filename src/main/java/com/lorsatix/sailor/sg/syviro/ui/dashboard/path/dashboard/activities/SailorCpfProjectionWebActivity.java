package com.lorsatix.sailor.sg.syviro.ui.dashboard.path.dashboard.activities;

import androidx.appcompat.app.AppCompatActivity;

import core.SailorSessionManager;

/**
 * The sailor CPF projection web screen; its session manager is injected.
 */
public class SailorCpfProjectionWebActivity extends AppCompatActivity {

    public SailorSessionManager sailorSessionManager;
}
