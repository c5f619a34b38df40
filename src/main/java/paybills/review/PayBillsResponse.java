package paybills.review;

import com.lorsatix.paybills.models.PayBillsBillerModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import viewmodel.BaseViewModel;

import java.util.List;

import data.PayBillsRepository;

/**
 * Gson model for the pay-bills review. Either field is null when its key is missing from the JSON.
 */
public class PayBillsResponse extends BaseViewModel {

    public PayBillsRepository repository;
    @Expose
    @SerializedName("payBillsBillerModels")
    private List<PayBillsBillerModel> payBillsBillerModels;

    @Expose
    @SerializedName("totalAmount")
    private String totalAmount;

    /**
     * The repository field is inherited from BaseViewModel.
     */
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
}
