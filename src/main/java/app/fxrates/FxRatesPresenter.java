/*
 * Requests the currency rates with the basic headers on an IO thread, then hands the list to the
 * view on the main thread; errors go to ErrorConsumer instead.
 */
package app.fxrates;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.prelogin.indcurrency.CurrencyRatesResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;
import app.notice.HeaderUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the currency pairs of the markets page from the bank's server.
 */
public class FxRatesPresenter extends AppBasePresenter<FxRatesView> implements FxRatesContract {

    /**
     * Stores the repository in the field inherited from the base presenter, which loadRates reads.
     */
    public FxRatesPresenter(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    @Override
    public void loadRates() {
        addDisposable(baseRepository.getCurrencyRates(HeaderUtils.getBasicHeaders())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseConsumer<CurrencyRatesResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull CurrencyRatesResponse response) throws Exception {
                        // The view is looked up again when the response arrives, rather than
                        // reusing the one passed to the consumer at subscribe time.
                        FxRatesPresenter.this.getView().showRates(response.getCurrencies());
                    }
                }, new ErrorConsumer(getView())));
    }
}
