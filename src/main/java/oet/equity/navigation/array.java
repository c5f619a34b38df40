package oet.equity.navigation;

import com.lorsatix.sg.syviro.R;

/**
 * String arrays of the equity trading screens.
 */
public final class array {
    public static final int order_placed_filter_id_array = R.array.order_placed_filter_id_array;
    public static final int order_placed_filter_text_array = R.array.order_placed_filter_text_array;
    public static final int order_status_filter_value_array = R.array.order_status_filter_value_array;

    private array() {
    }
}
