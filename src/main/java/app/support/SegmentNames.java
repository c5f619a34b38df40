/*
 * Maps a segment code to a lowercase segment name, falling back to a brand-based name for MASS and
 * a fixed default for unknown codes.
 */
package app.support;

import com.lorsatix.javaui.test.ActivityHelper;

public final class SegmentNames {

    public static String resolveSegment(String value, ActivityHelper.Brand brand) {
        String result;
        // Matching is case-sensitive, so pb falls to the default; a null value throws
        // NullPointerException in the switch. TR and TREASURES map to the same name.
        switch (value) {
            case "PB":
                result = "private-bank";
                break;
            case "MASS":
                // MASS has no fixed name; it takes the brand default, so GOLD and POSB give
                // different results.
                result = defaultSegment(brand);
                break;
            case "TR":
            case "TREASURES":
                result = "treasures";
                break;
            case "TPC":
                result = "tpc";
                break;
            default:
                result = "dbs";
        }

        return result;
    }

    public static String defaultSegment(ActivityHelper.Brand brand) {
        String result;
        // A null brand throws NullPointerException in the enum switch; any brand other than GOLD
        // and POSB gets the default.
        switch (brand) {
            case GOLD:
                result = "wealth";
                break;
            case POSB:
                result = "posb";
                break;
            default:
                result = "dbs";
        }
        return result;
    }
}
