/*
 * Callbacks a table view raises for single cells, given as RecyclerView view holders: attach and
 * detach, scroll deltas, selection, drag, clicks and raw touches.
 */
package ui.table;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public interface CellEventListener {

  void onCellAttached(@NonNull RecyclerView.ViewHolder viewHolder, int horizontalPosition);

  void onCellDetached(@NonNull RecyclerView.ViewHolder viewHolder, int horizontalPosition);

  void onCellScrolled(@NonNull RecyclerView.ViewHolder viewHoder, int dx, int dy);

  void onCellSelected(@NonNull RecyclerView.ViewHolder viewHolder, int horizontalPosition);

  /**
   * The only callback here that takes both a horizontal and a vertical position.
   */
  void onCellDragged(@NonNull RecyclerView.ViewHolder viewHolder, int horizontalPosition, int verticalPosition);

  void onCellClick(@NonNull RecyclerView.ViewHolder viewHolder, int horizontalPosition);

  void onCellLongClick(@NonNull RecyclerView.ViewHolder viewHolder, int horizontalPosition);

  /**
   * Gets the raw MotionEvent and view rather than a view holder, with the action and long-press
   * state passed separately.
   */
  void onCellTouch(int action, MotionEvent event, boolean isLongPress, View view);
}
