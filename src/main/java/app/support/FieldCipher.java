package app.support;

/**
 * Masks a sensitive field such as a card number for display and logs: all but the last four
 * digits are hidden, and the result is wrapped in the prefix and suffix.
 */
public class FieldCipher {

    public static final String prefix = "";
    public static final String suffix = "";
    public static final String separator = " ";
    public static final String defaultValue = "";
    public static final String fallback = "****";

    private final String start;
    private final String end;
    private final String groupSeparator;
    private final String emptyValue;
    private final String shortValue;

    public FieldCipher(String start, String end, String groupSeparator, String emptyValue, String shortValue) {
        this.start = start;
        this.end = end;
        this.groupSeparator = groupSeparator;
        this.emptyValue = emptyValue;
        this.shortValue = shortValue;
    }

    /**
     * "4111111111111111" gives "**** **** **** 1111"; fewer than five digits give the fallback.
     */
    public String select(String value) {
        if (value == null || value.trim().isEmpty()) {
            return emptyValue;
        }
        String digits = value.replaceAll("\\s", "");
        if (digits.length() <= 4) {
            return shortValue;
        }
        StringBuilder masked = new StringBuilder();
        int hidden = digits.length() - 4;
        for (int i = 0; i < hidden; i++) {
            if (i > 0 && i % 4 == 0) {
                masked.append(groupSeparator);
            }
            masked.append('*');
        }
        masked.append(groupSeparator).append(digits.substring(hidden));
        return start + masked + end;
    }
}
