package codetype;

/**
 * Callbacks a scan reports to: one for cancellation, one for the decoded text.
 */
public interface ScanCallback {
    /**
     * method to handle cancelling of the scan
     */
    void onCancelled();

    /**
     * method to handle decoded result
     * @param code decoded code
     */
    void onResult(String code);
}
