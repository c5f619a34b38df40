package codetype;

/**
 * QR = QR Mode, BARCODE = Barcode Mode and ALL = Can scan both
 */
public enum CodeType {
    /**
     * Declaration order sets each constant's ordinal, with ALL first.
     */
    ALL,
    QR,
    BARCODE
}
