package com.lorsatix.sg.solvaza.framework;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.ui.common.BaseActivity2;

/**
 * A StatusCodeConsumer for a request made for one category of securities; the category says
 * which list the answer belongs to.
 */
public abstract class ResponseConsumer<T extends BaseResponse> extends StatusCodeConsumer<T> {

    public final String category;

    public ResponseConsumer(boolean shouldShowProcessDialog, BaseActivity2 view, String category) {
        super(shouldShowProcessDialog, view);
        this.category = category;
    }

    public String getCategory() {
        return category;
    }
}
