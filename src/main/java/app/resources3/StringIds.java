/*
 * Three consecutive int constants, 2131820544 through 2131820546, each inlined into readers at
 * compile time.
 */
package app.resources3;

public final class StringIds {
    public static final int banca_illustrated_total_benefits_at_the_end_of_n_year = 2131820544;

    public static final int banca_illustrated_total_benefits_at_the_end_of_n_year_non_par = 2131820545;

    public static final int banca_year = 2131820546;
}
