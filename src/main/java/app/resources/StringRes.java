/*
 * Gathers string ids from the app's generated R under fields with the same names; each field reads
 * the matching R.string field.
 */
package app.resources;

import com.lorsatix.sg.syviro.R;

/**
 * String ids. Resource ids of the app, each taken from its generated R.
 */
public final class StringRes {
    public static final int bebetter = R.string.bebetter;
    /**
     * This is a string resource id, not the Intent action constant of a similar name.
     */
    public static final int android_intent_send = R.string.android_intent_send;
    public static final int dps_Insurance = R.string.dps_Insurance;
    public static final int dps_Investments = R.string.dps_Investments;
    public static final int dps_cards = R.string.dps_cards;
    public static final int dps_cpfia_srs_account = R.string.dps_cpfia_srs_account;
    public static final int dps_deposits = R.string.dps_deposits;
    public static final int dps_digiPortfolio = R.string.dps_digiPortfolio;
    public static final int dps_loans = R.string.dps_loans;
    public static final int dps_paylah = R.string.dps_paylah;
    public static final int pdf_file_cant_download = R.string.pdf_file_cant_download;
    public static final int your_networth_title = R.string.your_networth_title;
    /**
     * The text behind this id is read from resources at run time; the field holds only its int id.
     */
    public static final int backend_calendar_day_name_month_year_format = R.string.backend_calendar_day_name_month_year_format;
}
