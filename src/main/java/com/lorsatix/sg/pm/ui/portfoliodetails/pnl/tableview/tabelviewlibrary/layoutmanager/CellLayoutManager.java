package com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.tabelviewlibrary.layoutmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The profit-and-loss table's own copy of the table view library (this package), as its
 * callers use it (TableViewHost, ColumnWidthSyncListener): it lays out the table's rows one under the other, each row a horizontal list of
 * cells, and can give each column one width.
 */
public class CellLayoutManager extends LinearLayoutManager {

    public CellLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    /**
     * Gives every cell of a column the width of the column's widest cell among the rows shown,
     * so the columns line up.
     */
    public void fitColumnWidths() {
        int[] widths = new int[0];
        for (int r = 0; r < getChildCount(); r++) {
            View row = getChildAt(r);
            if (!(row instanceof ViewGroup)) {
                continue;
            }
            ViewGroup cells = (ViewGroup) row;
            if (cells.getChildCount() > widths.length) {
                widths = java.util.Arrays.copyOf(widths, cells.getChildCount());
            }
            for (int c = 0; c < cells.getChildCount(); c++) {
                View cell = cells.getChildAt(c);
                cell.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                widths[c] = Math.max(widths[c], cell.getMeasuredWidth());
            }
        }
        for (int r = 0; r < getChildCount(); r++) {
            View row = getChildAt(r);
            if (!(row instanceof ViewGroup)) {
                continue;
            }
            ViewGroup cells = (ViewGroup) row;
            for (int c = 0; c < cells.getChildCount(); c++) {
                View cell = cells.getChildAt(c);
                ViewGroup.LayoutParams params = cell.getLayoutParams();
                if (params != null && params.width != widths[c]) {
                    params.width = widths[c];
                    cell.setLayoutParams(params);
                }
            }
            row.requestLayout();
        }
    }
}
