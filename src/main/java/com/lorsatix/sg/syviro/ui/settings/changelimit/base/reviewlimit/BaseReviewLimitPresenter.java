package com.lorsatix.sg.syviro.ui.settings.changelimit.base.reviewlimit;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

/**
 * Base of the presenters of a limit change's review step. Each subclass sets the repository in its
 * constructor and submits its own kind of limit; the view then shows the completion. It extends the
 * raw AppBasePresenter because the limits' contracts extend the raw AppBaseView.
 */
public abstract class BaseReviewLimitPresenter<V extends ReviewLimitView> extends AppBasePresenter {

    @Override
    @SuppressWarnings("unchecked")
    public V getView() {
        return (V) super.getView();
    }
}
