/*
 * Shows one page of notes whose heading and body arrive as intent extras; openNotes only builds
 * the intent, and the caller has to start it.
 */
package com.lorsatix.android.solvaza.components.notes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity;

import notes.NotesPresenter;

/**
 * A notes screen: a close-button tool bar with the notes' heading over their text, which may hold
 * simple HTML.
 */
public class NotesActivity extends WealthAppBaseActivity<NotesPresenter> implements AppView {

    /**
     * Keys shared by openNotes and setUpActivityUI; the intent must carry both under these names
     * for the screen to fill.
     */
    private static final String EXTRA_TITLE = "NOTES_TITLE";
    private static final String EXTRA_CONTENT = "NOTES_CONTENT";

    public static Intent openNotes(Context context, String title, String content) {
        Intent intent = new Intent(context, NotesActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_CONTENT, content);
        return intent;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        setupToolBar(intent.getStringExtra(EXTRA_TITLE), LeftButtonType.CLOSE);
        String content = intent.getStringExtra(EXTRA_CONTENT);
        TextView body = findViewById(R.id.tv_body);
        // A missing content extra gives an empty body instead of passing null to Html.fromHtml;
        // legacy mode turns the HTML tags into styled text.
        body.setText(content == null ? "" : Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
    }

    @Override
    public int layoutId() {
        return R.layout.activity_notes_cash_and_buying_power;
    }
}
