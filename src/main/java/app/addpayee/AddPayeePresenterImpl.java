/*
 * Drives the add-payee summary and submit flow. showSummary filters summary rows into previews and
 * keeps them in the previews field. submitSummary posts a card submit request for supported flows,
 * and onSubmitResponse unwraps the reply, stores the new payee, then has the view show either the
 * confirmation or an error. Because previews and newPayee are shared state read at confirmation,
 * showSummary must run before a successful submit for the confirmation to carry its previews.
 */
package app.addpayee;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.request.AddpayeeCardSubmitRequest;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.response.AddPayeeSubmitResponse;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.models.settings.summary.model.SummaryDetail;
import com.lorsatix.sg.syviro.models.widget.model.PreviewModel;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.AddPayeeSummaryUtility;

import app.api2.ApiDelegate;
import app.logging.Logger;
import app.notice.TransferRules;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddPayeePresenterImpl extends AppBasePresenter<AddPayeeView> implements AddPayeePresenter<AddPayeeView> {

	/**
	 * Set by buildPreviews and null until showSummary has run; it is passed unchanged to
	 * navigateToConfirmation.
	 */
	public List<PreviewModel> previews;
	/**
	 * Set by storeNewPayee from the global payee list; keeps its earlier value, or null, when a
	 * reply has no list.
	 */
	public Payee newPayee;

	/**
	 * Assigned by the factory after construction; read only in buildSubmitRequest.
	 */
	@Inject
	public TransferRules vaPayeeHelper;

	@Inject
	public AddPayeePresenterImpl(ApiDelegate baseRepository) {
		this.baseRepository = baseRepository;
		Logger.d("Updatemailing address notes main menu:: ");
	}

	@Override
	public void showSummary(@NonNull List<SummaryDetail> summary) {
		getView().showPreview(buildPreviews(summary));
	}

	/**
	 * Drops every row whose key equals the card_type string resource and keeps the rest in order
	 * with key, value and subtitle. For example, three rows whose second is keyed as the card type
	 * give two previews.
	 */
	@NonNull
	public List<PreviewModel> buildPreviews(@NonNull List<SummaryDetail> summaryDetails) {
		List<PreviewModel> arrList = new ArrayList<>();
		for (SummaryDetail item : summaryDetails) {
			if (!item.getKey().equals(getResString(R.string.card_type))) {
				arrList.add(new PreviewModel(item.getKey(), item.getValue(), item.getSubTitle()));
			}
		}
		this.previews = arrList;
		return arrList;
	}

	@Override
	public void onSubmitResponse(AddPayeeSubmitResponse addPayeeSubmitResponse) {
		AddPayeeSubmitResponse updatedResponse = parseResponse(addPayeeSubmitResponse);

		// A missing host transaction id becomes an empty string, so the view never receives null
		// here.
		final String transactionId = (updatedResponse.getHostTransactionId() != null) ? updatedResponse.getHostTransactionId() : "";
		// Success means the reply has either gplDetails or a new payee id; only then are the two
		// settings keys set to false, the payee stored, and the confirmation shown.
		if (updatedResponse.getGplDetails() != null || updatedResponse.getNewPayeeId() != null) {
			MBApplication.getSettings().put("GLOBAL_PAYEE_LIST_REFRESH_REQUIRED_REQ_TIMESTAMP", false);
			MBApplication.getSettings().put("IS_SCHEDULED_TRANSFER_SERVICE_CALL_REQ", false);
			storeNewPayee(updatedResponse);
			showPayeeSaved(updatedResponse, transactionId);
		} else {
			// With neither field present, the view hears of it only when a status message exists;
			// otherwise nothing happens.
			if (updatedResponse.getStatusMsg() != null) {
				getView().showSubmitError(updatedResponse, updatedResponse.getStatusMsg());
			}
		}
	}

	/**
	 * When gplDetails is absent but elevationResponse has entries, the reply is re-read from that
	 * nested JSON with gson. If parsing throws, the original reply is kept and the error is only
	 * logged.
	 */
	public final AddPayeeSubmitResponse parseResponse(@NonNull final AddPayeeSubmitResponse addPayeeSubmitResponse) {
		AddPayeeSubmitResponse updatedResponse = addPayeeSubmitResponse;
		if (updatedResponse.getGplDetails() == null) {
			if (updatedResponse.getElevationResponse() != null && updatedResponse.getElevationResponse().entrySet().size() > 0) {
				try {
					updatedResponse = gson.fromJson(updatedResponse.getElevationResponse(), AddPayeeSubmitResponse.class);
				} catch (Exception e) {
					Logger.d(e.getMessage());
				}
			}
		}
		return updatedResponse;
	}

	@NonNull
	public AddpayeeCardSubmitRequest buildSubmitRequest(boolean isBor) {
		AddpayeeCardSubmitRequest request = new AddpayeeCardSubmitRequest();
		if(isBor){
			// Only the BOR case sets a category; otherwise the request keeps its default.
			request.setPayeeCategory("BOR");
		}
		// The helper's VA flag is sent in its string form.
		request.setIsVAPayee(String.valueOf(vaPayeeHelper.isVaPayee()));
		return request;
	}

	/**
	 * Responses of other types are ignored. Without gplDetails nothing is stored; otherwise newPayeeIndex
	 * must parse as an int within the payee list, or parseInt or get throws.
	 */
	public final <S extends BaseResponse> void storeNewPayee(S response) {
		if (response instanceof AddPayeeSubmitResponse) {
			AddPayeeSubmitResponse resp = (AddPayeeSubmitResponse)response;
			if(resp.getGplDetails() != null && resp.getGplDetails().getGlobalPayees() != null) {
				MBApplication.getSettings().put("globalPayees", resp.getGplDetails());
				// The index is text in the reply; for example "2" picks the third global payee.
				newPayee = resp.getGplDetails().getGlobalPayees().get(Integer.parseInt(resp.getNewPayeeIndex()));
			}
		}
	}

	/**
	 * Only the three listed flows submit; any other flow makes no call and gives the view no
	 * update.
	 */
	public final void submitPayee(final AddPayeeSummaryUtility.summaryFlow screenName, boolean isBor) {
		switch (screenName) {
			case LOCAL_TRANSFER:
			case BILL_ORGANIZATION:
			case CREDIT_CARD:
				// The subscription is registered through addDisposable; replies go to
				// onSubmitResponse, and errors go to ErrorConsumer's own accept handling.
				addDisposable(baseRepository.submitAddPayeeCard(buildSubmitRequest(isBor))
						.subscribe(new BaseResponseConsumer<AddPayeeSubmitResponse>(true, getView()) {
							@Override
							public void process(AddPayeeSubmitResponse addPayeeSubmitResponse) throws Exception {
								onSubmitResponse(addPayeeSubmitResponse);
							}
						}, new ErrorConsumer(getView()) {
							@Override
							public void failed(Throwable throwable) throws Exception {
								super.accept(throwable);
							}
						}));
				break;
			default:
				break;
		}
	}

	/**
	 * Reads previews and newPayee as they stand, so storeNewPayee must run before this for the
	 * confirmation to get the new payee.
	 */
	public final void showPayeeSaved(@NonNull BaseResponse response, final String transactionId) {
		Logger.d(response.getStatusCode());
		getView().navigateToConfirmation(this.previews, this.newPayee, transactionId);
	}

	@Override
	public void submitSummary(final AddPayeeSummaryUtility.summaryFlow summaryInServiceCall, boolean isBor) {
		submitPayee(summaryInServiceCall, isBor);
	}

	private String getResString(int stringResId) {
		// Relies on baseContext from the base presenter; buildPreviews calls this once per row.
		return baseContext.getString(stringResId);
	}

}
