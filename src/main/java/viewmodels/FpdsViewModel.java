package viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.mimo.models.BudgetListResponse;
import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.mimo.models.SpendingResponse;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import api2.PresenterImpl;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import results.DaasMessage;
import com.lorsatix.android.framework.data.network.RetrofitException;

/**
 * The planner's budgets and spending: each request's state (loading, the answer, or the bank's
 * message) goes to the screen through its live data.
 */
public class FpdsViewModel extends ViewModel {

    private final PresenterImpl repository;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private MutableLiveData<DaasMessage<BudgetListResponse>> saveResult = new MutableLiveData<>();
    private final MutableLiveData<DaasMessage<BudgetListResponse>> deleteResult = new MutableLiveData<>();
    private final MutableLiveData<DaasMessage<SpendingResponse>> spendingResult = new MutableLiveData<>();

    public FpdsViewModel(PresenterImpl repository) {
        this.repository = repository;
    }

    /** Reads (GET) or sets (PUT) the budgets the request describes. */
    public void saveBudgets(Map<String, String> request) {
        load(repository.budgets(request), saveResult);
    }

    public void deleteBudgets(Map<String, String> request) {
        load(repository.budgets(request), deleteResult);
    }

    /** The month's money out by category with the budgets set. */
    public void loadSpending() {
        Map<String, String> request = new HashMap<>();
        request.put("REQUEST_METHOD", "GET");
        request.put("REQUEST_END_POINT", "/transactions/v2/spending");
        load(repository.getSpending(request), spendingResult);
    }

    /** The next save is observed afresh, so that an earlier state is not delivered for it. */
    public void resetSaveState() {
        saveResult = new MutableLiveData<>();
    }

    public MutableLiveData<DaasMessage<BudgetListResponse>> getSaveResult() {
        return saveResult;
    }

    public MutableLiveData<DaasMessage<BudgetListResponse>> getDeleteResult() {
        return deleteResult;
    }

    public MutableLiveData<DaasMessage<SpendingResponse>> getSpendingResult() {
        return spendingResult;
    }

    private <T> void load(Observable<T> call, MutableLiveData<DaasMessage<T>> result) {
        result.setValue(DaasMessage.loading());
        disposables.add(call.subscribe(data -> result.setValue(DaasMessage.success(data)),
                error -> result.setValue(DaasMessage.error(message(error)))));
    }

    /** The bank's message of a refused request ({"code", "message"}), else the error's own. */
    private static String message(Throwable error) {
        if (error instanceof RetrofitException && ((RetrofitException) error).getResponse() != null
                && ((RetrofitException) error).getResponse().errorBody() != null) {
            try {
                return new JSONObject(((RetrofitException) error).getResponse().errorBody().string()).optString("message");
            } catch (Exception e) {
                return error.getMessage();
            }
        }
        return error.getMessage();
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
