package request;

import java.util.List;

/**
 * Pays the bills picked, in one request.
 */
public class PayBillRequest {

    private List<PayBillItem> bills;

    public List<PayBillItem> getBills() {
        return bills;
    }

    public void setBills(List<PayBillItem> bills) {
        this.bills = bills;
    }
}
