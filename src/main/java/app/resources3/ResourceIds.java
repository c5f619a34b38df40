/*
 * Four named int constants whose values rise with their names, so none repeats here.
 */
package app.resources3;

public final class ResourceIds {
    public static final int banca_dbs_loader = 2131886092;

    public static final int banca_posb_loader = 2131886093;

    public static final int banca_spinner = 2131886094;

    public static final int zxing_beep = 2131886167;
}
