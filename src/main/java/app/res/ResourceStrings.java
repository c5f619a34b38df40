/*
 * Gathers seven string ids of the research filter screen from the generated R, each held as a
 * public static final int.
 */
package app.res;

import com.lorsatix.sg.syviro.R;

/**
 * Strings of the research filter screen, each taken from the app's generated R.
 */
public final class ResourceStrings {
    public static final int research_error_no_filters_selected_title = R.string.research_error_no_filters_selected_title;
    public static final int research_error_no_filters_selected_desc = R.string.research_error_no_filters_selected_desc;
    public static final int research_filter_screen_title = R.string.research_filter_screen_title;
    /**
     * The four category ids read their R.string fields one by one; the class does not group them
     * into a list or give them an order.
     */
    public static final int research_filter_category_sector = R.string.research_filter_category_sector;
    public static final int research_filter_category_asset_type = R.string.research_filter_category_asset_type;
    public static final int research_filter_category_publication_name = R.string.research_filter_category_publication_name;
    public static final int research_filter_category_geography = R.string.research_filter_category_geography;

    /**
     * The private constructor stops instances, so the class is used only through its static
     * fields.
     */
    private ResourceStrings() {
    }
}
