/*
 * One-shot layout listener: after the anchor view's next layout pass, it moves the edit text's
 * keyboard popup if that popup is showing. It removes itself first, so it must be added again for
 * each repositioning.
 */
package com.caldefen.android;

import android.view.View;
import android.widget.PopupWindow;

import com.caldefen.android.secure.keyboard.VKSecureEditText;

public final class PopupRepositioner implements View.OnLayoutChangeListener {

    private static long[] xorKeys = new long[3];
    private VKSecureEditText editText;
    private View anchorView;

    static {
        xorKeys[0] = 1212977303L;
        xorKeys[1] = 1170441561L;
        xorKeys[2] = -1122693163L;
    }

    public PopupRepositioner(VKSecureEditText editText, View view) {
        this.editText = editText;
        this.anchorView = view;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View targetView = this.anchorView;
        // Unregisters before anything else, so it runs once per registration even when the popup
        // is hidden.
        targetView.removeOnLayoutChangeListener(this);

        PopupWindow popup = this.editText.keyboardPopup;
        if (popup != null && popup.isShowing()) {
            int[] location = new int[(int) xorKeys[0] ^ 0x484c9095];
            this.editText.getRootView().getLocationOnScreen(location);
            // The top position is the usable screen height, minus an entry of the root view's
            // screen location (index from xorKeys[1]), minus 220 dp in pixels from
            // convertDpToPixel. Example: 2000 - 60 - 660 = 1280.
            int height = this.editText.getAppUsableScreenSize().y - location[(int) xorKeys[1] ^ 0x45c38558] - VKSecureEditText.convertDpToPixel(220.0F);
            int popupX = this.editText.getPopupOffsetX(targetView);
            // Runs after getPopupOffsetX, so the x offset reflects the state before
            // adjustToAnchor.
            this.editText.adjustToAnchor(targetView);

            // PopupWindow.update treats -1 as "keep the current size", so the width stays
            // unchanged. The height argument comes from xorKeys[2].
            this.editText.keyboardPopup.update(popupX, height, -1, (int) xorKeys[2] ^ 0x42eaf02b);
        }
    }
}
