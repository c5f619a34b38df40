package com.caldefen.android.vguard;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for V-Guard's full-screen threat dialog (the V-Guard SDK is not served by a
 * registry): shows the threat message it was started with; a tap closes it.
 */
public class VGFullScreenDialogActivity extends Activity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_MESSAGE = "message";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String text = getIntent().getStringExtra(EXTRA_MESSAGE);
        message.setText((title != null ? title + "\n\n" : "") + (text != null ? text : ""));
        message.setOnClickListener(v -> finish());
        setContentView(message);
    }
}
