package com.lorsatix.javaui.readmore;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that, when longer than hideCharacters, shows only its first showingChar characters
 * followed by a "show more" link; the link shows the whole text followed by a "show less" link.
 * The text is (re)laid out when set; setAlreadySet(false) lays out the current text again.
 */
public class ReadMoreTextView extends AppCompatTextView {

    private CharSequence fullText = "";
    private int showingChar = 100;
    private int hideCharacters = 120;
    private String showMoreText = "Show more";
    private String showLessText = "Show less";
    private int showMoreColor = Color.BLUE;
    private int showLessColor = Color.BLUE;
    private boolean expanded;
    private boolean alreadySet;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
        // A text set from the layout arrived before this view's settings existed.
        fullText = getText();
        layoutText();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // showMoreText is still null while the super constructor runs.
        if (alreadySet || showMoreText == null) {
            super.setText(text, type);
            return;
        }
        fullText = text == null ? "" : text;
        expanded = false;
        layoutText();
    }

    /**
     * false lays out the current text again with the current settings.
     */
    public void setAlreadySet(boolean alreadySet) {
        this.alreadySet = alreadySet;
        if (!alreadySet) {
            layoutText();
        }
    }

    public void setShowingChar(int showingChar) {
        this.showingChar = showingChar;
        layoutText();
    }

    public void setHideCharacters(int hideCharacters) {
        this.hideCharacters = hideCharacters;
        layoutText();
    }

    public void setShowMoreText(String showMoreText) {
        this.showMoreText = showMoreText;
        layoutText();
    }

    public void setShowLessText(String showLessText) {
        this.showLessText = showLessText;
        layoutText();
    }

    public void setShowMoreColor(int color) {
        this.showMoreColor = color;
        layoutText();
    }

    public void setShowLessTextColor(int color) {
        this.showLessColor = color;
        layoutText();
    }

    private void layoutText() {
        CharSequence shown;
        if (fullText.length() <= hideCharacters) {
            shown = fullText;
        } else if (expanded) {
            shown = withLink(fullText, showLessText, showLessColor);
        } else {
            shown = withLink(fullText.subSequence(0, Math.min(showingChar, fullText.length())) + "... ",
                    showMoreText, showMoreColor);
        }
        alreadySet = true;
        super.setText(shown, BufferType.SPANNABLE);
        alreadySet = false;
    }

    private CharSequence withLink(CharSequence text, String link, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text).append(" ");
        int start = builder.length();
        builder.append(link);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                expanded = !expanded;
                layoutText();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                paint.setColor(color);
                paint.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
