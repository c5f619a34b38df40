package com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.tabelviewlibrary.adapter.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The profit-and-loss table's own copy of the table view library (this package), as its
 * callers use it (TableViewHost, ColumnWidthSyncListener, TableNorroLioListener): a list of the table
 * (rows, a row's cells, column or row headers) that keeps how far it has been scrolled, so the
 * lists of one table can be kept in step.
 */
public class CellRecyclerView extends RecyclerView {

    private int scrolledX;
    private int scrolledY;

    public CellRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public CellRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setHasFixedSize(false);
        setNestedScrollingEnabled(false);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        scrolledX += dx;
        scrolledY += dy;
        super.onScrolled(dx, dy);
    }

    public int getScrolledX() {
        return scrolledX;
    }

    public int getScrolledY() {
        return scrolledY;
    }
}
