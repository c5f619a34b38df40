package com.lorsatix.sg.solvaza.framework;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.ui.common.BaseActivity2;

/**
 * A response consumer of the wealth screens that hands every response on, valid or not: the
 * caller reads its status code and decides what to show.
 */
public abstract class StatusCodeConsumer<T extends BaseResponse> extends BaseResponseConsumer<T> {

    public StatusCodeConsumer(boolean shouldShowProcessDialog, BaseActivity2 view) {
        super(shouldShowProcessDialog, view);
        setShouldProcessResponse(false);
    }

    /**
     * The response as the server sent it, whatever its status code.
     */
    public abstract void processWithStatusCode(@NonNull T response) throws Exception;

    @Override
    public final void process(@NonNull T response) throws Exception {
        processWithStatusCode(response);
    }
}
