/*
 * Serves the ATM and branch list to the locator view, using the stored list first and calling the
 * server only when that list is missing or empty. A server answer is stored before the view gets
 * it, so later fetches need no request. The request runs on the io scheduler, its answer and
 * errors reach the view on the main thread, and the subscription goes to addDisposable so it ends
 * with the presenter.
 */
package atmbranch;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.prelogin.model.atm_branch.Atm;
import com.lorsatix.sg.syviro.models.prelogin.model.atm_branch.AtmBranchResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import java.util.List;

import app.api2.ApiDelegate;
import app.notice.HeaderUtils;
import app.syviro.util.AppPreferences;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the ATMs and branches from the bank's server once and keeps them in AppPreferences
 * ("atms"); later fetches (each tab switch asks again) are answered from that list.
 */
public class AtmAndBranchPresenterImpl extends AppBasePresenter<AtmAndBranchView> implements AtmAndBranchPresenter {

    public AtmAndBranchPresenterImpl(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    @Override
    public void fetchAtmsAndBranches() {
        List<Atm> stored = AppPreferences.getAtms();
        // An empty stored list counts as no list, so after an empty server answer every fetch
        // sends a new request.
        if (stored != null && !stored.isEmpty()) {
            getView().onAtmsLoaded(stored);
            return;
        }
        addDisposable(baseRepository.getAtmsAndBranches(HeaderUtils.getBasicHeaders())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseConsumer<AtmBranchResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull AtmBranchResponse response) throws Exception {
                        // Stored before the view is told, so a fetch the view starts from
                        // onAtmsLoaded already finds the list.
                        AppPreferences.setAtms(response.getLocations());
                        AtmAndBranchPresenterImpl.this.getView().onAtmsLoaded(response.getLocations());
                    }
                }, new ErrorConsumer(getView())));
    }
}
