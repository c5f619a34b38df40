/*
 * Text view that applies the shared custom font at construction and routes any touch listener
 * through a wrapper that never consumes the event. setTypefaceIWText switches the font later by
 * name through the same styler.
 */
package com.lorsatix.sg.iwapplib.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.util.TextViewStyler;

public class IWTextView extends AppCompatTextView {
    public Context context;
    public IWTextView(Context context) {
        super(context);
        this.context = context;
        TextViewStyler.applyCustomFont(this,context,null);
    }

    public IWTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TextViewStyler.applyCustomFont(this,this.context,attrs);
    }

    public IWTextView(Context context, AttributeSet attrs, int defStyle){
        super(context,attrs, defStyle);
        this.context = context;
        TextViewStyler.applyCustomFont(this,this.context,attrs);
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener){
        // The wrapper returns false whatever the listener returns, so the view's own touch
        // handling, such as clicks, still runs. With a null listener a do-nothing wrapper is still
        // installed.
        super.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (listener != null) listener.onTouch(v,event);
                return false;
            }
        });
    }

    public void setTypefaceIWText(String fontname){
        Typeface type = TextViewStyler.getTypefaceByName(getContext(), fontname);
        this.setTypeface(type);
    }
}
