/*
 * Drives the FX settlement screen: it holds the chosen account and security key, fetches
 * securities for trade through WealthRepository, and builds the rate rows shown for the three
 * settlement dates. setTradeDetails must run before fetchSecuritiesForTrade, since the request
 * reads the stored fromAccountId; a fetched response is cached in securitiesResponse before the
 * view is told. The rate builders key everything on the labels "Today (T)", "Tomorrow (T+1)" and
 * "Day After Tomorrow (T+2)" and return three models, one per label in that order.
 */
package fx.settlement;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.solvaza.framework.ResponseConsumer;
import com.lorsatix.sg.solvaza.models.ofx.settlement.model.FxSecurityKey;
import com.lorsatix.sg.solvaza.models.ofx.settlement.model.RateDetails;
import com.lorsatix.sg.solvaza.models.ofx.settlement.request.GetSecuritiesForTradeFXRequest;
import com.lorsatix.sg.solvaza.models.ofx.settlement.response.GetSecuritiesForTradeFXResponse;
import com.lorsatix.sg.solvaza.ofx.model.RateModel;
import com.google.common.collect.Lists;

import app.api2.ApiDelegate;
import app.investment.actions.ElriNixTransferHandler;
import app.api3.WealthRepository;
import app.util.BooleanUtils;

import java.util.List;

import logging.Logger;

public class FxSettlementPresenterImpl extends AppBasePresenter<FxSettlementView> implements FxSettlementPresenter<FxSettlementView> {

    public FxSecurityKey securityKey;
    /**
     * Null until setTradeDetails runs; fetchSecuritiesForTrade sends it as the request's
     * from-account id.
     */
    public String fromAccountId;
    public Context context;
    public WealthRepository fxRepository;
    /**
     * Last successful securities response, read through getSecuritiesResponse; null until a fetch
     * succeeds and left unchanged when a later fetch fails.
     */
    public GetSecuritiesForTradeFXResponse securitiesResponse;

    public FxSettlementPresenterImpl(Context context, ApiDelegate baseRepository, WealthRepository fxRepository) {
        this.context = context;
        this.baseRepository = baseRepository;
        this.fxRepository = fxRepository;
    }

    @Override
    public void openDocument(Context context, String docId) {
        // Hands document loading to ElriNixTransferHandler with this presenter's disposable
        // container, view and base repository; docId is what its loadPayees receives.
        new ElriNixTransferHandler(context, disposable, getView(), baseRepository).loadPayees(docId);
    }

    @Override
    public FxSecurityKey getSecurityKey() {
        return securityKey;
    }

    @Override
    public List<RateModel> getSettlementDateOptions() {
        // A new list on each call; these labels are also the switch keys in populateRate,
        // getRatesForDate and getErrorRatesForDate, so they must match exactly.
        List<RateModel> rows = Lists.newArrayList();
        rows.add(new RateModel("Today (T)"));
        rows.add(new RateModel("Tomorrow (T+1)"));
        rows.add(new RateModel("Day After Tomorrow (T+2)"));

        return rows;
    }

    public final void populateRate(RateModel rateModel, RateDetails rateDetails) {
        // Cover currency is whichever side is not the exchange rate currency: with sell USD, buy
        // SGD and exchange rate currency USD it becomes SGD; with exchange rate currency SGD it
        // becomes USD.
        if (TextUtils.equals((rateDetails.getSellCurrency()), rateDetails.getExchangeRateCurrency())) {
            rateModel.setCoverRateCurrency(rateDetails.getBuyCurrency());
        } else {
            rateModel.setCoverRateCurrency(rateDetails.getSellCurrency());
        }
        // The cover rate is fixed at 1 against the quoted exchange rate.
        rateModel.setCoverRate("1");
        rateModel.setExchangeRate(rateDetails.getExchangeRate());
        rateModel.setExchangeRateCurrency(rateDetails.getExchangeRateCurrency());
        rateModel.setSettlementDate(rateDetails.getSettlementDate());
        rateModel.setRatesReceived(true);

        // An invalid date keeps the rate values set above but flags the row; T+1 and T+2 get the
        // holiday note, Today gets an empty note, and any other label gets no note.
        if (!BooleanUtils.isTrue(rateDetails.getIsValidDate())) {
            rateModel.setSettlementError(true);
            switch (rateModel.getRate()) {
                case "Day After Tomorrow (T+2)":
                    rateModel.setNote("OFX_ERROR_SETTLEMENT_DATE_HOLIDAY");
                    break;
                case "Tomorrow (T+1)":
                    rateModel.setNote("OFX_ERROR_SETTLEMENT_DATE_HOLIDAY");
                    break;
                case "Today (T)":
                    rateModel.setNote("");
                    break;
            }
        }

    }

    @Override
    public void fetchSecuritiesForTrade(FxSecurityKey fxSecurityKey, final String category) {
        GetSecuritiesForTradeFXRequest request = new GetSecuritiesForTradeFXRequest();
        request.setFromAccountSysgenId(fromAccountId);
        // The key passed in is serialized with gson for the request; the stored securityKey field
        // is not used here.
        request.setSecurityKey(gson.toJson(fxSecurityKey));

        // Registered with addDisposable so the subscription is tracked with the presenter's other
        // disposables.
        addDisposable(
            fxRepository.getSecuritiesForTradeFX(request).subscribe(new ResponseConsumer<GetSecuritiesForTradeFXResponse>(true, getView(), category) {
                @Override
                public void processWithStatusCode(@NonNull GetSecuritiesForTradeFXResponse o) {
                    // Cached before the view callback so the view can read it back through
                    // getSecuritiesResponse while handling onSecuritiesFetched.
                    securitiesResponse = o;
                    FxSettlementPresenterImpl.this.getView().onSecuritiesFetched(o);

                }
            }, new ErrorConsumer(getView()) {
                @Override
                public void handleException(Throwable throwable) {
                    // Base error handling runs first, then the view gets its specific failure
                    // callback, then the message is logged.
                    super.handleException(throwable);
                    FxSettlementPresenterImpl.this.getView().onSecuritiesFetchFailed();
                    Logger.d("getSecuritiesForTradeFX failed:: " + throwable.getLocalizedMessage());
                }
            })
    );
    }

    @Override
    public void setTradeDetails(String accountId, FxSecurityKey fxSecurityKey) {
        this.fromAccountId = accountId;
        this.securityKey = fxSecurityKey;
        // initUI runs after both fields are stored, so the view can read getSecurityKey during
        // setup.
        getView().initUI();
    }

    @Override
    public List<RateModel> getRatesForDate(String date, RateDetails rateDetails) {
        RateModel todayRateModel = new RateModel("Today (T)");
        RateModel tomorrowRateModel = new RateModel("Tomorrow (T+1)");
        RateModel dayAfterTomorrowRateModel = new RateModel("Day After Tomorrow (T+2)");

        // Only the row whose label equals date is populated; the other two stay as bare labels. A
        // date matching no label yields three unpopulated rows, and a null date throws
        // NullPointerException from the string switch.
        switch (date) {
            case "Today (T)":
                populateRate(todayRateModel, rateDetails);
                break;
            case "Tomorrow (T+1)":
                populateRate(tomorrowRateModel, rateDetails);
                break;
            case "Day After Tomorrow (T+2)":
                populateRate(dayAfterTomorrowRateModel, rateDetails);
                break;
        }

        return Lists.newArrayList(todayRateModel, tomorrowRateModel, dayAfterTomorrowRateModel);
    }

    @Override
    public GetSecuritiesForTradeFXResponse getSecuritiesResponse() {
        return securitiesResponse;
    }

    @Override
    public List<RateModel> getErrorRatesForDate(String date, String errorCode) {
        RateModel todayRateModel = new RateModel("Today (T)");
        RateModel tomorrowRateModel = new RateModel("Tomorrow (T+1)");
        RateModel dayAfterTomorrowRateModel = new RateModel("Day After Tomorrow (T+2)");

        // These error codes get the holiday note instead of the cut-off note
        boolean isHoliday = errorCode.contains("S196")
                || errorCode.contains("S353");

        // The holiday check is a substring match, so "ERR-S353" gives the holiday note and "S100"
        // gives the cut-off note. Only the row matching date gets the no-rate text, note and error
        // flag.
        switch (date) {
            case "Today (T)":
                todayRateModel.setErrorRate("OFX_ERROR_NO_RATE_AVAILABLE");
                if (isHoliday) {
                    todayRateModel.setNote("OFX_ERROR_SETTLEMENT_DATE_HOLIDAY");
                } else {
                    todayRateModel.setNote("OFX_ERROR_RATE_CUT_OFF");
                }
                todayRateModel.setError(true);
                break;
            case "Tomorrow (T+1)":
                tomorrowRateModel.setErrorRate("OFX_ERROR_NO_RATE_AVAILABLE");
                if (isHoliday) {
                    tomorrowRateModel.setNote("OFX_ERROR_SETTLEMENT_DATE_HOLIDAY");
                } else {
                    tomorrowRateModel.setNote("OFX_ERROR_RATE_CUT_OFF");
                }
                tomorrowRateModel.setError(true);
                break;
            case "Day After Tomorrow (T+2)":
                dayAfterTomorrowRateModel.setErrorRate("OFX_ERROR_NO_RATE_AVAILABLE");
                if (isHoliday) {
                    dayAfterTomorrowRateModel.setNote("OFX_ERROR_SETTLEMENT_DATE_HOLIDAY");
                } else {
                    dayAfterTomorrowRateModel.setNote("OFX_ERROR_RATE_CUT_OFF");
                }
                dayAfterTomorrowRateModel.setError(true);
                break;
        }

        // Same three-row shape as getRatesForDate, so callers can show error rows in place of rate
        // rows.
        return Lists.newArrayList(todayRateModel, tomorrowRateModel, dayAfterTomorrowRateModel);
    }
}
