/*
 * Holds int resource ids. StockSearchInteractor passes the two stock search error ids to
 * Context.getString to get the error text it puts in result bundles.
 */
package featuresearch;

public final class StringResources {
    public static final int app_name = 2131952324;
    public static final int oet_landing_nav_title = 2131959348;
    public static final int stock_search_error_sna_body = 2131963504;
    public static final int stock_search_error_timed_out_body = 2131963505;
}
