package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.List;

import tableadapter.BaseTableAdapter;
import viewholder.AbstractViewHolder;

/**
 * Stand-in for the table view library's TableView (the library is not on Maven Central): the
 * corner and the column headers on the first line, then a line a row, its row header followed by
 * its cells, each view made and bound by the adapter. It does not scroll on its own or recycle.
 */
public class TableView extends LinearLayout {

    private BaseTableAdapter adapter;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(BaseTableAdapter adapter) {
        this.adapter = adapter;
        adapter.setTableView(this);
        layoutItems();
    }

    public BaseTableAdapter getAdapter() {
        return adapter;
    }

    /** Lays the adapter's items out again. */
    @SuppressWarnings("unchecked")
    public void layoutItems() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        LinearLayout header = line();
        header.addView(adapter.onCreateCornerView(header));
        List<Object> columns = adapter.getColumnHeaderItems();
        for (int column = 0; column < columns.size(); column++) {
            AbstractViewHolder holder = adapter.onCreateColumnHeaderViewHolder(header, adapter.getColumnHeaderItemViewType(column));
            adapter.onBindColumnHeaderViewHolder(holder, columns.get(column), column);
            header.addView(holder.itemView);
        }
        List<Object> rows = adapter.getRowHeaderItems();
        List<List<Object>> cells = adapter.getCellItems();
        for (int row = 0; row < rows.size(); row++) {
            LinearLayout line = line();
            AbstractViewHolder rowHolder = adapter.onCreateRowHeaderViewHolder(line, adapter.getRowHeaderItemViewType(row));
            line.addView(rowHolder.itemView);
            adapter.onBindRowHeaderViewHolder(rowHolder, rows.get(row), row);
            List<Object> rowCells = row < cells.size() ? cells.get(row) : java.util.Collections.emptyList();
            for (int column = 0; column < rowCells.size(); column++) {
                AbstractViewHolder cellHolder = adapter.onCreateCellViewHolder(line, adapter.getCellItemViewType(row));
                line.addView(cellHolder.itemView);
                adapter.onBindCellViewHolder(cellHolder, rowCells.get(column), column, row);
            }
        }
    }

    private LinearLayout line() {
        LinearLayout line = new LinearLayout(getContext());
        line.setOrientation(HORIZONTAL);
        addView(line, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return line;
    }
}
