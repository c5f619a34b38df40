package com.lorsatix.android.framework.ui.common;

/**
 * Marks a screen that can host the BeBetter web view.
 */
public interface BeBetterWebViewPresenter {
}
