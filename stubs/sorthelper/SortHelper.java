package sorthelper;

import java.util.HashMap;
import java.util.Map;

import sortstate.SortState;

/**
 * Stand-in for the table view library's column sort helper (the library is not on Maven
 * Central): the sort state of each column, unsorted until set.
 */
public class SortHelper {

    private final Map<Integer, SortState> states = new HashMap<>();

    public SortState getSortingStatus(int column) {
        SortState state = states.get(column);
        return state != null ? state : SortState.UNSORTED;
    }

    public void setSortingStatus(int column, SortState state) {
        states.put(column, state);
    }

    public void clearSortingStatus() {
        states.clear();
    }
}
