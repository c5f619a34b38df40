package app.remit.overseas;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.ui.common.BaseActivity2;

import http.ApiResponse;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

/**
 * Takes a whole HTTP response: its body goes through the usual checks of BaseResponseConsumer
 * (progress, error codes), and a valid one reaches onSuccess together with the status code.
 */
public abstract class WrappedResponseConsumer<T extends BaseResponse> implements Consumer<Response<T>> {

    private final BaseResponseConsumer<T> bodyConsumer;
    private int code;

    public WrappedResponseConsumer(boolean shouldShowProcessDialog, BaseActivity2 view) {
        bodyConsumer = new BaseResponseConsumer<T>(shouldShowProcessDialog, view) {
            @Override
            public void process(@NonNull T response) throws Exception {
                onSuccess(new ApiResponse<>(code, response));
            }
        };
    }

    public abstract void onSuccess(@NonNull ApiResponse<T> apiResponse) throws Exception;

    @Override
    public void accept(Response<T> response) {
        code = response.code();
        bodyConsumer.accept(response.body());
    }
}
