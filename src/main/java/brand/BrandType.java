package brand;

/**
 * The wealth SDK's brands, as CommonUtils.getBrandType reports them.
 */
public final class BrandType {
    /** The iWealth (Singapore) app: the wealth brand. */
    public static final int IWSG = config.BrandType.WEALTH_BRAND;
    /** The default (bank) brand. */
    public static final int DEFAULT = config.BrandType.DEFAULT_BRAND;

    private BrandType() {
    }
}
