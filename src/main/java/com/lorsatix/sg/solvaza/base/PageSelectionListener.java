package com.lorsatix.sg.solvaza.base;

/**
 * A screen with pages that its pages (or the screens they open) ask to show another page.
 */
public interface PageSelectionListener {

    void onPageSelected3(int position);
}
