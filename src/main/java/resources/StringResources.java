/*
 * Aliases string ids from R.string as static final ints filled when the class loads, with no state
 * or methods.
 */
package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Strings of the portfolio screens, each taken from the app's generated R.
 */
public final class StringResources {
    /**
     * Each field only names a string; the text is looked up through the resources when shown, so
     * it follows the active locale.
     */
    public static final int portfolioRevamp_period_custom_tab = R.string.portfolioRevamp_period_custom_tab;
    public static final int portfolioRevamp_period_custom_text = R.string.portfolioRevamp_period_custom_text;
    public static final int portfolioRevamp_period_custom_text_pl = R.string.portfolioRevamp_period_custom_text_pl;
    public static final int net_income_data_range = R.string.net_income_data_range;
    public static final int portfolioRevamp_download_file_button = R.string.portfolioRevamp_download_file_button;
    public static final int selected_date_txt = R.string.selected_date_txt;

    /**
     * The second group is read the same way, and a missing or renamed string resource fails the
     * build at its line.
     */
    public static final int portfolioRevamp_sna_error = R.string.portfolioRevamp_sna_error;
    public static final int portfolioRevamp_ok_button = R.string.portfolioRevamp_ok_button;
    /**
     * The private constructor forbids instances, so callers use only the static fields.
     */
    private StringResources() {
    }
}
