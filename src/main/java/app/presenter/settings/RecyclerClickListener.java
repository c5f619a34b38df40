/*
 * Callbacks for a tap or a long press on a RecyclerView item, given its view and position.
 */
package app.presenter.settings;

import android.view.View;

public interface RecyclerClickListener {
  void onItemClick(View view, int i);

  void onItemLongClick(View view, int i);
}
