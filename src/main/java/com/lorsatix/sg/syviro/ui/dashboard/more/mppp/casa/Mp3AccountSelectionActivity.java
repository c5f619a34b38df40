package com.lorsatix.sg.syviro.ui.dashboard.more.mppp.casa;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The choice of account for the MP3 application. It is opened with NOTIFICATION_FLOW, true when
 * it comes from a notification.
 */
public class Mp3AccountSelectionActivity extends AppCompatActivity {

    public static final String NOTIFICATION_FLOW = "NOTIFICATION_FLOW";
}
