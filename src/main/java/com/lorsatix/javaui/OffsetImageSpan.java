/*
 * Wraps ImageSpan so that the framework's own drawing runs on a canvas shifted vertically by a
 * fixed number of pixels. Measuring and line layout are left to ImageSpan unchanged.
 */
package com.lorsatix.javaui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * An image in text, drawn moved down by a number of pixels (up when negative).
 */
public class OffsetImageSpan extends ImageSpan {

    private final int offset;

    public OffsetImageSpan(Context context, int drawableRes, int offset) {
        super(context, drawableRes);
        this.offset = offset;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        // Save and restore bracket the shift, so text drawn later on the same canvas is not moved
        // too.
        canvas.save();
        canvas.translate(0, offset);
        super.draw(canvas, text, start, end, x, top, y, bottom, paint);
        canvas.restore();
    }
}
