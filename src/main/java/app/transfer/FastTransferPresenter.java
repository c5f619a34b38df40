package app.transfer;

import com.lorsatix.sg.syviro.models.fundtransfer.otherlocalbanks.model.FastTransferCompletionResponse;

import polling.PollingCallback;
import polling.PollingConfig;

import java.util.HashMap;

import presenter.FxRatePresenter;

/**
 * V must be a FastTransferView, so the FX rate and transfer detail callbacks are reachable from
 * the presenter.
 */
public interface FastTransferPresenter <V extends FastTransferView> extends FxRatePresenter<V> {
    long roundAmount(long amount);

    /**
     * A delay in milliseconds from its configured text; 0 when it is not a number.
     */
    long parseDelay(String delay);

    void onTransferCompleted(String reference, String message, FastTransferCompletionResponse response);

    String getScheduleType();

    /**
     * Holds the schedule type that getScheduleType later returns.
     */
    void setScheduleType(String scheduleType);

    <T> void submitTransfer(final PollingConfig config, final PollingCallback callback, T request, String transferType, HashMap<String, String> params);
}
