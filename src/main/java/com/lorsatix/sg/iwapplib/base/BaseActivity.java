package com.lorsatix.sg.iwapplib.base;

import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsatix.android.solvaza.components.DBSToolBar;
import com.lorsatix.sg.syviro.R;

/**
 * Base of the iWealth screens: a screen builds itself in onCreation, and sets its layout with
 * the header it takes.
 */
public abstract class BaseActivity extends AppCompatActivity implements DBSToolBar.OnToolBarClickListener {

    /**
     * The header a screen's layout has: the native common header is the DBSToolBar (id toolbar)
     * at the top of the layout.
     */
    public enum HeaderType {
        HEADER_COMMON_TYPE_NATIVE
    }

    /**
     * The screen's own set-up, run once the activity is created.
     */
    public abstract void onCreation(Bundle savedInstanceState, PersistableBundle persistentState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreation(savedInstanceState, null);
    }

    /**
     * Sets the layout; with the native common header, its tool bar gets the screen's title and
     * the left button of the given type, which reports to this screen.
     */
    public void setContentView(int layoutResId, HeaderType headerType, DBSToolBar.ButtonType leftButtonType) {
        setContentView(layoutResId);
        if (headerType == HeaderType.HEADER_COMMON_TYPE_NATIVE) {
            DBSToolBar toolBar = findViewById(R.id.toolbar);
            if (toolBar != null) {
                toolBar.setup(String.valueOf(getTitle()), leftButtonType, this);
            }
        }
    }

    /**
     * The header's left button goes back.
     */
    @Override
    public void onToolBarLeftButtonClick() {
        onBackPressed();
    }
}
