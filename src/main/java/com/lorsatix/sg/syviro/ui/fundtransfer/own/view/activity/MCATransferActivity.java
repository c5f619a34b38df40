/*
 * Drives a transfer form: it shows the payee and source account, lets the user choose a transfer
 * date, and formats that date when Next is tapped. loadExtras reads the payee and a JSON
 * initiate-transfer response from the intent. onDBSActivityResult takes a picked source account;
 * for an MCA account, it first chains to CurrencyListActivity under request code 400 and keeps the
 * account in the sourceAccount field between the two results. transferDate is set by onDateSet
 * from the nested DatePickerFragment, or defaulted to today by prepareDateToSend.
 */
package com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.response.initiate.InitiatePayTransferResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.response.initiate.SourceAccount;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.base.AppView;

import app.syviro.util.SyviroUtils;

import resources.DrawableIds;
import resources.LayoutIds;
import resources.ViewIds;

import logging.Logger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class MCATransferActivity extends AppBaseActivity<AppBaseView> implements DatePickerDialog.OnDateSetListener, AppView {
	public static final String SRC_ACCOUNT = "SRC_ACCOUNT";
	@BindView(ViewIds.image_nav_src_list)
	ImageView imageNavSrcList;
	@BindView(ViewIds.text_src_account)
	TextView textSrcAccount;
	@BindView(ViewIds.text_src_name)
	TextView textSrcName;
	@BindView(ViewIds.image_dest)
	ImageView imageDest;
	@BindView(ViewIds.text_dest_name)
	TextView textDestName;
	@BindView(ViewIds.text_dest_account)
	TextView textDestAccount;
	@BindView(ViewIds.appCompatEditText)
	EditText etAmountToTransfer;
	@BindView(ViewIds.text_transfer_date)
	TextView textTransferDate;
	@BindView(ViewIds.text_authorized_amount)
	TextView textAuthorizedAmount;
	@BindView(ViewIds.text_remaining_amount)
	TextView textRemainingAmount;
	@BindView(ViewIds.button_next)
	Button buttonNext;
	/**
	 * payee and sourceAccounts come from loadExtras. sourceAccount holds an MCA account while its
	 * currency is being picked. transferDate holds the chosen date as yyyy-MM-dd text.
	 */
	public Payee payee;
	public List<SourceAccount> sourceAccounts;
	public SourceAccount sourceAccount;
	public String transferDate;

	@OnClick(ViewIds.image_nav_src_list)
	public void showSourceAccountList() {
	}


	private void setupToolbar() {
		Toolbar toolbar = findViewById(ViewIds.toolbar_layout);

		ImageView imgLeft = toolbar.findViewById(ViewIds.image_top_nav_left);
		ImageView imgRight = toolbar.findViewById(ViewIds.image_top_nav_right);

		// INVISIBLE rather than GONE keeps the right icon's space in the toolbar layout.
		imgRight.setVisibility(View.INVISIBLE);

		imgLeft.setImageResource(DrawableIds.ic_icon_back);
	}


	private void showDatePicker() {
		DialogFragment newFragment = new DatePickerFragment();
		newFragment.show(getSupportFragmentManager(), "Date picker");
	}

	/**
	 * Also stores today's date in transferDate, so later calls to prepareDateToSend reuse it.
	 */
	private String getTodayDate() {
		Calendar calendar = Calendar.getInstance();

		SimpleDateFormat dateFormat = SyviroUtils
				.createDateFormat("yyyy-MM-dd");
		transferDate = dateFormat.format(calendar.getTime());

		return transferDate;
	}

	@Override
	public int layoutId() {
		return LayoutIds.activity_mcatransfer;
	}

	/**
	 * An empty name or account number leaves the matching view's text unchanged.
	 */
	private void populatePayee() {
		if (payee == null) {
			return;
		}
		String payeeName = payee.getPayeeName();
		if (!TextUtils.isEmpty(payeeName)) {
			textDestName.setText(payeeName);
		}

		String payeeAccountNumber = payee.getFormattedAccNumber();


		if (!TextUtils.isEmpty(payeeAccountNumber)) {
			textDestAccount.setText(payeeAccountNumber);
		}
	}

	@OnClick(ViewIds.button_next)
	public void onClickNext() {
		// Any exception from preparing the date is logged instead of propagating out of the click.
		try {
			prepareDateToSend();
		} catch (Exception e) {
			Logger.error(e);
		}
	}

	/**
	 * The account number view is made visible here, in case it started hidden.
	 */
	public final void showSourceAccount(SourceAccount sourceAccount) {
		textSrcName.setText(sourceAccount.displayField1);
		textSrcAccount.setVisibility(View.VISIBLE);
		textSrcAccount.setText(sourceAccount.accountNumber);
	}

	@OnClick(ViewIds.text_transfer_date)
	public void onClickTransferDate() {
		try {
			showDatePicker();
		} catch (Exception e) {
			Logger.error(e);
		}
	}

	@Override
	public void onDBSActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request codes 100 (source account) and 400 (its currency) with RESULT_OK are
		// handled here. Other results are ignored.
		if (requestCode == 400 && resultCode == Activity.RESULT_OK) {
			// Fills in the currency on the MCA account saved before the picker started, then shows
			// it; data must be non-null here.
			sourceAccount.ccyCode = data.getStringExtra(CurrencyListActivity.RESULT_ARG_CURRENCY);
			showSourceAccount(sourceAccount);
		}
		if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
			SourceAccount sourceAccount = data.getParcelableExtra(SRC_ACCOUNT);
			// An MCA account is shown once a currency of its list is picked in
			// CurrencyListActivity, and an empty list stops without any change.
			if (sourceAccount.accountCategory.equals("MCA")) {
				String ccyList = sourceAccount.ccyList;
				if (!TextUtils.isEmpty(ccyList)) {
					// Turns a pipe-separated list such as "SGD|USD" into "SGD,USD", the comma form
					// that CurrencyListActivity splits.
					ccyList = ccyList.replace("|", ",");
				} else {
					return;
				}
				Intent currencyIntent = CurrencyListActivity.createIntent(this, ccyList);
				// Saved here so the request-400 result can add the chosen currency to this same
				// account.
				this.sourceAccount = sourceAccount;
				startActivityForResult(currencyIntent, 400);
				return;
			}
			showSourceAccount(sourceAccount);
		}
	}

	@Override
	public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
		setupToolbar();
		loadExtras();
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		Logger.debug("onDateSet: ");
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.DATE, day);
		transferDate = SyviroUtils.createDateFormat("yyyy-MM-dd").format(calendar.getTime());

		Logger.debug("mTransactionDate : " + transferDate);
		textTransferDate.setText(transferDate);
	}

	/**
	 * A null or empty transferDate falls back to today; removing the dashes turns yyyy-MM-dd into
	 * the eight-digit yyyyMMdd form.
	 */
	public final void prepareDateToSend() {

		if (TextUtils.isEmpty(transferDate)) {
			transferDate = getTodayDate();
		}
		String dateToSend = transferDate.replace("-", "");

		Logger.debug("dateToSend : " + dateToSend);
	}

	public final void loadExtras() {
		Bundle bundle = getIntent().getExtras();

		if (bundle != null) {
			// The payee is shown before the response is parsed; a missing response JSON leaves
			// sourceAccounts unchanged.
			payee = bundle.getParcelable("payee_data");
			String payTransferInitiateResponseJson = bundle.getString("initiate_payee_data");

			populatePayee();

			if (payTransferInitiateResponseJson != null) {
				// Parsed with the gson field inherited from the base class;
				// getTransactionDetails() must return non-null for the next step.
				InitiatePayTransferResponse payTransferResponse =
						gson.fromJson(payTransferInitiateResponseJson, InitiatePayTransferResponse.class);

				if (payTransferResponse != null) {
					sourceAccounts = payTransferResponse.getTransactionDetails().sourceAccounts;
				}
			}
		}
	}

	/**
	 * The host activity must implement DatePickerDialog.OnDateSetListener, because getActivity()
	 * is cast to it. MCATransferActivity does, so a chosen date arrives in its onDateSet.
	 */
	public static class DatePickerFragment extends DialogFragment {
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// Use the current date as the default date in the picker
			Calendar c = Calendar.getInstance();
			int year = c.get(Calendar.YEAR);
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DAY_OF_MONTH);

			// Create a new instance of DatePickerDialog and return it
			return new DatePickerDialog(getActivity(), (DatePickerDialog.OnDateSetListener) getActivity(), year, month, day);
		}
	}
}
