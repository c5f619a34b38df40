/*
 * Keeps column headers, row headers and cell rows for a subclass that creates and binds their view
 * holders; setAllItems copies the three lists, and the table lays them out again only if
 * setTableView was called first.
 */
package tableadapter;

import android.view.View;
import android.view.ViewGroup;

import com.evrencoskun.tableview.TableView;

import java.util.ArrayList;
import java.util.List;

import sorthelper.SortHelper;
import viewholder.AbstractViewHolder;

/**
 * Stand-in for the table view library's table adapter (the library is not on Maven Central): it
 * holds the column headers, row headers and cells, creates and binds their view holders through
 * the subclass, and has its table lay them out again when the items change.
 */
public abstract class BaseTableAdapter<CH, RH, C> {

    protected List<CH> columnHeaderItems = new ArrayList<>();
    protected List<RH> rowHeaderItems = new ArrayList<>();
    protected List<List<C>> cellItems = new ArrayList<>();
    private final SortHelper sortHelper = new SortHelper();
    private TableView tableView;

    public abstract AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(AbstractViewHolder holder, C cellItemModel, int columnPosition, int rowPosition);

    public abstract AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindColumnHeaderViewHolder(AbstractViewHolder holder, CH columnHeaderItemModel, int columnPosition);

    public abstract AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindRowHeaderViewHolder(AbstractViewHolder holder, RH rowHeaderItemModel, int rowPosition);

    public abstract View onCreateCornerView(ViewGroup parent);

    public abstract int getColumnHeaderItemViewType(int position);

    public abstract int getRowHeaderItemViewType(int position);

    public abstract int getCellItemViewType(int position);

    public void setTableView(TableView tableView) {
        this.tableView = tableView;
    }

    public SortHelper getSortHelper() {
        return sortHelper;
    }

    public void setAllItems(List<CH> columnHeaderItems, List<RH> rowHeaderItems, List<List<C>> cellItems) {
        this.columnHeaderItems = new ArrayList<>(columnHeaderItems);
        this.rowHeaderItems = new ArrayList<>(rowHeaderItems);
        this.cellItems = new ArrayList<>(cellItems);
        if (tableView != null) {
            tableView.layoutItems();
        }
    }

    public List<CH> getColumnHeaderItems() {
        return columnHeaderItems;
    }

    public List<RH> getRowHeaderItems() {
        return rowHeaderItems;
    }

    public List<List<C>> getCellItems() {
        return cellItems;
    }
}
