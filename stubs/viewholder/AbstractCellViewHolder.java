package viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import sortstate.SortState;

/**
 * Stand-in for the table view library's view holder that follows its column's sort state (the
 * library is not on Maven Central).
 */
public abstract class AbstractCellViewHolder extends AbstractViewHolder {

    private SortState sortState = SortState.UNSORTED;

    public AbstractCellViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void onSortingStatusChanged(SortState sortState) {
        this.sortState = sortState;
    }

    public SortState getSortState() {
        return sortState;
    }
}
