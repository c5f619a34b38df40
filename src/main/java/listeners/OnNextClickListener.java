package listeners;

import android.view.View;

/**
 * Click listener of a Next button.
 */
public abstract class OnNextClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        onClicked(v);
    }

    public abstract void onClicked(View v);
}
