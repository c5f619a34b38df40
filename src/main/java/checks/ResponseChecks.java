package checks;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Checks on the replies the screens act on.
 */
public final class ResponseChecks {

    private ResponseChecks() {
    }

    /**
     * A reply must be there to be acted on: throws NullPointerException (with the reason) for none.
     */
    public static void checkResponse(BaseResponse response) {
        if (response == null) {
            throw new NullPointerException("response is null");
        }
    }
}
