/*
 * Shows the review step for placing a fixed deposit, in a local-currency or a foreign-currency
 * form chosen by presenter.isFxTransaction(). The initiate and validate responses and an event map
 * travel in the Intent built by createIntent. They are handed to the presenter in setUpActivityUI
 * before the title, header, preview card or analytics read presenter data. The confirm button
 * calls presenter.submit(); the presenter answers through onSubmitSuccess, which opens the
 * completion screen, or through showError, which also re-sends the verify analytics event with the
 * error text.
 */
package com.lorsatix.sg.syviro.ui.invest.deposit.local.review;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import app.throttle.ThrottledClickListener;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.models.invest.deposit.local.response.VelreNixInitiateResponse;
import com.lorsatix.sg.syviro.models.invest.deposit.local.response.review.VelreNixValidateResponse;
import com.lorsatix.sg.syviro.models.invest.deposit.local.response.submit.VelreNixSubmitResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.invest.deposit.local.complete.PlaceSGDFixedDepositCompleteActivity;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ui.components.DBSExpandableCard;

import views.ViewUtils;

import res.ViewIds;
import res.LayoutIds;
import res.StringRes;

import velrenix.VelreNixPresenter;
import velrenix.VelreNixView;

import navigation.NavigationBarHelper;

import analytics.AnalyticsTracker;

import java.util.HashMap;
import java.util.Map;

public class PlaceSGDFixedDepositReviewActivity extends AppBaseActivity<VelreNixPresenter> implements VelreNixView {

	/**
	 * Injected by PlaceSGDFixedDepositReviewActivity_ViewBinding from the layout and set back to
	 * null when that binding is unbound.
	 */
	@BindView(ViewIds.ec_preview)
	DBSExpandableCard	expandableCardPreview;
	@BindView(ViewIds.toolbar_actionbar)
	NavigationBar		navigationBar;
	@BindView(ViewIds.btn_transfer_now)
	DBSButton			btnTransfer;

	// Sends the verify step analytics event; a non-null error is reported as a form error.
	private void trackPageView(String error) {
		String pageName;
		String primaryCategory;
		String subCategory2;
		String formName;
		// Only these four labels differ between the foreign-currency and local-currency cases;
		// every other analytics key below is shared.
		if (presenter.isFxTransaction()) {
			pageName = "login:invest:fixed_deposit:fcy:verify";
			primaryCategory = "foreign currency fixed deposit";
			subCategory2= "deposits:foreign currency fixed deposit";
			formName="purchase-fcy-fixed-deposit";
		} else {
			pageName = "login:invest:fixed_deposit:sgd:verify";
			primaryCategory = "sgd fixed deposit";
			subCategory2= "deposits:sgd fixed deposit";
			formName="purchase-sgd-fixed-deposit";
		}
		AnalyticsTracker.TrackerBuilder builder = new AnalyticsTracker.TrackerBuilder()
				.put("app.page.pageInfo.pageName", pageName)
				.put("app.page.category.pageType", "forms - application - financial")
				.put("app.page.category.subCategory1", "invest")
				.put("app.page.category.subCategory2", "invest:fixed_deposit")
				.put("app.service.category.serviceType", "deposits")
				.put("app.service.category.primaryCategory", primaryCategory)
				.put("app.service.serviceInfo.service", subCategory2)
				.put("app.form.name",formName)
				.put("app.form.stepDetail", String.format("%s:%s:%s:%s", "sg", formName, "step2","verify"));

		if (error != null ) {
			// Appends the status message to the same step path, e.g. a message Timeout gives
			// sg:purchase-sgd-fixed-deposit:step2:verify:Timeout.
			builder.put("app.forms.error", String.format("%s:%s:%s:%s:%s", "sg",
					formName, "step2", "verify", error));
		}
		builder.build().trackWithoutContext(false);
	}

	@Override
	public int layoutId() {
		return LayoutIds.activity_place_sgd_fixed_deposit_preview;
	}

	public static Intent createIntent(Context context, VelreNixInitiateResponse initiateResponse, VelreNixValidateResponse validateResponse, Map<String, String> eventMap) {
		Intent				intent	= new Intent();
		intent.setClass(context, PlaceSGDFixedDepositReviewActivity.class);
		// These extra keys must match the ones read back in setUpActivityUI.
		intent.putExtra("fd_initiate", initiateResponse);
		intent.putExtra("fd_validate", validateResponse);
		// The map is stored as a Serializable HashMap, so callers must pass a HashMap instance;
		// any other Map implementation fails this cast.
		intent.putExtra("bundle_params", (HashMap) eventMap);
		return intent;
	}

	@Override
	public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
		NavigationBarHelper.setupNavigationBar(navigationBar, getSupportFragmentManager(), this);
		// The local-currency title is set first and is replaced below once the presenter reports a
		// foreign-currency transaction.
		NavigationBarHelper.setTitle(navigationBar, getString(StringRes.review_sgd_fixed_deposit));
		// Hands the Intent data to the presenter ahead of all the presenter-backed title, header,
		// card and analytics calls that follow.
		presenter.setResponses(getIntent().getParcelableExtra("fd_initiate"), getIntent().getParcelableExtra("fd_validate"), (HashMap<String, String>) getIntent().getSerializableExtra("bundle_params"));
		if(presenter.isFxTransaction()) {
			NavigationBarHelper.setTitle(navigationBar, getString(StringRes.review_fcy_fixed_deposit));
		}
		btnTransfer.setText(getString(StringRes.label_confirm));
		ViewUtils.setClickListener(btnTransfer,
				new ThrottledClickListener(view -> presenter.submit()));
		setupHeader();
		setupPreviewCard();
		// A null error sends the plain page-view event with no form error.
		trackPageView(null);
	}

	@Override
	public void showError(@NonNull BaseResponse error) {
		// After the base class presents the error, the same verify event is sent again with the
		// status message as the form error.
		super.showError(error);
		if(error!=null)
			trackPageView(error.getStatusMsg());
	}

	/**
	 * Builds the preview card header. The foreign-currency layout shows the amount, the target
	 * currency, and a rate line that setFxRateText builds from the rate display and a
	 * from-currency plus equivalent-amount string, e.g. USD and 1,350.00 give USD 1,350.00. The
	 * local layout shows a fixed label and the amount.
	 */
	public final void setupHeader() {
		if(presenter.isFxTransaction()) {
			View headerVIew = View.inflate(PlaceSGDFixedDepositReviewActivity.this, LayoutIds.text_field_enter_amount_exchange_rate, null);
			AppCompatTextView tvFcyAmount = (AppCompatTextView) headerVIew.findViewById(ViewIds.tv_amount);
			AppCompatTextView tvEquivalentSelectedCurrency = (AppCompatTextView) headerVIew.findViewById(ViewIds.text_field2_amount);
			AppCompatTextView tvSgdAmount = (AppCompatTextView) headerVIew.findViewById(ViewIds.tv_currency_exchange_rate);
			AppCompatTextView tvCurrencyExchangeRate = (AppCompatTextView) headerVIew.findViewById(ViewIds.tv_equivalent_amount);

			tvFcyAmount.setText(presenter.getAmount2());
			tvEquivalentSelectedCurrency.setText(presenter.getValidateResponse().getTransactionDetails().getTxnToCcy());
			NavigationBarHelper.setFxRateText(this, tvSgdAmount, tvCurrencyExchangeRate,
					presenter.getValidateResponse().getTransactionDetails().getFxRateDisplay(),
					String.format("%s %s",presenter.getValidateResponse().getTransactionDetails().getTxnFromCcy(),
					presenter.getValidateResponse().getTransactionDetails().getSgdEquivalent()));
			expandableCardPreview.setHeader(headerVIew);
		}else {
			View headerVIew = View.inflate(PlaceSGDFixedDepositReviewActivity.this, LayoutIds.label_enter_amount_own_ft, null);
			AppCompatTextView tvLabel = (AppCompatTextView) headerVIew.findViewById(ViewIds.text_field1_amount);
			AppCompatTextView tvSgdAmount = (AppCompatTextView) headerVIew.findViewById(ViewIds.tv_amount);
			tvLabel.setText(getString(StringRes.you_are_depositing));
			tvSgdAmount.setText(presenter.getAmount2() );
			expandableCardPreview.setHeader(headerVIew);
		}
	}

	/**
	 * The expandable card body is built from the presenter's purpose details.
	 */
	private void setupPreviewCard() {
		expandableCardPreview.setContainer(NavigationBarHelper.buildContainer(this, presenter.getPurposeDetails()));
	}

	/**
	 * Opens the completion screen with the presenter's summary and review items, the amount and an
	 * analytics map. The map holds transId in both cases; a foreign-currency transaction also adds
	 * exchangeRate, resultAmount, currency (the to-currency) and swiftResponse (the
	 * from-currency), and the boolean passed on matches isFxTransaction.
	 */
	@Override public void onSubmitSuccess(VelreNixSubmitResponse submitResponse) {
		Map<String, String> successEventMap = new HashMap<>();
		successEventMap.put("transId", presenter.getHostTransactionId());

		if(presenter.isFxTransaction()) {
			successEventMap.put("exchangeRate", presenter.getValidateResponse().getTransactionDetails().getFxRateDisplay());
			successEventMap.put("resultAmount", presenter.getValidateResponse().getTransactionDetails().getSgdEquivalent());
			successEventMap.put("currency", presenter.getValidateResponse().getTransactionDetails().getTxnToCcy());
			successEventMap.put("swiftResponse", presenter.getValidateResponse().getTransactionDetails().getTxnFromCcy());
			startActivity(PlaceSGDFixedDepositCompleteActivity.createIntent(this,
					presenter.getSummaryItems(),
					presenter.getReviewItems(),
					presenter.getAmount2(), true, successEventMap));
		} else {
			startActivity(PlaceSGDFixedDepositCompleteActivity.createIntent(this,
					presenter.getSummaryItems(),
					presenter.getReviewItems(),
					presenter.getAmount2(), false, successEventMap));
		}
	}

	/**
	 * After the base class handles the OK action, the screen closes through the normal back path.
	 */
	@Override public void onOkButtonPressed(Object id, String objectPassed) {
		super.onOkButtonPressed(id, objectPassed);
		onBackPressed();
	}
}
