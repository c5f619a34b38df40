package com.lorsatix.sg.iwealthcore.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsatix.sg.syviro.R;

/**
 * Tool bar of the SolvaZa wealth screens: a title, placed as the screen asks, and a left button
 * (a caret back or a cross) whose taps go to the screen's {@link OnToolBarClickListener}.
 */
public class SolvaZaToolBar extends FrameLayout
{
    /**
     * The left button's icon.
     */
    public enum ButtonType
    {
        LEFT_CARET,
        CLOSE
    }

    /**
     * The same left button types, under the name screens set them with.
     */
    public static final class LeftButtonType
    {
        public static final ButtonType BACK = ButtonType.LEFT_CARET;
        public static final ButtonType CLOSE = ButtonType.CLOSE;

        private LeftButtonType()
        {
        }
    }

    /**
     * The same left button types, under the name screens set them with.
     */
    public static final class LeftIcon
    {
        public static final ButtonType CLOSE = ButtonType.CLOSE;

        private LeftIcon()
        {
        }
    }

    /**
     * The same left button types, under the name screens set them with.
     */
    public static final class NavigationIcon
    {
        public static final ButtonType BACK = ButtonType.LEFT_CARET;

        private NavigationIcon()
        {
        }
    }

    /**
     * Told when a tool bar button is tapped. The tool bar shows no right button of its own, so
     * listeners need not handle one.
     */
    public interface OnToolBarClickListener
    {
        void onToolBarLeftButtonClick();

        default void onToolBarRightButtonClick()
        {
        }
    }

    /** The same listener, under the names screens implement it by. */
    public interface ToolBarClickListener extends OnToolBarClickListener
    {
    }

    public interface OnToolBarButtonClickListener extends OnToolBarClickListener
    {
    }

    public interface ToolBarListener extends OnToolBarClickListener
    {
    }

    public interface ToolBarButtonListener extends OnToolBarClickListener
    {
    }

    private final TextView titleView;
    private final ImageView leftButton;

    public SolvaZaToolBar(Context context)
    {
        this(context, null);
    }

    public SolvaZaToolBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.dbs_toolbar, this, true);
        titleView = findViewById(R.id.tv_toolbar_title);
        leftButton = findViewById(R.id.iv_toolbar_left);
    }

    /**
     * Shows the title at the given horizontal gravity (e.g. {@link Gravity#START}) and the left
     * button; a tap on the left button calls the listener.
     */
    public void setup(String title, ButtonType buttonType, OnToolBarClickListener listener, int titleGravity)
    {
        titleView.setText(title);
        LayoutParams params = (LayoutParams) titleView.getLayoutParams();
        params.gravity = titleGravity | Gravity.CENTER_VERTICAL;
        if ((titleGravity & Gravity.HORIZONTAL_GRAVITY_MASK) != Gravity.CENTER_HORIZONTAL) {
            // A title at the side starts after the left button.
            params.setMarginStart(leftButton.getLayoutParams().width);
        }
        titleView.setLayoutParams(params);
        leftButton.setImageResource(buttonType == ButtonType.CLOSE ? R.drawable.ic_close : R.drawable.ic_icon_back);
        leftButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onToolBarLeftButtonClick();
            }
        });
    }
}
