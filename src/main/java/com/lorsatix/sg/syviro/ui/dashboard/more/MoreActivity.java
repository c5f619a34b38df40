package com.lorsatix.sg.syviro.ui.dashboard.more;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.R;

/**
 * A page of the More tab, chosen by the MoreType in the "type" extra.
 */
public class MoreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lc_screen);
        NavigationBar navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setTitleText(getString(R.string.lc_title_more));
        navigationBar.addBackButtonListener(v -> finish());
        Object type = getIntent().getSerializableExtra("type");
        ((TextView) findViewById(R.id.screen_message)).setText(type != null ? type.toString() : "");
    }
}
