package articles;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.prelogin.model.promotionresearch.research.InsightsResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;
import app.notice.HeaderUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Searches the research articles on the bank's server; only the answer to the latest query is
 * shown, so an earlier search still running is dropped when a new one starts.
 */
public class ArticleSearchPresenter extends AppBasePresenter<ArticleListView> implements ArticleSearchView {

    /** The number of articles asked for while no page size is known yet. */
    public static final int DEFAULT_PAGE_SIZE = 10;

    public io.reactivex.disposables.Disposable running;

    public ArticleSearchPresenter(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    @Override
    public void searchArticles(String text, int pageSize) {
        if (running != null) {
            running.dispose();
        }
        running = baseRepository.searchInsights(HeaderUtils.getBasicHeaders(), text, pageSize > 0 ? pageSize : DEFAULT_PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseConsumer<InsightsResponse>(false, getView()) {
                    @Override
                    public void process(@NonNull InsightsResponse response) throws Exception {
                        if (response.getAssets() == null || response.getAssets().isEmpty()) {
                            ArticleSearchPresenter.this.getView().showNoResults();
                        } else {
                            ArticleSearchPresenter.this.getView().showArticles(response.getAssets());
                        }
                    }
                }, new ErrorConsumer(getView()));
        addDisposable(running);
    }
}
