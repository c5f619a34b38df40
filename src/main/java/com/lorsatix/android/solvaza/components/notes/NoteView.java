/*
 * Builds its rows in code, with no layout file: a title view that stays hidden until setTitle is
 * called, and a container whose children are rebuilt on each setData call. The three-argument
 * setData first lays out the plain rows, then inserts each note's link views right after that
 * note's row, so taps reach the caller's listener.
 */
package com.lorsatix.android.solvaza.components.notes;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.List;

/**
 * A titled list of notes: each note shows its number or bullet, then its text.
 */
public class NoteView extends LinearLayout {

    private final TextView titleView;
    private final LinearLayout notesContainer;

    public NoteView(Context context) {
        this(context, null);
    }

    public NoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setVisibility(GONE);
        addView(titleView);
        notesContainer = new LinearLayout(context);
        notesContainer.setOrientation(VERTICAL);
        addView(notesContainer);
    }

    /**
     * titleAppearance is a text appearance for the title, or View.NO_ID for the default one.
     */
    public void setTitle(int titleRes, int titleAppearance) {
        // With View.NO_ID the title keeps its current text appearance.
        if (titleAppearance != View.NO_ID) {
            TextViewCompat.setTextAppearance(titleView, titleAppearance);
        }
        titleView.setText(titleRes);
        titleView.setVisibility(VISIBLE);
    }

    /**
     * Replaces the notes shown; a note's text may hold simple HTML.
     */
    public void setData(Context context, List<NoteItem> notes) {
        notesContainer.removeAllViews();
        if (notes == null) {
            return;
        }
        for (NoteItem note : notes) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            // A null or empty key adds no key view, so the text starts at the row's edge.
            if (!TextUtils.isEmpty(note.getKey())) {
                TextView keyView = new TextView(context);
                keyView.setText(note.getKey());
                keyView.setPaddingRelative(0, 0, 8, 0);
                row.addView(keyView);
            }
            TextView valueView = new TextView(context);
            // Zero width with weight 1 lets the text take the rest of the row after the key and
            // wrap inside it.
            valueView.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            // A null value shows as empty text; otherwise legacy mode turns the note's HTML tags
            // into styled text.
            valueView.setText(note.getValue() == null ? "" : Html.fromHtml(note.getValue(), Html.FROM_HTML_MODE_LEGACY));
            row.addView(valueView);
            notesContainer.addView(row);
        }
    }

    /**
     * Like {@link #setData(Context, List)}; each note's links follow it, and a tap on one is told
     * to the listener.
     */
    public void setData(Context context, List<NoteItem> notes, notes.NoteLinks.LinkClickListener listener) {
        setData(context, notes);
        if (notes == null) {
            return;
        }
        // index tracks where the next view goes among the container's children, which so far hold
        // one row per note. Example: notes A (two links) and B: A bumps index to 1, its links go
        // in at 1 and 2 leaving index 3, B bumps it to 4, so the children read A, link, link, B,
        // then B's links.
        int index = 0;
        for (NoteItem note : notes) {
            index++;
            for (Link link : note.getLinks()) {
                TextView linkView = new TextView(context);
                linkView.setText(link.getText());
                linkView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClickableSpanCLick(link);
                    }
                });
                notesContainer.addView(linkView, index++);
            }
        }
    }
}
