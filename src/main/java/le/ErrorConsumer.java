package le;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The view model the exchange-currency screens share through their activity: whether a request is
 * loading (the activity shows its progress dialog while it is true) and whether the tutorial has
 * been shown.
 */
public class ErrorConsumer extends ViewModel {

    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    private boolean tutorialShown;

    public MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    /**
     * Called each time the tutorial dialog's pages are created.
     */
    public void onTutorialShown() {
        tutorialShown = true;
    }
}
