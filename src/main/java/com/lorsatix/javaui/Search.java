/*
 * Builds a horizontal search row in code and gives each child a fixed resource id. The three views
 * are handed out through getters, so the screen using the row wires up the close, typing and
 * cancel behaviour itself.
 */
package com.lorsatix.javaui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsatix.javaui.prelogin.KeyboardEditText;
import com.lorsatix.sg.syviro.R;

/**
 * A search bar: a close (or back) button, the query field and a cancel label that clears it.
 */
public class Search extends LinearLayout {

    private final ImageView closeIv;
    private final KeyboardEditText keyboardEditText;
    private final TextView cancelTv;

    public Search(Context context) {
        this(context, null);
    }

    public Search(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        closeIv = new ImageView(context);
        // The ids let these views be found with findViewById and keep their saved view state
        // apart.
        closeIv.setId(R.id.search_close);
        keyboardEditText = new KeyboardEditText(context);
        keyboardEditText.setId(R.id.search_edit_text);
        keyboardEditText.setSingleLine(true);
        cancelTv = new TextView(context);
        cancelTv.setId(R.id.search_cancel);
        cancelTv.setText(R.string.search_cancel);
        // INVISIBLE rather than GONE keeps the label's space, so the query field keeps its width
        // when the label is later shown.
        cancelTv.setVisibility(View.INVISIBLE);
        addView(closeIv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 lets the field take whatever width the button and the label
        // leave.
        addView(keyboardEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(cancelTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public ImageView getCloseIv() {
        return closeIv;
    }

    public KeyboardEditText getKeyboardEditText() {
        return keyboardEditText;
    }

    public TextView getCancelTv() {
        return cancelTv;
    }
}
