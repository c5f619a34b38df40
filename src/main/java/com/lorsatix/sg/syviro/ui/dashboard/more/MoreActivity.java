package com.lorsatix.sg.syviro.ui.dashboard.more;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.settings.replaceibdevice.input.InitiateTokenReplaceFragment;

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

    /**
     * Takes the replacement reason picked on ReplaceReasonListFragment to the token replacement
     * input screen beneath it. Without that screen the reason is kept in the settings keys the
     * screen reads back when it is set up.
     */
    public void updateTokenReplaceFragment(String reason, String code) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof InitiateTokenReplaceFragment) {
                ((InitiateTokenReplaceFragment) fragment).onReasonSelected(reason, code);
                return;
            }
        }
        MBApplication.getSettings().put("replaceReson1", reason);
        MBApplication.getSettings().put("replaceResonCode1", code);
    }
}
