/*
 * Wraps many Android and library callback types in one object that drops events arriving too soon
 * after the last accepted one and forwards accepted events to the matching delegate. Every handler
 * compares SystemClock.elapsedRealtime with the single shared lastClickTime, so an accepted event
 * of any kind blocks events of every kind for the window. The window is delayMs (3000 ms by
 * default) for view clicks and 1500 ms for the rest. All handlers except onFieldClick catch and
 * log exceptions from their delegate instead of passing them to the caller.
 */
package app.ui;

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

import com.lorsatix.javaui.TextFields;
import com.lorsatix.ui.components.payment.Transfer;

import timber.log.Timber;

public class DebouncedClickListener implements  View.OnClickListener,
        AdapterView.OnItemClickListener,
        RadioGroup.OnCheckedChangeListener,
        MenuItem.OnMenuItemClickListener,
        TextView.OnEditorActionListener, View.OnTouchListener, DialogInterface.OnClickListener,Transfer.OnActionListener,
        TextFields.OnFieldClickListener {

    /**
     * The constructors set only the click, editor, transfer or field delegate, so the item,
     * checked-change, menu, touch and dialog delegates must be assigned to these public fields
     * directly.
     */
    public View.OnClickListener clickListener;
    public AdapterView.OnItemClickListener itemClickListener;
    public RadioGroup.OnCheckedChangeListener checkedChangeListener;
    public MenuItem.OnMenuItemClickListener menuItemClickListener;
    public TextView.OnEditorActionListener editorActionListener;
    public View.OnTouchListener touchListener;
    public DialogInterface.OnClickListener dialogClickListener;
    public int selectedPosition = -1;

    public int clickMode = 0;
    /**
     * Uptime in ms of the last accepted event, shared by all handlers; starting at 0 lets the
     * first event through once the device has been up longer than the window.
     */
    public long lastClickTime = 0;
    /**
     * Window for view clicks only; changing it has no effect on the other handlers, which use a
     * fixed 1500 ms.
     */
    public int delayMs = 3000;

    public Transfer.OnActionListener transferListener;

    public DebouncedClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public DebouncedClickListener(TextView.OnEditorActionListener editorActionListener) {
        this.editorActionListener = editorActionListener;
    }

    public DebouncedClickListener(Transfer.OnActionListener transferListener) {
        this.transferListener = transferListener;
    }

    public TextFields.OnFieldClickListener fieldClickListener;

    public DebouncedClickListener(TextFields.OnFieldClickListener fieldClickListener) {
        this.fieldClickListener = fieldClickListener;
    }

    /**
     * A field tap within the window after the last accepted event is dropped, as for onAction.
     */
    @Override
    public void onFieldClick(View view, int position) {
        // Unlike the other handlers there is no try block here, so an exception from the delegate
        // reaches the caller.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
            Timber.e(new Exception("same button double tap happened::"));
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        if (fieldClickListener != null) {
            fieldClickListener.onFieldClick(view, position);
        }
    }

    public final void enableRadioButtons(RadioGroup radioGroup) {
        setRadioButtonsClickable(radioGroup, true);
    }

    /**
     * Makes every RadioButton child unclickable, then posts the re-enabling to the group's message
     * queue after delayMillis. A group without children returns before posting anything.
     */
    public final void disableRadioButtonsTemporarily(RadioGroup radioGroup, int delayMillis) {
        if (radioGroup.getChildCount() <= 0) {
            return;
        }

        setRadioButtonsClickable(radioGroup, false);

        radioGroup.postDelayed(() -> enableRadioButtons(radioGroup), delayMillis);
    }

    public final void setRadioButtonsClickable(RadioGroup radioGroup, boolean isClickable) {
        // Children that are not RadioButtons are left as they are; the loop order does not change
        // the result.
        for (int i = radioGroup.getChildCount() - 1; i >= 0; i--) {
            View radioButton = radioGroup.getChildAt(i);
            if (radioButton instanceof RadioButton) {
                radioButton.setClickable(isClickable);
            }
        }
    }

    @Override
    public void onAction(int index) {
        Timber.d("OnActionListener :: onClick  :: ");
        try {
            // Example: an action 1499 ms after the last accepted event is dropped and logged,
            // while one at 1500 ms passes. The timestamp is stored before the delegate runs, so it
            // counts even if the delegate throws.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
                Timber.e(new Exception("same button double tap happened::"));
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            transferListener.onAction(index);
        } catch (Exception ex) {
            Timber.e(new Exception("Crash in OnActionListener !"));
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        try {
            // Radio changes are never dropped here. Instead the group's buttons are blocked for
            // 1500 ms and the timestamp is refreshed, which also blocks the other handlers for
            // their windows.
            disableRadioButtonsTemporarily(radioGroup, 1500);
            lastClickTime = SystemClock.elapsedRealtime();
            if (checkedChangeListener != null) {
                checkedChangeListener.onCheckedChanged(radioGroup, checkedId);
            }
        } catch (Exception ex) {
            Timber.e("Exception in onCheckedChanged !");
        }
    }


    @Override
    public void onClick(View view) {
        try {

            Timber.d("delayInMilliSecs jui==>%s", delayMs);

            // Example with the default delayMs: if a click was accepted at 10000 ms uptime, a
            // click at 12000 is dropped (2000 < 3000) and one at 13000 passes.
            if (SystemClock.elapsedRealtime() - lastClickTime < delayMs) {
                Timber.e("same button double tap happened::");
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            if (clickListener != null) {
                clickListener.onClick(view);
            }
        } catch (Exception ex) {
            Timber.e(new Exception("Exception in OnClick !"));
        }
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returns false, meaning not handled, when the event is dropped, when no delegate is set
        // or when the delegate throws.
        boolean handled = false;
        try {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
                Timber.e("same button double tap happened::");
                return handled;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            if (editorActionListener != null) {
                handled = editorActionListener.onEditorAction(view, actionId, event);
            } else {
                Timber.e("onCrashEditorActionListener is not set");
            }
        } catch (Exception ex) {
            Timber.e("Exception in onEditorAction !");
        }
        return handled;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
                Timber.e("same button double tap happened::");
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(parent, view, position, id);
            }
        } catch (Exception ex) {
            Timber.e("Exception in onItemClick !");
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Same rule as onEditorAction: false when the event is dropped, no delegate is set or the
        // delegate fails, otherwise the delegate's answer.
        boolean handled = false;
        try {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
                Timber.e("same button double tap happened::");
                return handled;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            if (menuItemClickListener != null) {
                handled = menuItemClickListener.onMenuItemClick(item);
            }
        } catch (Exception ex) {
            Timber.e("Exception in onMenuItemClick !");
        }
        return handled;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean handled = false;
        try {
            // Each MotionEvent counts separately, so after a touch's first event is accepted, its
            // later move and up events within 1500 ms are dropped and reported as unhandled.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
                Timber.e(new Exception("same button double tap happened::"));
                return handled;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            if (touchListener != null) {
                handled = touchListener.onTouch(view, event);
            } else {
                Timber.e("onCrashTouchListener is not set");
            }
        } catch (Exception ex) {
            Timber.e("Exception in onTouch !");
        }
        return handled;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        Timber.d("DialogInterface :: onClick  :: ");
        try {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
                Timber.e(new Exception("same button double tap happened::"));
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            dialogClickListener.onClick(dialogInterface, which);
        } catch (Exception ex) {
            Timber.e(new Exception("Crash in onClick !"));
        }
    }

}
