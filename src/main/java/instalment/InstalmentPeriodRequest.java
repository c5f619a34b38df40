/*
 * Holds a product type, a request type and a list of transaction requests for outgoing
 * serialization; Gson maps each field to a JSON key of the same name, and FormParam gives each
 * field a form parameter of that same name.
 */
package instalment;

import com.lorsatix.mp3_casa_ext.models.installementPeriod.TransactionRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import form.FormParam;

public class InstalmentPeriodRequest {

    @SerializedName("productType")
    @Expose
    @FormParam(paramName = "productType")
    private String productType;

    @SerializedName("requestType")
    @Expose
    @FormParam(paramName = "requestType")
    private String requestType;

    @SerializedName("transactions")
    @Expose
    @FormParam(paramName = "transactions")
    private List<TransactionRequest> transactions;

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setTransactions(List<TransactionRequest> transactions) {
        this.transactions = transactions;
    }

    @Override
    public String toString() {
        return "InstalmentPeriodRequest{" +
                "productType='" + productType + '\'' +
                ", requestType='" + requestType + '\'' +
                ", transactions=" + transactions +
                '}';
    }

}
