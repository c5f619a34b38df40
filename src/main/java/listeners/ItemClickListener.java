package listeners;

import android.view.View;

/**
 * Told when a list row is tapped, with the row's position.
 */
public interface ItemClickListener {

    void onItemClick(View view, int position);
}
