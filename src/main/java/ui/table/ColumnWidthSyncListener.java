package ui.table;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.tabelviewlibrary.adapter.recyclerview.CellRecyclerView;
import com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.tabelviewlibrary.layoutmanager.CellLayoutManager;

import tableview.TableViewHost;

/**
 * ColumnWidthSyncListener is a helper class that resize the column header view to have a
 * behaviour of wrap_content when its width is less than the cell view width,
 * and keep its original width when greater.
 */
public class ColumnWidthSyncListener implements View.OnLayoutChangeListener {

    @NonNull
    public CellRecyclerView cellRecyclerView;

    @NonNull
    public CellRecyclerView columnHeaderRecyclerView;

    @NonNull
    public CellLayoutManager cellLayoutManager;

    /**
     * The three views are read once here and kept for the listener's lifetime.
     */
    public ColumnWidthSyncListener(@NonNull TableViewHost tableView) {
        this.cellRecyclerView = tableView.getCellRecyclerView();
        this.columnHeaderRecyclerView = tableView.getColumnHeaderRecyclerView();
        this.cellLayoutManager = tableView.getCellLayoutManager();
    }

    /**
     * Acts only when v is shown and its width changed. Height-only changes, hidden views and equal
     * header and cell widths leave everything as is. Example: old 0..720 and new 0..720 with a
     * different top does nothing.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                               int oldTop, int oldRight, int oldBottom) {
        // check whether the width has changed
        if (v.isShown() && right - left != oldRight - oldLeft) {
            /*
             * If the column header recycler view is wider than the cell recycler view, the
             * cell layout manager fits the column widths. Otherwise, when the cell recycler
             * view is wider, the column header width is set to WRAP_CONTENT.
             */
            if (columnHeaderRecyclerView.getWidth() > cellRecyclerView.getWidth()) {
                cellLayoutManager.fitColumnWidths();

            } else if (cellRecyclerView.getWidth() > columnHeaderRecyclerView.getWidth()) {
                ViewGroup.LayoutParams params = columnHeaderRecyclerView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                // The WRAP_CONTENT change to the params object takes effect only through this
                // layout request.
                columnHeaderRecyclerView.requestLayout();

            }
        }
    }

}
