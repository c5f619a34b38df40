/*
 * View model that carries a Gson-mapped biller list and total, and runs a bill payment whose
 * outcome reaches observers through LiveData. payBills sets the inherited status to Loading and
 * calls the repository on the IO scheduler. Back on the main thread, it either publishes the
 * response to payment or puts the response's status message into the inherited message LiveData.
 */
package paybills.review;

import com.lorsatix.paybills.models.PayBillsBillerModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import viewmodel.BaseViewModel;

import java.util.List;

import data.PayBillsRepository;

import androidx.lifecycle.MutableLiveData;

import com.lorsatix.paybills.base.DaasMessage;
import com.lorsatix.paybills.models.PayBillResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import request.PayBillRequest;

public class PayBillsResponse extends BaseViewModel {

    public PayBillsRepository repository;
    @Expose
    @SerializedName("payBillsBillerModels")
    private List<PayBillsBillerModel> payBillsBillerModels;

    @Expose
    @SerializedName("totalAmount")
    private String totalAmount;

    public PayBillsResponse(PayBillsRepository repository) {
        this.repository = repository;
    }

    public List<PayBillsBillerModel> getPayBillsBillerModels() {
        return payBillsBillerModels;
    }

    public void setPayBillsBillerModels(List<PayBillsBillerModel> payBillsBillerModels) {
        this.payBillsBillerModels = payBillsBillerModels;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    private final MutableLiveData<PayBillResponse> payment = new MutableLiveData<>();

    /**
     * The bank's answer once the bills are paid.
     */
    public MutableLiveData<PayBillResponse> getPayment() {
        return payment;
    }

    /**
     * Pays the bills of the request; a refusal is the screen's message, the bank's own words.
     */
    public void payBills(PayBillRequest request) {
        // setValue works only on the main thread, so payBills must be called from it; results are
        // observed on the main thread for the same reason.
        getStatus().setValue(new DaasMessage.Loading());
        // A failed call only sets an Error status with fixed codes: Complete is not set, and
        // neither payment nor message changes.
        disposables.add(repository.payBills(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getStatus().setValue(new DaasMessage.Complete());
                    // Only the status code "0000" counts as paid; any other code, including null,
                    // becomes a message. Complete is set first in both cases.
                    if ("0000".equals(response.statusCode)) {
                        payment.setValue(response);
                    } else {
                        message.setValue(response.statusMsg);
                    }
                }, error -> getStatus().setValue(new DaasMessage.Error("500", "9999"))));
    }
}
