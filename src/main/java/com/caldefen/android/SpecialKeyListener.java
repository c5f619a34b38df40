package com.caldefen.android;

/**
 * Single-method callback that receives the key code of a special key when that key is clicked.
 */
public interface SpecialKeyListener {
    void onSpecialKeyClicked(int keyCode);
}
