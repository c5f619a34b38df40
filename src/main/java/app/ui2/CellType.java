/*
 * Three row kinds; CulPreviewBuilder.buildChildViews picks image, text or hybrid rows by them.
 */
package app.ui2;

public enum CellType {

    CELL_TYPE_IMG,
    CELL_TYPE_TXT,
    CELL_TYPE_HYBRID

}
