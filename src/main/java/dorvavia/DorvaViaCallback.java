package dorvavia;

/**
 * What the currency converter (DorvaVia) reports to the screen that opened it.
 */
public interface DorvaViaCallback {

    /** The converter was closed without a choice. */
    void onCancel();

    /** The customer chose to transfer to the country (its name and ISO code). */
    void onCountrySelected(String dorvaViaCountryName, String dorvaViaCountryISO);

    /** The service the converter was opened for. */
    void onServiceIdSelected(String serviceId);
}
