package com.lorsatix.javaui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

/**
 * A card whose content the screen swaps between a collapsed and an expanded view; a footer view
 * toggles it and tells the screen the new state.
 */
public class DBSCustomExpandableCard extends CardView {

    /**
     * Told of each toggle, with true when the card is now expanded.
     */
    public interface Toggler {
        void onToggle(boolean expanded);
    }

    private final FrameLayout container;
    private boolean expanded;

    public DBSCustomExpandableCard(Context context) {
        this(context, null);
    }

    public DBSCustomExpandableCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The card itself, for its shape and margins. */
    public CardView getCardView() {
        return this;
    }

    /** Shows the view as the card's content, in place of the one before. */
    public void setContainer(View content) {
        container.removeAllViews();
        if (content.getParent() instanceof FrameLayout) {
            ((FrameLayout) content.getParent()).removeView(content);
        }
        container.addView(content);
    }

    /** Each tap on the footer flips the card between collapsed and expanded. */
    public void setToggler(View footer, Toggler toggler) {
        footer.setOnClickListener(v -> {
            expanded = !expanded;
            toggler.onToggle(expanded);
        });
    }
}
