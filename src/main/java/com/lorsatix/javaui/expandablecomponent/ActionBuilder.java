/*
 * A fluent builder for an ExpandableAdapter.Action. Each setter stores one value and returns this
 * so calls can chain, and build hands every value to the Action constructor. Values never set keep
 * their defaults: an empty title, zero size and margin, colour 0 (fully transparent) and null
 * drawables and listener.
 */
package com.lorsatix.javaui.expandablecomponent;

import android.graphics.drawable.Drawable;

/**
 * Builds one swipe action of an ExpandableAdapter.
 */
public class ActionBuilder {

    /**
     * Starts as an empty string so the swipe drawing gets text to draw even when no title is set.
     */
    private String title = "";
    private int textSize;
    private int textLeftMargin;
    private int textColor;
    private int backgroundColor;
    private Drawable leftDrawable;
    private Drawable rightDrawable;
    private ExpandableAdapter.ActionListener listener;

    public ActionBuilder title(String title) {
        this.title = title;
        return this;
    }

    /** The title's size in pixels. */
    public ActionBuilder textSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    /**
     * Pixel offset from the action's left edge to where its left drawable, or else its title,
     * starts.
     */
    public ActionBuilder textLeftMargin(int textLeftMargin) {
        this.textLeftMargin = textLeftMargin;
        return this;
    }

    public ActionBuilder textColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public ActionBuilder backgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public ActionBuilder leftDrawable(Drawable leftDrawable) {
        this.leftDrawable = leftDrawable;
        return this;
    }

    public ActionBuilder rightDrawable(Drawable rightDrawable) {
        this.rightDrawable = rightDrawable;
        return this;
    }

    /**
     * On a full swipe, only the first action's listener hears onSwiped.
     */
    public ActionBuilder listener(ExpandableAdapter.ActionListener listener) {
        this.listener = listener;
        return this;
    }

    public ExpandableAdapter.Action build() {
        return new ExpandableAdapter.Action(title, textSize, textLeftMargin, textColor, backgroundColor,
                leftDrawable, rightDrawable, listener);
    }
}
