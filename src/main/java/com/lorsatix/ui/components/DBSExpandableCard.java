/*
 * Builds a card whose content can be shown or hidden: a vertical body inside the card holds a
 * clickable toggler text, an optional header and a frame for the content. Tapping the toggler
 * flips the expanded flag through setExpanded, which shows or hides the frame and picks the
 * toggler's label from string resources. setTogglerPane moves the toggler to the top or bottom of
 * the body, and setContainer replaces the frame's content. Header and toggler both insert at index
 * 0, so whichever of setHeader and setTogglerPane(HEADER) runs last ends up topmost.
 */
package com.lorsatix.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lorsatix.sg.syviro.R;

/**
 * A card whose content can be expanded and collapsed with a toggler. The toggler sits above the
 * content (HEADER) or below it (FOOTER); the content starts collapsed.
 */
public class DBSExpandableCard extends CardView {

    /**
     * Where the toggler sits.
     */
    public enum TogglerPane {
        HEADER, FOOTER
    }

    private final LinearLayout body;
    private final FrameLayout container;
    private final TextView toggler;
    private boolean expanded;
    private View header;

    public DBSExpandableCard(Context context) {
        this(context, null);
    }

    public DBSExpandableCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        addView(body, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container = new FrameLayout(context);
        container.setVisibility(GONE);
        toggler = new TextView(context);
        toggler.setGravity(Gravity.CENTER);
        // 12 dp converted to pixels and truncated; a density of 2.0 gives 24 px of padding on
        // every side.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        toggler.setPadding(padding, padding, padding, padding);
        toggler.setOnClickListener(v -> setExpanded(!expanded));
        // The frame is added before the toggler exists in the body, so HEADER puts the toggler
        // above it and FOOTER appends it below.
        body.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The card starts with the toggler on top; expanded is still false, so the toggler shows
        // the "more" string.
        setTogglerPane(TogglerPane.HEADER);
        updateToggler();
    }

    public void setTogglerPane(TogglerPane pane) {
        // Detaching first keeps one toggler; adding a view that already has a parent throws
        // IllegalStateException.
        body.removeView(toggler);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (pane == TogglerPane.FOOTER) {
            body.addView(toggler, params);
        } else {
            body.addView(toggler, 0, params);
        }
    }

    /**
     * Puts the view into the card as its expandable content.
     */
    public void setContainer(View content) {
        // The frame holds at most one content view; null just empties it.
        container.removeAllViews();
        if (content != null) {
            container.addView(content);
        }
    }

    /**
     * Shows the view at the top of the card, always visible, in place of an earlier header.
     */
    public void setHeader(View header) {
        body.removeView(this.header);
        this.header = header;
        if (header != null) {
            body.addView(header, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // GONE rather than INVISIBLE, so collapsed content takes no space in the card.
        container.setVisibility(expanded ? VISIBLE : GONE);
        updateToggler();
    }

    private void updateToggler() {
        toggler.setText(expanded ? R.string.lc_expandable_card_less : R.string.lc_expandable_card_more);
    }
}
