package app.confirm.adhoc;

import com.google.gson.Gson;

import app.api2.ApiDelegate;

import app.notice.TransferRules;

public class ConfirmationPresenterModule {

    /**
     * Provides the {@link ConfirmationPresenter}.
     *
     * @param gson       injected Gson
     * @param apiDelegate injected repository delegate
     * @param gvHelper    injected TransferRules
     * @return the {@link GenericConfirmationPresenter} instance
     */
    public ConfirmationPresenter providePresenter(Gson gson, ApiDelegate apiDelegate, TransferRules gvHelper) {
        // Builds a new presenter on every call. Nothing here scopes or reuses the instance.
        return new GenericConfirmationPresenter(gson, apiDelegate, gvHelper);
    }

}
