package config;

/**
 * The brands the app can run as, read from its package name by CommonUtils.getBrandType.
 */
public final class BrandType {
    public static final int DEFAULT_BRAND = 0;
    public static final int BLUE_BRAND = 1;
    public static final int WEALTH_BRAND = 2;

    private BrandType() {
    }
}
