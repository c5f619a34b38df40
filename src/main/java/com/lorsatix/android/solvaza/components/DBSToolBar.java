package com.lorsatix.android.solvaza.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsatix.sg.syviro.R;

/**
 * The wealth screens' tool bar: a title and a left button (a caret back, or a cross that closes
 * the screen) whose taps go to the screen's {@link OnToolBarClickListener}.
 */
public class DBSToolBar extends FrameLayout {

    /**
     * The left button's icon.
     */
    public enum ButtonType {
        LEFT_CARET,
        CLOSE
    }

    /**
     * The same left button types, under the name screens set them with.
     */
    public static final class NavigationType {
        public static final ButtonType LEFT_CARET = ButtonType.LEFT_CARET;
        public static final ButtonType CLOSE = ButtonType.CLOSE;

        private NavigationType() {
        }
    }

    /**
     * The same left button types, under the name screens set them with.
     */
    public static final class Style {
        public static final ButtonType LEFT_CARET = ButtonType.LEFT_CARET;

        private Style() {
        }
    }

    /**
     * The same left button types, under the name screens set them with.
     */
    public static final class LeftButtonType {
        public static final ButtonType LEFT_CARET = ButtonType.LEFT_CARET;

        private LeftButtonType() {
        }
    }

    /**
     * Told when a tool bar button is tapped. The tool bar shows no right button of its own, so
     * listeners need not handle one.
     */
    public interface OnToolBarClickListener {
        void onToolBarLeftButtonClick();

        default void onToolBarRightButtonClick() {
        }
    }

    private final TextView titleView;
    private final ImageView leftButton;

    public DBSToolBar(Context context) {
        this(context, null);
    }

    public DBSToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.dbs_toolbar, this, true);
        titleView = findViewById(R.id.tv_toolbar_title);
        leftButton = findViewById(R.id.iv_toolbar_left);
    }

    /**
     * Shows the title and the left button; a tap on the left button calls the listener.
     */
    public void setup(String title, ButtonType buttonType, OnToolBarClickListener listener) {
        titleView.setText(title);
        leftButton.setImageResource(buttonType == ButtonType.CLOSE ? R.drawable.ic_close : R.drawable.ic_icon_back);
        leftButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onToolBarLeftButtonClick();
            }
        });
    }

    /**
     * Like {@link #setup(String, ButtonType, OnToolBarClickListener)}, and shows the tool bar or
     * hides it (a web page may show it later).
     */
    public void setup(String title, ButtonType buttonType, OnToolBarClickListener listener, boolean visible) {
        setup(title, buttonType, listener);
        setVisibility(visible ? VISIBLE : GONE);
    }
}
