package contract;

/**
 * Argument keys of the face verification screen.
 */
public final class FaceVerificationArgs {

    /** True when the screen is opened by the Singpass face verification (SFV) flow. */
    public static final String IS_SFV_FLOW = "is_sfv_flow";

    private FaceVerificationArgs() {
    }
}
