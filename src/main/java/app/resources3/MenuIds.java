/*
 * Two consecutive int constants, 2131623937 and 2131623938, inlined into readers at compile time.
 */
package app.resources3;

public final class MenuIds {
    public static final int banca_pdf_option_menu = 2131623937;

    public static final int banca_standard_menu = 2131623938;
}
