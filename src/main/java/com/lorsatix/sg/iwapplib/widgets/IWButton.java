/*
 * Button that applies the shared custom font from its XML attributes at construction. It wraps any
 * click listener so that a click within two seconds of the last accepted one is dropped. The
 * throttle state lives in two public fields that subclasses and callers can read or change.
 */
package com.lorsatix.sg.iwapplib.widgets;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.common.util.TextViewStyler;

public class IWButton extends AppCompatButton {

    /**
     * When false, the two-second window is not checked and every click reaches the listener.
     */
    public boolean clickEnabled = true;

    public long lastClickTime = 0;

    public IWButton(Context context){
        super(context);
        this.context = context;
        TextViewStyler.applyCustomFont(this,context,null);
    }

    public IWButton(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
        TextViewStyler.applyCustomFont(this,context, attrs);
    }

    public IWButton(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        this.context = context;
        TextViewStyler.applyCustomFont(this,context,attrs);
    }
    public Context context;

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // A null listener clears the handler instead of wrapping nothing.
        if (listener == null) {
            super.setOnClickListener(null);
            return;
        }
        // The window is measured from the last accepted click. Example: a click at 10000 ms is
        // accepted; one at 11500 ms is dropped because 1500 < 2000; one at 12100 ms runs and
        // becomes the new reference. Dropped clicks never move lastClickTime.
        super.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - IWButton.this.lastClickTime < 2000 && IWButton.this.clickEnabled) {
                // ignore repeated clicks within two seconds
            } else {
                IWButton.this.lastClickTime = SystemClock.elapsedRealtime();
                listener.onClick(v);
            }
        });
    }
}
