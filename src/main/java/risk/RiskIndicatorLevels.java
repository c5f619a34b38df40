package risk;

/**
 * The risk indicator's levels: how many of its five segments are filled.
 */
public final class RiskIndicatorLevels {
    public static final int level0 = 0;
    public static final int level1 = 1;
    public static final int level2 = 2;
    public static final int level3 = 3;
    public static final int level4 = 4;
    public static final int level5 = 5;

    private RiskIndicatorLevels() {
    }
}
