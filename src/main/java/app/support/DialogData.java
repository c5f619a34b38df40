/*
 * Plain mutable holder for dialog settings: a context, a title, a message, two button labels and a
 * cancelable flag, each with a getter and a setter and no validation.
 */
package app.support;

import android.content.Context;

public class DialogData {
    /**
     * Stays false until setCancelable is called; the fields are public, so they can also be
     * written without the setters.
     */
    public boolean cancelable;
    /**
     * Keeps the Context reference for as long as this object lives.
     */
    public Context context;
    public String title;
    public String message;
    public String positiveButton;
    public String negativeButton;

    public Context getContext() {
        return context;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getPositiveButton() {
        return positiveButton;
    }

    public String getNegativeButton() {
        return negativeButton;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPositiveButton(String positiveButton) {
        this.positiveButton = positiveButton;
    }

    public void setNegativeButton(String negativeButton) {
        this.negativeButton = negativeButton;
    }
}
