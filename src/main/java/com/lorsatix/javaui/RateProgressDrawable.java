/*
 * Draws a ring sized to its bounds. Each draw recomputes the stroke width and oval from the
 * bounds, then paints the track as a full oval and the progress as an arc whose sweep comes from
 * the drawable level. Because onLevelChange invalidates, setLevel is enough to redraw it.
 */
package com.lorsatix.javaui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A ring showing how much of a quoted rate's validity is left: the track colour all round, the
 * progress colour over the part the level gives (0 to 10000 of the full circle, from the top;
 * a negative level runs anticlockwise).
 */
public class RateProgressDrawable extends Drawable {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public RateProgressDrawable() {
        trackPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setTrackColor(int color) {
        trackPaint.setColor(color);
        invalidateSelf();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The stroke is a tenth of the shorter side, never below 2px: 100x80 bounds give 8px, and
        // 15x15 bounds give 2px.
        float stroke = Math.max(2f, Math.min(bounds.width(), bounds.height()) / 10f);
        trackPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeWidth(stroke);
        // The oval is inset by half the stroke because a stroke is centred on its path and would
        // otherwise be clipped at the bounds.
        oval.set(bounds.left + stroke / 2, bounds.top + stroke / 2, bounds.right - stroke / 2, bounds.bottom - stroke / 2);
        canvas.drawOval(oval, trackPaint);
        // -90 degrees is the top. Level 2500 sweeps 360*2500/10000 = 90 degrees clockwise.
        canvas.drawArc(oval, -90f, 360f * getLevel() / 10000f, false, progressPaint);
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        // Returning true reports that the drawable's look changed.
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        trackPaint.setAlpha(alpha);
        progressPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        trackPaint.setColorFilter(colorFilter);
        progressPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
