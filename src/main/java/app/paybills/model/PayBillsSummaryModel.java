/*
 * Mutable summary model carrying a title, a total amount, an int named transactionsDrawable and a
 * list of PayBillsBillerModel. Gson sees each field under its own field name.
 */
package app.paybills.model;

import com.lorsatix.paybills.models.PayBillsBillerModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import basemodel.BaseViewModel;

import java.util.List;

import daas.DaasMessage;

public class PayBillsSummaryModel extends BaseViewModel {
    @Expose
    @SerializedName("transactionsDrawable")
    private int transactionsDrawable;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("totalAmount")
    private String totalAmount;
    @Expose
    @SerializedName("payBillsBillerModels")
    private List<PayBillsBillerModel> payBillsBillerModels;

    /**
     * Sets the message field inherited from BaseViewModel; the other fields stay null or 0 until
     * their setters run.
     */
    public PayBillsSummaryModel(DaasMessage message) {
        this.message = message;
    }

    public List<PayBillsBillerModel> getPayBillsBillerModels() {
        return payBillsBillerModels;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public int getTransactionsDrawable() {
        return transactionsDrawable;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through the getter.
     */
    public void setPayBillsBillerModels(List<PayBillsBillerModel> list) {
        payBillsBillerModels = list;
    }

    public void setTitle(String str) {
        title = str;
    }

    public void setTotalAmount(String str) {
        totalAmount = str;
    }

    public void setTransactionsDrawable(int transactionsDrawable) {
        this.transactionsDrawable = transactionsDrawable;
    }
}
