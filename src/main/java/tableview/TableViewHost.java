package tableview;

import androidx.annotation.NonNull;

import com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.tabelviewlibrary.adapter.recyclerview.CellRecyclerView;
import com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.tabelviewlibrary.layoutmanager.CellLayoutManager;

/**
 * A table view as its helpers see it: the list of its rows of cells, the list of its column
 * headers and the layout manager of the rows.
 */
public interface TableViewHost {

    @NonNull
    CellRecyclerView getCellRecyclerView();

    @NonNull
    CellRecyclerView getColumnHeaderRecyclerView();

    @NonNull
    CellLayoutManager getCellLayoutManager();
}
