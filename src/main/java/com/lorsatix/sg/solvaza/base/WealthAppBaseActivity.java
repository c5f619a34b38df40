package com.lorsatix.sg.solvaza.base;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.lorsatix.android.solvaza.components.DBSToolBar;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Base of the wealth (investing) screens: the app's screen with the wealth tool bar, whose title
 * and left button (back or close) each screen sets.
 */
public abstract class WealthAppBaseActivity<P extends AppBaseView> extends AppBaseActivity<P>
        implements DBSToolBar.OnToolBarClickListener {

    /**
     * The tool bar's left button: an arrow back, or a cross that closes the screen.
     */
    public enum LeftButtonType {
        BACK,
        CLOSE,
        LEFT_CARET
    }

    /**
     * Shows the title and the left button on the layout's tool bar (id toolbar); the left button
     * calls onToolBarLeftButtonClick.
     */
    public void setupToolBar(String title, LeftButtonType leftButtonType) {
        View view = findViewById(R.id.toolbar);
        if (!(view instanceof Toolbar)) {
            return;
        }
        Toolbar toolbar = (Toolbar) view;
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(leftButtonType == LeftButtonType.CLOSE ? R.drawable.ic_close : R.drawable.ic_icon_back);
        toolbar.setNavigationOnClickListener(v -> onToolBarLeftButtonClick());
    }

    /**
     * An alert with an OK button: the title (none when null) and the message.
     */
    public void showCustomAlertDialog(String title, String message) {
        showAlertDialog(title, message);
    }

    /**
     * Closes this screen, back to the one that opened it.
     */
    public void finishActivity() {
        finish();
    }

    /**
     * Back and close both leave the screen as the back key does.
     */
    public void onToolBarLeftButtonClick() {
        onBackPressed();
    }

    /**
     * The session prompt shown on the given screen (the one in front when this screen is not).
     */
    public void showLocalSessionExpiredAlert(android.content.Context context) {
        if (context instanceof AppBaseActivity && context != this) {
            ((AppBaseActivity<?>) context).showLocalSessionExpiredAlert();
        } else {
            showLocalSessionExpiredAlert();
        }
    }
}
