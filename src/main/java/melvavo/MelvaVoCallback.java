package melvavo;

/**
 * Soft-token (MelvaVo) setup outcomes that a screen may react to. Screens that do not care keep
 * the empty defaults.
 */
public interface MelvaVoCallback {

    /**
     * The KHT soft-token setup finished.
     */
    default void onKHTSetupComplete() {
    }

    /**
     * Going to GalneLia in full failed.
     */
    default void onGoGalneLiaFailure() {
    }

    /**
     * The soft-token flow was asked for but did not start.
     */
    void melvaVoFlowDidNotStart();

    /**
     * Opens the soft-token flow.
     */
    void startMelvaVoFlow();
}
