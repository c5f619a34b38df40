/*
 * Submits a transfer for a payee through baseRepository.submitFastTransfer. On success it sets a
 * global settings flag and refreshes the dashboard. It then routes the response by transfer type
 * to a FAST or non-FAST handler. Each handler builds its details either from the response's
 * twoFAElevationInput JSON or from the response's own fields, then has the view show them or an
 * error. scheduleType and submitTimeMillis are shared across calls: the schedule decides the
 * resiliency path, and the stamp set at submit feeds roundAmount's remaining countdown.
 */
package app.payment2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.fundtransfer.base.response.TransactionDetails;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.common.model.response.Details;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.common.model.response.NonFastDetails;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.request.MakePayTransferSubmitRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.otherlocalbanks.model.FastTransferCompletionResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FXRateSubmitRequest;
import com.lorsatix.sg.syviro.ui.paymentcertainty.PaymentCertaintyUtil;
import com.google.gson.JsonObject;

import app.support.FeatureFlags2;

import app.transfer.FastTransferView;
import app.transfer.FastTransferPresenter;

import app.api2.ApiDelegate;

import java.util.HashMap;

import mp1.Logger;

import presenter.BaseFxRatePresenter;

import polling.PollingConfig;
import polling.PollingCallback;

/** 转账确认 Presenter 实现类． */
public class FastTransferConfirmationPresenter extends BaseFxRatePresenter<FastTransferView> implements FastTransferPresenter<FastTransferView> {
	/**
	 * Stays 0 until a submit with resiliency stamps it. Resiliency here means the flag is on, the
	 * type is FAST and the schedule is Immediate. Before a stamp, roundAmount's elapsed time spans
	 * the whole epoch, so it returns 0.
	 */
	public long submitTimeMillis= 0;
	/**
	 * Compared with "Immediate", ignoring case, in checkFxRate, handleFastResponse and
	 * isDeferredFast. setScheduleType must therefore run before checkFxRate for another schedule
	 * to take effect.
	 */
	public String scheduleType = "Immediate";

	public FastTransferConfirmationPresenter( ApiDelegate baseRepository) {
		this.baseRepository = baseRepository;
		Logger.d("GenericConfirmationPresenter:: ");
	}

	/** 提交转账请求. */
	@Override
	public void checkFxRate(String payeeId, String transferType, String transferReference) {
		// This submits the transfer and reads no rate. The three-part test below is the exact
		// negation of isDeferredFast, so the consumer's first argument is false precisely when
		// enableResiliency is set on the request. On success, the payee-list refresh flag is
		// stored and the dashboard refreshed before the response reaches the view. On failure, the
		// view gets the throwable's message after ErrorConsumer's own accept.
		Logger.d(" payeeId : " +payeeId);
		FeatureFlags2.startTrace("SGLocalExistTrfComplete");

		FeatureFlags2.trackAsyncTimestamp(baseContext,"SGLocalExistTrfCompleteStartTime");

		MakePayTransferSubmitRequest transferRequest= new MakePayTransferSubmitRequest();
		transferRequest.setPayeeId(payeeId);
		if(PaymentCertaintyUtil.isFastResiliencyEnabled() && "FAST".equalsIgnoreCase(transferType) &&
				"Immediate".equalsIgnoreCase(getScheduleType())) {
			transferRequest.setEnableResiliency("true");
			submitTimeMillis = System.currentTimeMillis();
		}
		addDisposable(
				baseRepository.submitFastTransfer(transferRequest)
						.subscribe(new BaseResponseConsumer<FastTransferCompletionResponse>(isDeferredFast(transferType), getView()) {
									@Override
									public void process(@NonNull FastTransferCompletionResponse response) throws Exception {
										MBApplication.getSettings().put("GLOBAL_PAYEE_LIST_REFRESH_REQUIRED_REQ_TIMESTAMP", true);
										FastTransferConfirmationPresenter.this.refreshDashboard(true, true);
										FastTransferConfirmationPresenter.this.onTransferCompleted(payeeId, transferType, response);
									}

								},
								new ErrorConsumer(getView()) {
									@Override
									public void failed(Throwable throwable) throws Exception {
										super.accept(throwable);
										Logger.d("makePayTransferSubmit:: failed ");
										FastTransferConfirmationPresenter.this.getView().onError(throwable.getMessage());
									}
								}
						)
		);
	}

	/** 处理快速交易响应数据. */
	public final void handleFastResponse(FastTransferCompletionResponse response, JsonObject twoFAElevationInput) { Details details; TransactionDetails transactionDetails;
		// With twoFAElevationInput, the details come from that JSON and its request status and
		// reference number are copied onto the response; otherwise they are built from the
		// response's own fields. With resiliency on and an Immediate schedule, the view gets
		// showTransferSuccess whatever the details hold. Otherwise: no transactionDetails plus an
		// empty statusMsg shows the details; a non-empty statusMsg goes to onError; present
		// transactionDetails report txnFailureRsn through onError.
		if(twoFAElevationInput!=null){ details = gson.fromJson(twoFAElevationInput, Details.class);
			transactionDetails = details.getTransactionDetails();
			response.setRequestStatus(details.getRequestStatus());
			response.setRequestReferenceNumber(details.getRequestReferenceNumber());
		}else {  details= new Details();
			details.setHostTransactionId(response.getHostTransactionId());
			details.statusMsg=response.getStatusMsg();
			details.statusCode=response.getStatusCode();
			details.txnFailureRsn=response.getTxnFailureRsn();
			details.setTxnStatusMsg(response.getTxnStatusMsg());
			details.setTxnFailureReason(response.getTxnFailureReason());
			transactionDetails=response.getTransactionDetails();
		}
		if(PaymentCertaintyUtil.isFastResiliencyEnabled() && "Immediate".equalsIgnoreCase(getScheduleType())){
			getView().showTransferSuccess(response, details);
		}
		else if(transactionDetails== null)
			if(response.statusMsg.equals("")) getView().showDetails(details, response.getResponseTimeStamp());
			else getView().onError(response.statusMsg);
		else getView().onError(response.txnFailureRsn);
	}

	/** 处理转账响应消息. */
	@Override
	public void onTransferCompleted(String payeeId, String transferType,FastTransferCompletionResponse response) {
		// The type test is case-sensitive, unlike the equalsIgnoreCase tests in checkFxRate and
		// isDeferredFast. Only exactly "FAST" reaches handleFastResponse; any other value,
		// including "fast", takes the non-FAST path.
		Logger.d("makePayTransferSubmit response %s", response.toString());
		JsonObject twoFAElevationInput = response.getTwoFAElevationInput();
		if(transferType.equals("FAST")) handleFastResponse(response,twoFAElevationInput);
		else handleNonFastResponse(response,twoFAElevationInput);
	}

	/** 处理非快速转账响应数据. */
	public final void handleNonFastResponse(FastTransferCompletionResponse response,JsonObject twoFAElevationInput) {
		// The source choice is the same as on the FAST path, but status is not copied back onto
		// the response. A null or empty statusMsg shows the details, other text goes to onError,
		// and a null result only logs.
		NonFastDetails nonFastDetails;
		if (twoFAElevationInput != null) nonFastDetails = gson.fromJson(twoFAElevationInput, NonFastDetails.class);
		else  { nonFastDetails = new NonFastDetails();
			nonFastDetails.statusMsg = response.getStatusMsg();
			nonFastDetails.setHostTransactionId(response.getHostTransactionId());
			nonFastDetails.availableBalance = response.getAvailableBalance();
			nonFastDetails.statusCode = response.getStatusCode();
		}
		if (nonFastDetails != null) {
			if (TextUtils.isEmpty(nonFastDetails.statusMsg)) getView().showNonFastDetails(nonFastDetails);
			else getView().onError(nonFastDetails.statusMsg);
		} else Logger.e("Error nonFastDetails is null... ");
	}

 	/**
 	 * True unless resiliency is enabled, the type is FAST and the schedule is Immediate, with both
 	 * string tests ignoring case.
 	 */
 	public final boolean isDeferredFast(String transferType) { return !(PaymentCertaintyUtil.isFastResiliencyEnabled() && "FAST".equalsIgnoreCase(transferType)
			&& "Immediate".equalsIgnoreCase(getScheduleType())); }

	@Override
	public String getScheduleType() { return scheduleType; }

	@Override
	public void setScheduleType(String scheduleType) { this.scheduleType = scheduleType; }

	/**
	 * Hands polling straight to the repository; submitTimeMillis is not stamped on this path.
	 */
	@Override
	public <T> void submitTransfer(PollingConfig pollingConfig, PollingCallback pollingCallback, T requestBody, String transactionTimeStamp, HashMap<String, String> headers) {
		baseRepository.startTransactionPolling(pollingConfig, pollingCallback, requestBody, transactionTimeStamp, headers);
	}

	@Override
	public long roundAmount(long countdownTimer) {
		// Example: a countdown of 30000 ms submitted 12000 ms ago gives 18000; submitted 40000 ms
		// ago it gives 0 rather than a negative value.
		long requestTime = System.currentTimeMillis() - submitTimeMillis;
		countdownTimer = countdownTimer - requestTime;
		return countdownTimer <= 0 ? 0 : countdownTimer;
	}

	/**
	 * The configured delay is in seconds, like the polling schedule ("2.5" gives 2500); text that
	 * is not a number gives 0.
	 */
	@Override
	public long parseDelay(String delay) {
		// A null delay throws NullPointerException from trim, which is also a RuntimeException, so
		// it gives 0 as well. The cast truncates toward zero: "0.0004" gives 0 and "-1.5" gives
		// -1500.
		try {
			return (long) (Double.parseDouble(delay.trim()) * 1000);
		} catch (RuntimeException e) {
			return 0;
		}
	}

	@Override
	public void submitFxRate(FXRateSubmitRequest fxRateSubmitRequest, boolean isFxRateTimeout) {
	}

}
