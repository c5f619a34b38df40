package com.caldefen.android;

/**
 * Compares dotted version numbers ("1.2.10" is newer than "1.2.9"); a missing or non-numeric
 * part counts as 0.
 */
final class VersionComparator {

    private VersionComparator() {
    }

    /** Below 0 when a is older than b, 0 when equal, above 0 when newer. */
    static int compare(String a, String b) {
        String[] left = a == null ? new String[0] : a.split("\\.");
        String[] right = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int diff = Integer.compare(part(left, i), part(right, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int index) {
        if (index >= parts.length) {
            return 0;
        }
        try {
            return Integer.parseInt(parts[index].trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
