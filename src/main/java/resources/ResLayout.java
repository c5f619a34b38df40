/*
 * Aliases layout ids from R.layout as static final ints filled when the class loads. Each one is
 * used by inflating it, not by finding it in a hierarchy.
 */
package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Layouts of the wealth portfolio screens.
 */
public final class ResLayout {
    public static final int activity_portfolio_summary = R.layout.activity_portfolio_summary;

    /**
     * The second group follows the same rule: a missing or renamed layout resource breaks
     * compilation of its line here.
     */
    public static final int tv_values_column = R.layout.tv_values_column;
    public static final int tv_column_header2 = R.layout.tv_column_header2;
    public static final int tv_column_header1 = R.layout.tv_column_header1;
    public static final int tv_row_header = R.layout.tv_row_header;
    public static final int atoz_last_row_header = R.layout.atoz_last_row_header;
    private ResLayout() {
    }
}
