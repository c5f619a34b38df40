package melvavo;

/**
 * The soft-token (MelvaVo) flow callbacks' shared handling, as screens forward to it.
 */
public final class MelvaVoCallbacks {

    private MelvaVoCallbacks() {
    }

    /**
     * The flow did not start for the screen: see {@link MelvaVoFlowCallbacks#notifyFlowNotStarted}.
     */
    public static void melvaVoFlowDidNotStart(MelvaVoCallback callback) {
        MelvaVoFlowCallbacks.notifyFlowNotStarted(callback);
    }
}
