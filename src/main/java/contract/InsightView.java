package contract;

import com.lorsatix.personeticmfe.model.paybill.PayBillModelResponse;
import com.lorsatix.personeticmfe.model.quasadex.Insight;

/**
 * The insights list's screen: set up its lists, and pay the bill an insight offers.
 */
public interface InsightView {
    void initUI();

    void onPayBillClick(PayBillModelResponse payBillModelResponse, Insight insight, int position);
}
