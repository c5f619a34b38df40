package preview;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Receives the response of a pay preview request.
 */
public interface PayPreviewCallback {

    void onResponse(BaseResponse response);
}
