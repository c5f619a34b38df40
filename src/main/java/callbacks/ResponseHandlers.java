package callbacks;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.JsonRequest;

/**
 * Request settings for calls whose answer the caller only needs checked, not read.
 */
public final class ResponseHandlers {

    private ResponseHandlers() {
    }

    /**
     * Reads the answer as a BaseResponse (an error status goes to the screen) and shows the
     * loader while the call runs when showLoading is set.
     */
    public static JsonRequest<BaseResponse> create(final boolean showLoading) {
        return new JsonRequest<BaseResponse>() {
            @Override
            public Class<BaseResponse> getResponseClass() {
                return BaseResponse.class;
            }

            @Override
            public boolean shouldShowLoading() {
                return showLoading;
            }
        };
    }
}
