package maputils;

/**
 * Remembers whether the update-particulars (IxvaVel) flow is in progress, so that a MyInfo reply
 * returns to it instead of to onboarding.
 */
public final class MapUtils {

    public static boolean ixvaVelFlow;

    private MapUtils() {
    }

    public static boolean isIxvaVelFlow() {
        return ixvaVelFlow;
    }

    public static void setIxvaVelFlow(boolean inProgress) {
        ixvaVelFlow = inProgress;
    }
}
