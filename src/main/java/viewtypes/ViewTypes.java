package viewtypes;

/**
 * View types of the holdings tables. LAST_ROW_TYPE is the row position that takes the table's
 * last-row header (orientation switch and footer); the A to Z tab adds no such row, so no
 * position is it.
 */
public final class ViewTypes {

    public static final int LAST_ROW_TYPE = -1;

    private ViewTypes() {
    }
}
