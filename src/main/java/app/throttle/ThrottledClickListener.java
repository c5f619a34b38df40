/*
 * Wraps Android UI callbacks and forwards each to a delegate only when enough time has passed
 * since lastClickTime, which all paths share. View clicks use the per-instance delayMillis (3000
 * ms unless set by the two-argument constructor); the other timed paths use 1500 ms. Radio group
 * changes are not time-checked but disable the group's RadioButtons for 1500 ms. Exceptions go to
 * errorHandler.showError when it is set, otherwise they are logged; each constructor fills exactly
 * one delegate.
 */
package app.throttle;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.util.ApplicationException;
import com.lorsatix.sg.syviro.ui.base.AppView;

import app.logging.Logger;

import app.listener.ItemCheckListener;

public class ThrottledClickListener implements View.OnClickListener,
        AdapterView.OnItemClickListener,
        RadioGroup.OnCheckedChangeListener,
        MenuItem.OnMenuItemClickListener,
        TextView.OnEditorActionListener,
        View.OnTouchListener,
        DialogInterface.OnClickListener, ItemCheckListener {

    public View.OnClickListener clickListener;
    public AdapterView.OnItemClickListener itemClickListener;
    public RadioGroup.OnCheckedChangeListener checkedChangeListener;
    public MenuItem.OnMenuItemClickListener menuItemListener;
    public TextView.OnEditorActionListener editorActionListener;
    public View.OnTouchListener touchListener;
    public DialogInterface.OnClickListener dialogListener;
    public int selectedIndex = -1;
    public int counter=0;
    public ItemCheckListener delegate;
    /**
     * Window for onClick(View) only; every other path uses a fixed 1500 ms.
     */
    public int delayMillis = 3000;

    public ThrottledClickListener(@NonNull View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * When set, caught exceptions are shown through it instead of only being logged (onItemChecked
     * and the dialog path always log).
     */
    public AppView errorHandler;

    /**
     * elapsedRealtime of the last accepted event on any path; rejected events leave it unchanged.
     */
    public long lastClickTime = 0;

    @Override
    public void onItemChecked(Object item, boolean isSelected) {
        Logger.debug("onItemChecked :: onClick  :: ");
        try {

            // A fast repeat here is logged at error level rather than as a warning.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1500L) {
                Logger.error(new ApplicationException("same button double tap happened::"));
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();

            // Needs the ItemCheckListener constructor; otherwise the null delegate ends in the
            // catch.
            delegate.onItemChecked(item, isSelected);
        } catch (Exception crash) {
            Logger.error(new ApplicationException(crash));
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        try {

            // Instead of a time check, the buttons are made unclickable: a change at t makes them
            // clickable again at about t + 1500 ms.
            disableGroupForDelay(group, 1500);
            // Stamping here also blocks the other paths, for example a view click within
            // delayMillis after a radio change.
            lastClickTime = SystemClock.elapsedRealtime();
            if (checkedChangeListener != null) {
                checkedChangeListener.onCheckedChanged(group, checkedId);
            }
        } catch (Exception e) {
            if (errorHandler != null) {
                errorHandler.showError(e);
            } else {
                Logger.error(new ApplicationException(e));
            }

        }
    }

    @Override
    public void onClick(View v) {
        try {
              Logger.debug("delayInMilliSecs cl==>%s", delayMillis);
            // Example with the default 3000: last accepted at 5,000 ms, a click at 7,500 ms gives
            // 2,500 < 3,000 and is dropped; with a delay of 1,000 from the two-argument
            // constructor the same click passes.
            if (SystemClock.elapsedRealtime() - lastClickTime < delayMillis) {
                Logger.warn("same button double tap happened::");
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();

            if (clickListener != null) {
                clickListener.onClick(v);
                Logger.debug("C_ACME onCrashClickListener clicked");
                Logger.debug("C_ACME delayInMilliSecs cl==>%s", delayMillis);


            }
        } catch (Exception e) {
            // Logs the exception, then routes it to errorHandler or to the error log below.
            Logger.warn("C_ACME Exception"+e);
            if (errorHandler != null) {
                errorHandler.showError(e);
            } else {
                Logger.error(new ApplicationException(e));
            }
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        try {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
                Logger.warn("same button double tap happened::");
                // A dropped editor action returns false, reporting it as not consumed.
                return false;
            }
            lastClickTime = SystemClock.elapsedRealtime();

            if (editorActionListener != null) {
                return editorActionListener.onEditorAction(v, actionId, event);
            }
            // Accepted and stamped even with no delegate, but reported as not consumed.
            Logger.warn("onCrashEditorActionListener is not set");
            return false;
        } catch (Exception e) {
            if (errorHandler != null) {
                errorHandler.showError(e);
            } else {
                Logger.error(new ApplicationException(e));
            }
            return false;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
                Logger.warn("same button double tap happened::");
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();

            if (itemClickListener != null) {
                itemClickListener.onItemClick(parent, view, position, id);
            }
        } catch (Exception e) {
            if (errorHandler != null) {
                errorHandler.showError(e);
            } else {
                Logger.error(new ApplicationException(e));
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        try {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
                Logger.warn("same button double tap happened::");
                return false;
            }
            lastClickTime = SystemClock.elapsedRealtime();

            if (menuItemListener != null) {
                return menuItemListener.onMenuItemClick(item);
            }
            // No delegate means the item click is reported as not handled.
            return false;
        } catch (Exception e) {
            if (errorHandler != null) {
                errorHandler.showError(e);
            } else {
                Logger.error(new ApplicationException(e));
            }
            return false;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            // Only ACTION_DOWN is time-checked; later MOVE and UP events are not checked here and
            // go straight to the delegate.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
                    Logger.error(new ApplicationException("same button double tap happened::"));
                    return false;
                }
                lastClickTime = SystemClock.elapsedRealtime();
            }

            if (touchListener != null) {
                return touchListener.onTouch(v, event);
            }
            Logger.warn("onCrashTouchListener is not set");
            return false;
        } catch (Exception e1) {
            if (errorHandler != null) {
                errorHandler.showError(e1);
            } else {
                Logger.error(new ApplicationException(e1));
            }
            return false;
        }
    }

    /**
     * Each single-delegate constructor leaves the other delegates null, so only its own path
     * forwards anything.
     */
    public ThrottledClickListener(@NonNull TextView.OnEditorActionListener action) {
        this.editorActionListener = action;
    }

    public ThrottledClickListener(@NonNull AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ThrottledClickListener(@NonNull DialogInterface.OnClickListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public ThrottledClickListener(@NonNull View.OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public ThrottledClickListener(@NonNull RadioGroup.OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }



    @Override
    public void onClick(DialogInterface dialog, int which) {
        Logger.debug("DialogInterface :: onClick  :: ");
        try {
            // Dialog repeats are logged at error level and dropped.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
                Logger.error(new ApplicationException("same button double tap happened::"));
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();

            // Set only by the DialogInterface constructor; without it the call ends in the catch.
            dialogListener.onClick(dialog, which);
        } catch (Exception crash) {
            Logger.error(new ApplicationException(crash));
        }
    }
    /**
     * The delay affects only onClick(View); all other paths keep 1500 ms.
     */
    public ThrottledClickListener(@NonNull View.OnClickListener clickListener, int delayInMilliSecs) {
        this.clickListener = clickListener;
        this.delayMillis = delayInMilliSecs;
    }

    public ThrottledClickListener(@NonNull ItemCheckListener itemCheckListener) {
        this.delegate = itemCheckListener;
    }

    private void enableGroupClickable(RadioGroup group) {
        setRadioButtonsClickable(group, true);
    }

    // Blocks the group's radio buttons and re-enables them after the delay.
    private void disableGroupForDelay(RadioGroup group, int delayInMilliSecs) {
        // An empty group returns without posting a re-enable.
        if (group.getChildCount() <= 0)
            return;
        setRadioButtonsClickable(group, false);
        ThrottledClickListener self = this;
        // Re-enabling runs later on the group's handler; each call posts its own runnable, and the
        // first one to run makes all buttons clickable again.
        group.postDelayed(() -> { self.enableGroupClickable(group); }, delayInMilliSecs);
    }

    private void setRadioButtonsClickable(RadioGroup group, boolean clickable) {
        // Only direct RadioButton children are changed; buttons nested inside other layouts keep
        // their clickable state.
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                child.setClickable(clickable);
            }
        }
    }
}
