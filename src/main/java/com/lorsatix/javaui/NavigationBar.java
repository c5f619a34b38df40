package com.lorsatix.javaui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lorsatix.sg.syviro.R;

/**
 * The app's navigation bar: a back button and a title. Screens reach both by id (back_btn,
 * text) or through setTitleText and addBackButtonListener.
 */
public class NavigationBar extends Toolbar {

    private TextView titleView;
    private ImageView backButton;

    public NavigationBar(Context context) {
        this(context, null);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_navigation_bar, this, true);
        titleView = findViewById(R.id.text);
        backButton = findViewById(R.id.back_btn);
        setContentInsetsAbsolute(0, 0);
    }

    public void setTitleText(CharSequence title) {
        titleView.setText(title);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public ImageView getBackNavBtn() {
        return backButton;
    }

    /**
     * The back button's image (e.g. a close cross).
     */
    public void setBackNavImage(int drawableRes) {
        backButton.setImageResource(drawableRes);
    }

    public void addBackButtonListener(View.OnClickListener listener) {
        backButton.setVisibility(VISIBLE);
        backButton.setOnClickListener(listener);
    }
}
