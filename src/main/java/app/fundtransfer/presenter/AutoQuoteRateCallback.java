/*
 * Requests an auto-quote rate and routes the reply two ways: a special-rate offer is shown on the
 * presenter's view and starts its one-second countdown, and any other reply goes to the listener.
 * The success handler returned by getResponseCallback calls handleRate with the listener stored
 * here.
 */
package app.fundtransfer.presenter;

import com.lorsatix.android.framework.data.network.rx.JsonRequest;
import com.lorsatix.android.framework.data.network.rx.ResponseCallback;
import com.lorsatix.sg.syviro.models.fundtransfer.base.response.AutoQuoteRate;

import timber.log.Timber;

import contract.TransferViewContract;

/**
 * Auto-quote rate request that shows the loader while it is pending.
 */
public class AutoQuoteRateCallback extends JsonRequest<AutoQuoteRate> {

    private final PayTransferPresenter presenter;
    private final RateQuoteListener listener;

    public AutoQuoteRateCallback(PayTransferPresenter presenter, RateQuoteListener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public boolean shouldShowLoader() {
        return true;
    }

    /**
     * The offer path needs a non-empty detail list whose first entry has a non-null rate and an
     * indicator equal to "0". Every other case, including an empty list or indicator "1", falls
     * through to the listener.
     */
    void handleRate(RateQuoteListener listener, AutoQuoteRate response) {
        Timber.d("AuroQuoteResponse  :: " +response.toString());

        if (response.getAutoQuoteRateDetails() != null && response.getAutoQuoteRateDetails().size() > 0 && response.getAutoQuoteRateDetails().get(0).getaQQuoteRate() != null && response.getAutoQuoteRateDetails().get(0).getaQQuoteCcyInd() != null) {
            String split = response.getAutoQuoteRateDetails().get(0).getaQQuoteCcyInd();
            String specialRateFormatted = "";
            String currentRateFormatted = "";
            if (!split.equals("") && response.getAutoQuoteRateDetails().get(0).getaQQuoteCcyInd().equals("0")) {
                if (response.getAutoQuoteRateDetails().get(0).getaQQuoteRateFormatted() != null) {
                    // Each formatted value is expected to hold at least two "|"-separated parts,
                    // and the first two are joined by a newline, so "A|B" becomes "A\nB".
                    String[] splitVal = response.getAutoQuoteRateDetails().get(0).getaQQuoteRateFormatted().split("\\|");
                    specialRateFormatted = splitVal[0] + "\n" + splitVal[1];
                }
                if (response.getAutoQuoteRateDetails().get(0).getaQExchangeRateFormatted() != null) {
                    String[] value = response.getAutoQuoteRateDetails().get(0).getaQExchangeRateFormatted().split("\\|");
                    currentRateFormatted = value[0] + "\n" + value[1];
                }
                String message="An exclusive offer for you\n" +
                        "\n"+"Special Rate\n" + specialRateFormatted +
                        "\nCurrentRate\n"     + currentRateFormatted;


                ((TransferViewContract) presenter.getView()).showSpecialRateMessage(message, 1);
                // The first tick runs one second later and lowers the presenter's countdown. The
                // return keeps the listener from also receiving this offer response.
                presenter.getHandler().postDelayed(presenter.getCountdownRunnable(),1000);
                return;
            }
        }
        listener.onRateQuoted(response);

    }

    @Override
    public Class<AutoQuoteRate> getResponseClass() {
        return AutoQuoteRate.class;
    }

    @Override
    public ResponseCallback<AutoQuoteRate> getResponseCallback() {
        return new AutoQuoteRateSuccessHandler(this, listener);
    }

}
