package security;

/**
 * The certificate pins each environment of the environment selection screen carries, per host
 * (transaction web, mobile banking, individual and business internet banking). No pin values
 * are given, so each is empty: these pin nothing.
 */
public interface CertificatePins {
    String TWEB_CERT_PIN_PILOT = "";
    String MBANKING_CERT_PIN_PILOT = "";
    String INDIVIDUAL_CERT_PIN_PILOT = "";
    String BUSINESS_CERT_PIN_PILOT = "";
    String TWEB_CERT_PIN_PROD = "";
    String MBANKING_CERT_PIN_PROD = "";
    String INDIVIDUAL_CERT_PIN_PROD = "";
    String BUSINESS_CERT_PIN_PROD = "";
}
