package ek;

import android.view.View;

/**
 * Click listener that passes each click on to the listener it wraps. The id tells the wrapped
 * listeners of one screen apart.
 */
public final class ClickListenerWrapper implements View.OnClickListener {
    public final View.OnClickListener listener;
    public final int id;

    public ClickListenerWrapper(View.OnClickListener listener, int id) {
        this.listener = listener;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
