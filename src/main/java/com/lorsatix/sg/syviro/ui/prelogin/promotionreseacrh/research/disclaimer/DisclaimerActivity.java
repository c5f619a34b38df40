/*
 * Shows the disclaimer HTML from the intent as styled text under a navigation bar titled with the
 * disclaimer string; its back button finishes the activity.
 */
package com.lorsatix.sg.syviro.ui.prelogin.promotionreseacrh.research.disclaimer;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.R;

/**
 * A research article's disclaimer, passed as HTML under the "disclaimer_content" extra.
 */
public class DisclaimerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclaimer);
        NavigationBar navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setTitleText(getString(R.string.disclaimer_title));
        navigationBar.addBackButtonListener(v -> finish());
        String content = getIntent().getStringExtra("disclaimer_content");
        TextView contentView = findViewById(R.id.disclaimer_content_tv);
        // A missing extra shows empty text. Otherwise Html.fromHtml turns the markup into styled
        // spans.
        contentView.setText(content == null ? "" : Html.fromHtml(content));
        // Without LinkMovementMethod the links in the HTML would not respond to taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
