package applycard.presenter2;

import app.api2.ApiDelegate;

import pi1.e_2;

public final class ApplyCardPresenterFactory implements e_2<ApplyCardPresenter>{

    /**
     * Each call builds a fresh presenter with no shared state.
     */
    public static ApplyCardPresenter create(ApiDelegate taskManager){
        return new ApplyCardPresenter(taskManager);
    }
}
