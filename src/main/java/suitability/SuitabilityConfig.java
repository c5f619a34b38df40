package suitability;

/**
 * How the investment profile journey runs: whether the questionnaire is taken again in the
 * journey's own steps (inline) or in its bottom sheet. The app takes it in the bottom sheet.
 */
public final class SuitabilityConfig {

    private static final SuitabilityConfig INSTANCE = new SuitabilityConfig();

    private boolean inlineRetakeEnabled;

    private SuitabilityConfig() {
    }

    public static SuitabilityConfig getInstance() {
        return INSTANCE;
    }

    public boolean isInlineRetakeEnabled() {
        return inlineRetakeEnabled;
    }
}
