package vickersutil;

import java.util.Locale;

/**
 * Nationalities as the application receives them (a country code or name, e.g. "SG",
 * "singapore") brought to the country name the screens compare against.
 */
public final class NationalityCodes {

    private NationalityCodes() {
    }

    /**
     * "SG"/"SGP"/"Singaporean" become "Singapore", "MY"/"MYS"/"Malaysian" become "Malaysia"; any
     * other value comes back trimmed, and null as "".
     */
    public static String normalizeNationality(String nationality) {
        if (nationality == null) {
            return "";
        }
        String value = nationality.trim();
        switch (value.toUpperCase(Locale.ROOT)) {
            case "SG":
            case "SGP":
            case "SINGAPORE":
            case "SINGAPOREAN":
                return "Singapore";
            case "MY":
            case "MYS":
            case "MALAYSIA":
            case "MALAYSIAN":
                return "Malaysia";
            default:
                return value;
        }
    }
}
