package app.callback;

/**
 * Implemented by screens that react when the OK button of an alert is pressed. response is the object
 * the alert was shown for and message the tag handed back with it.
 */
public interface OnOkButtonPressedListener {
    void onOkButtonPressed(Object response, String message);
}
