/*
 * Asks the API for the articles related to one document, sending the basic headers, on the IO
 * scheduler, and hands the result to the view on the main thread; call failures go to
 * ErrorConsumer.
 */
package contract;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.prelogin.model.promotionresearch.research.InsightsResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import java.util.ArrayList;

import app.api2.ApiDelegate;
import app.notice.HeaderUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the articles related to the one on the research article screen from the bank's server.
 */
public class ResearchDetailsPresenterImpl extends AppBasePresenter<ResearchDetailsView> implements ResearchDetailsPresenter {

    public ResearchDetailsPresenterImpl(ApiDelegate baseRepository) {
        // baseRepository is not declared in this class, so it is a field inherited from
        // AppBasePresenter.
        this.baseRepository = baseRepository;
    }

    @Override
    public void loadRelatedInsights(String documentId, int from, int size) {
        // from and size go to the server unchanged; no bounds are checked here.
        addDisposable(baseRepository.getRelatedInsights(HeaderUtils.getBasicHeaders(), documentId, from, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseConsumer<InsightsResponse>(false, getView()) {
                    @Override
                    public void process(@NonNull InsightsResponse response) throws Exception {
                        // A reply with null assets becomes an empty list, so onAssetsLoaded always
                        // receives a list, possibly empty.
                        ResearchDetailsPresenterImpl.this.getView().onAssetsLoaded(
                                response.getAssets() != null ? response.getAssets() : new ArrayList<>());
                    }
                }, new ErrorConsumer(getView())));
    }
}
