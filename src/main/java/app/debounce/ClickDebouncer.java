/*
 * Wraps Android UI callbacks (view clicks, list item clicks, radio group changes, menu items,
 * editor actions, touches, dialog buttons and item checks) and forwards each to its matching
 * delegate field only when at least 1500 ms have passed since the last accepted event. Every path
 * reads and writes the same lastClickTime, so an accepted event on one path also blocks the other
 * paths of this instance for the window. Exceptions from the check or from a delegate are caught
 * and logged, never rethrown to the framework. The constructors set only the click or editor
 * delegate, so the other delegates must be assigned through the public fields before use.
 */
package app.debounce;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.util.ApplicationException;

import app.logging.Logger;

import app.resources.UiStrings;

import app.listener.ItemCheckListener;

public class ClickDebouncer implements View.OnClickListener,
        AdapterView.OnItemClickListener,
        RadioGroup.OnCheckedChangeListener,
        MenuItem.OnMenuItemClickListener,
        TextView.OnEditorActionListener,
        View.OnTouchListener,
        DialogInterface.OnClickListener, ItemCheckListener {
    /**
     * Target of onItemChecked; it is called without a null check, so if it is unset the exception
     * is caught inside the try and only logged.
     */
    public ItemCheckListener delegate;
    /**
     * Optional delegates: when one is null, an accepted event of that kind is dropped but still
     * resets lastClickTime.
     */
    public View.OnClickListener clickListener;
    public AdapterView.OnItemClickListener itemClickListener;
    public RadioGroup.OnCheckedChangeListener checkedChangeListener;
    public MenuItem.OnMenuItemClickListener menuItemClickListener;
    public TextView.OnEditorActionListener editorActionListener;
    public View.OnTouchListener touchListener;
    public DialogInterface.OnClickListener dialogClickListener;

    public ClickDebouncer(@NonNull View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * SystemClock.elapsedRealtime() value of the last accepted event; starting at 0 lets the first
     * event pass once the device has been up longer than the window.
     */
    public long lastClickTime = 0;

    /**
     * Decided on ACTION_DOWN and reused for the rest of that gesture, so MOVE and UP events follow
     * the verdict of their DOWN.
     */
    private boolean touchGestureAccepted;

    @Override
    public void onItemChecked(Object item, boolean isSelected) {
        Logger.debug("onItemChecked :: onClick  :: ");
        try {
            // Rejected events do not touch lastClickTime, so the window runs from the last
            // accepted event: accepted at 10,000 ms, a call at 11,200 ms gives 1,200 < 1500 and is
            // dropped, and a call at 11,600 ms passes.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1500L) {
                return;
            }
            // Stamped before delegating, so even a delegate that throws still starts a new window.
            lastClickTime = SystemClock.elapsedRealtime();

            delegate.onItemChecked(item, isSelected);
        } catch (Exception crash) {
            Logger.error(new ApplicationException("Crash in onItemChecked !"));
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        try {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1500L) {
                // Warning text comes from a string resource, resolved through the group's context.
                Logger.warn(group.getContext().getString(UiStrings.sailor_btnWarningMsg));
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();

            if (checkedChangeListener != null) {
                checkedChangeListener.onCheckedChanged(group, checkedId);
            }
        } catch (Exception crash) {
            Logger.warn("Exception in onCheckedChanged !");
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1500L) {
                Logger.warn(v.getContext().getString(UiStrings.sailor_btnWarningMsg));
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();

            if (clickListener != null) {
                clickListener.onClick(v);
            }
        } catch (Exception e) {
            Logger.error(new ApplicationException("Exception in OnClick !"));

        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        try {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1500L) {
                Logger.warn(v.getContext().getString(UiStrings.sailor_btnWarningMsg));
                // Returning false tells the framework the editor action was not consumed.
                return false;
            }
            lastClickTime = SystemClock.elapsedRealtime();

            if (editorActionListener != null) {
                return editorActionListener.onEditorAction(v, actionId, event);
            }
            // With no delegate the action is accepted and stamped but reported as not consumed.
            Logger.warn("onCrashEditorActionListener is not set");
            return false;
        } catch (Exception crash1) {
            Logger.warn("Exception in onEditorAction !");
            return false;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1500L) {
                Logger.warn(view.getContext().getString(UiStrings.sailor_btnWarningMsg));
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();

            if (itemClickListener != null) {
                itemClickListener.onItemClick(parent, view, position, id);
            }
        } catch (Exception crash) {
            Logger.warn("Exception in onItemClick !");
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        try {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1500L) {
                // The warning resolves its text through the item's action view context; if that
                // fails, the catch still returns false.
                Logger.warn(item.getActionView().getContext().getString(UiStrings.sailor_btnWarningMsg));
                return false;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            if (menuItemClickListener != null) {
                return menuItemClickListener.onMenuItemClick(item);
            }
            return false;
        } catch (Exception crash) {
            Logger.warn("Exception in onMenuItemClick !");
            return false;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            // Example: lastClickTime 19,000 ms and DOWN at 20,000 ms gives 1,000 < 1500, so the
            // gesture is rejected and stays rejected until the next DOWN.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                touchGestureAccepted = SystemClock.elapsedRealtime() - lastClickTime >= 1500L;
                if (touchGestureAccepted) {
                    lastClickTime = SystemClock.elapsedRealtime();
                }
            }
            // Every event of a rejected gesture logs a warning and returns false.
            if (!touchGestureAccepted) {
                Logger.warn(v.getContext().getString(UiStrings.sailor_btnWarningMsg));
                return false;
            }

            if (touchListener != null) {
                return touchListener.onTouch(v, event);
            }
            Logger.warn("onCrashTouchListener is not set");
            return false;
        } catch (Exception crash1) {
            Logger.warn("Exception in onTouch !");
            return false;
        }
    }

    /**
     * Sets only the editor delegate; the click delegate stays null.
     */
    public ClickDebouncer(@NonNull TextView.OnEditorActionListener action) {
        this.editorActionListener = action;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        Logger.debug("DialogInterface :: onClick  :: ");
        try {
            // This path and onItemChecked drop fast repeats silently, without the warning the
            // other paths log.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1500L) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();

            // Like delegate, dialogClickListener is not null-checked; a missing listener ends in
            // the catch.
            dialogClickListener.onClick(dialog, which);
        } catch (Exception crash) {
            Logger.error(new ApplicationException("Crash in onClick !"));
        }
    }
}
