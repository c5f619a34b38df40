package viewmodel;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorsatix.eqtp.models.LocaleStrings;
import com.lorsatix.eqtp.providers.EqtpMFE;

/**
 * The trading landing page's data, from the stock search the host app started: its texts, the
 * customer details the page is rendered with and the portfolio it was opened for.
 */
public class LandingViewModel extends ViewModel {

    private final MutableLiveData<String> urlParam = new MutableLiveData<>();

    public LocaleStrings getLocaleStrings() {
        return EqtpMFE.getInstance().getRepository().getLocaleStrings();
    }

    /**
     * Reads the customer details (as JSON) the page renders with; they arrive through getUrlParam.
     */
    public void loadData() {
        urlParam.postValue(EqtpMFE.getInstance().getRepository().getLocaleCode());
    }

    public LiveData<String> getUrlParam() {
        return urlParam;
    }

    /**
     * The launch bundle of the portfolio the page was opened for (its id, account and customer
     * flags).
     */
    public Bundle getSelectedPortfolioData() {
        return EqtpMFE.getInstance().getRepository().getArgs();
    }
}
