package com.lorsatix.sg.syviro.models.fundtransfer.util;

/**
 * Helpers for fund-transfer values.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * Whether category is one of the entries of the comma-separated categoryList (case and
     * surrounding spaces ignored).
     */
    public static boolean isInCategoryList(String category, String categoryList) {
        if (category == null || categoryList == null) {
            return false;
        }
        for (String entry : categoryList.split(",")) {
            if (entry.trim().equalsIgnoreCase(category.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether a flag sent as text is set: "true", "Y" or "YES" (case ignored).
     */
    public static boolean isTrueFlag(String flag) {
        return flag != null && ("true".equalsIgnoreCase(flag.trim()) || "Y".equalsIgnoreCase(flag.trim())
                || "YES".equalsIgnoreCase(flag.trim()));
    }
}
