package gl;

/**
 * What the host app tells the stocks MFE about itself, for the headers of the MFE's requests.
 */
public interface Bootloader {

    String getChannelId();

    String getAppVersion();

    String getClientId();

    String getOsVersion();

    String getLocale();
}
