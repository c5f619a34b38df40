package response;

import com.lorsatix.paybills.ui.billers.PayBillsBiller;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The bills due, as the biller list sends them.
 */
public class BillerListResponse {

    @SerializedName("billers")
    private List<PayBillsBiller> billers;

    public List<PayBillsBiller> getBillers() {
        return billers;
    }
}
