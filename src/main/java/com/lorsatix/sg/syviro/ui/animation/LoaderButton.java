/*
 * Shows either a text label or a Lottie loading animation in one frame, never both at once. Each
 * constructor runs init, which inflates the child layout into this frame, looks up both children
 * and then reads the styled attributes. setText, setEnabled and setLoading all use those children,
 * so they work only after init has run. Loading state is switched by visibility alone: callers
 * call setLoading(true) while work runs and setLoading(false) when it ends.
 */
package com.lorsatix.sg.syviro.ui.animation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import res.Styleables;
import res.LayoutIds;
import res.ViewIds;
import res.AnimRes;

public class LoaderButton extends FrameLayout {

    public TextView textView;
    public LottieAnimationView animationView;

    public LoaderButton(Context context) {
        super(context);
        init(null, 0);
    }

    public LoaderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public LoaderButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public final void init(AttributeSet attrs, int defStyle) {
        LayoutInflater.from(getContext()).inflate(LayoutIds.button_with_loader_animation, this, true);
        textView = findViewById(ViewIds.tvButtonText);
        animationView = findViewById(ViewIds.loaderButton);

        applyAttributes(attrs, defStyle);
    }

    public final void applyAttributes(AttributeSet attrs, int defStyle) {
        // Unset attributes fall back to the defaults below: no text, not loading, enabled, and the
        // bundled loader animation.
        TypedArray loaderTypedArray =
                getContext().obtainStyledAttributes(attrs, Styleables.LoaderButton, defStyle, 0);

        String text = loaderTypedArray.getString(Styleables.LoaderButton_text);
        boolean loading = loaderTypedArray.getBoolean(Styleables.LoaderButton_loading, false);
        boolean enabled = loaderTypedArray.getBoolean(Styleables.LoaderButton_enabled, true);
        int lottieResId =
                loaderTypedArray.getResourceId(Styleables.LoaderButton_lottieResId, AnimRes.loader_button);

        // Every value is copied into a local first, so the array can go back to the pool before
        // any view is touched.
        loaderTypedArray.recycle();

        setEnabled(enabled);
        textView.setEnabled(enabled);

        setText(text);
        animationView.setAnimation(lottieResId);
        setLoading(loading);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The label is disabled together with the frame so its enabled-state styling follows the
        // button.
        super.setEnabled(enabled);
        textView.setEnabled(enabled);
    }

    public void setLoading(boolean isLoading) {
        // GONE rather than INVISIBLE, so the hidden child takes no space and the visible one is
        // laid out alone in the frame.
        if (isLoading) {
            textView.setVisibility(View.GONE);
            animationView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
            animationView.setVisibility(View.GONE);
        }
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
