/*
 * A view model that runs the insurance repository's calls off the main thread and publishes their
 * results through LiveData: the premium and eligible accounts, the payment answer, a bank message
 * and a ViewState for the loader. Each action first sets Loading synchronously with setValue, so
 * it has to be called on the main thread, then subscribes on the io scheduler and observes on the
 * main thread. A repository result that reports failure becomes a message in error while the state
 * still ends as Success; only a thrown error ends in Failure. Every subscription goes into one
 * CompositeDisposable, which onCleared empties.
 */
package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorsatix.generalinsurance.model.makepayment.MakePaymentRequest;
import com.lorsatix.generalinsurance.model.makepayment.MakePaymentResponse;
import com.lorsatix.generalinsurance.model.makepayment.PaymentModel;
import com.lorsatix.generalinsurance.model.premiumprotector.PremiumAmount;

import common.ViewState;

import insurance.api.InsuranceRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * The view model of the Premier Protector purchase: the plan's premium, the accounts to pay from,
 * the purchase and its answer (or the bank's message), and the state of the work it runs (loading,
 * done, failed) for the screen's loader.
 */
public class PremierProtectorViewModel extends ViewModel {

    private final InsuranceRepository repository;
    private final MutableLiveData<ViewState> viewState = new MutableLiveData<>();
    private final MutableLiveData<PremiumAmount> premium = new MutableLiveData<>();
    private final MutableLiveData<List<PaymentModel>> accounts = new MutableLiveData<>();
    private final MutableLiveData<MakePaymentResponse> payment = new MutableLiveData<>();
    private final MutableLiveData<String> error = new MutableLiveData<>();
    /**
     * Holds the subscriptions of load, purchase and logout so that onCleared can dispose any call
     * still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PremierProtectorViewModel(InsuranceRepository repository) {
        this.repository = repository;
    }

    public LiveData<ViewState> getViewState() {
        return viewState;
    }

    public LiveData<PremiumAmount> getPremium() {
        return premium;
    }

    public LiveData<List<PaymentModel>> getAccounts() {
        return accounts;
    }

    public LiveData<MakePaymentResponse> getPayment() {
        return payment;
    }

    public LiveData<String> getError() {
        return error;
    }

    /** Fetches the premium and the accounts it may be paid from. */
    public void load() {
        viewState.setValue(new ViewState.Loading());
        // flatMap runs the two calls one after the other: the accounts are asked for only once the
        // premium result has arrived, whether or not it succeeded, and the two results are folded
        // into one String.
        disposables.add(repository.getPremiumAmount()
                .flatMap(premiumResult -> repository.getEligibleAccounts().map(accountsResult -> {
                    if (premiumResult.isSuccess() && accountsResult.isSuccess()) {
                        // postValue is used here because this lambda runs on the io scheduler,
                        // before observeOn moves the rest to the main thread.
                        premium.postValue(premiumResult.data);
                        accounts.postValue(accountsResult.data.getAccounts());
                        // An empty string marks "both succeeded" for the subscriber below.
                        return "";
                    }
                    // The premium's message wins: if both calls fail, only the premium's
                    // errorMessage reaches the screen.
                    return premiumResult.isSuccess() ? accountsResult.errorMessage : premiumResult.errorMessage;
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> {
                    // A non-empty message means one of the two results failed; it is shown without
                    // touching premium or accounts.
                    if (!message.isEmpty()) {
                        error.setValue(message);
                    }
                    // The state ends as Success even when a message was set, so the loader is
                    // hidden in both cases.
                    viewState.setValue(new ViewState.Success());
                }, failure -> viewState.setValue(new ViewState.Failure(failure))));
    }

    /** Buys the plan, paying its premium from the account. */
    public void purchase(String productCode, PaymentModel account) {
        viewState.setValue(new ViewState.Loading());
        // account must not be null, since its number is read while the request is built.
        disposables.add(repository.makePayment(new MakePaymentRequest(productCode, account.getAccountNumber()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // setValue is usable here because observeOn has moved the callback to the
                        // main thread.
                        payment.setValue(result.data);
                    } else {
                        error.setValue(result.errorMessage);
                    }
                    viewState.setValue(new ViewState.Success());
                }, failure -> viewState.setValue(new ViewState.Failure(failure))));
    }

    /**
     * Ends the customer's insurance session through the repository; loading is shown until the
     * answer (or the failure) arrives.
     */
    public void logout(InsuranceRepository repository) {
        // The call goes through the repository passed in, not the one the constructor stored; its
        // result is not published, only the state.
        viewState.setValue(new ViewState.Loading());
        disposables.add(repository.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> viewState.setValue(new ViewState.Success()),
                        error -> viewState.setValue(new ViewState.Failure(error))));
    }

    @Override
    protected void onCleared() {
        // clear disposes the pending calls so their callbacks no longer write to LiveData, and
        // leaves the container usable.
        disposables.clear();
        super.onCleared();
    }
}
