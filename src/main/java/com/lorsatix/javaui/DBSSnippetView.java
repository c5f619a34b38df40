/*
 * Inflates a fixed layout into itself and keeps its three parts. setSnipIcon sets an image and
 * makes the icon visible. The close button hides the whole note with GONE, so the note frees its
 * space but stays attached and can be shown again.
 */
package com.lorsatix.javaui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsatix.sg.syviro.R;

/**
 * A short note: an icon, a message and a close button that removes the note.
 */
public class DBSSnippetView extends LinearLayout {

    private final ImageView snipIcon;
    private final TextView snipMessage;
    private final ImageView snipCloseBtn;

    public DBSSnippetView(Context context) {
        this(context, null);
    }

    public DBSSnippetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Attaching to this view places the layout's children inside it, so the lookups below find
        // them; each id must exist in that layout.
        LayoutInflater.from(context).inflate(R.layout.view_dbs_snippet, this, true);
        snipIcon = findViewById(R.id.snip_icon);
        snipMessage = findViewById(R.id.snip_message);
        snipCloseBtn = findViewById(R.id.snip_close_btn);
        snipCloseBtn.setOnClickListener(v -> setVisibility(GONE));
    }

    public void setSnipIcon(int drawableRes) {
        snipIcon.setImageResource(drawableRes);
        snipIcon.setVisibility(VISIBLE);
    }

    public void setSnipMessage(CharSequence message) {
        snipMessage.setText(message);
    }

    public TextView getSnipMessage() {
        return snipMessage;
    }

    /**
     * Setting a click listener on the returned button replaces the hide-on-tap set in the
     * constructor.
     */
    public ImageView getSnipCloseBtn() {
        return snipCloseBtn;
    }
}
