/*
 * Drives a currency-conversion screen whose rates come from the CalculateFxRateResponse given to
 * newInstance. The user picks a principal currency, SGD by default, and while it is SGD also a
 * converted currency. Both are picked in CurrencyListActivity, started for a result with request
 * code 100 or 200, and onDBSFragmentResult applies the choice and updates the exchange-rate text.
 * calculate converts locally with the reciprocal rate when the principal is SGD; for other
 * currencies it asks the presenter, and the reply comes back through showCalculatedRate. After a
 * watch-alert request succeeds, showWatchAlert packs the current currency, amount and rates into a
 * bundle and swaps in FxRateAlertFragment.
 */
package com.lorsatix.sg.syviro.ui.dashboard.investment.fxrates;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.prelogin.KeyboardEditText;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.fundtransfer.util.Utils;
import com.lorsatix.sg.syviro.models.fxrates.FxRatesList;
import com.lorsatix.sg.syviro.models.fxrates.calculate.CalculateFxRateResponse;
import com.lorsatix.sg.syviro.models.fxrates.initiatefxwatchalert.InitiateFXWatchAlertResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.dashboard.investment.fxrates.setalert.FxRateAlertFragment;
import com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.CurrencyListActivity;

import app.syviro.util.SyviroUtils;

import app.throttle.ThrottledClickListener;

import res.DrawableIds;
import res.ViewIds;
import res.LayoutIds;
import res.StringRes;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fxrates.ui.FxRateContract;
import fxrates.ui.FxRateView;

import logging.Logger;

import analytics.AnalyticsTracker;

import app.notice.StringUtils2;

import watcher.AmountTextWatcher;

public class FxRatesFragment extends AppBaseFragment<FxRateContract>
		implements FxRateView, KeyboardEditText.KeyboardListener {

	/**
	 * Static SGD entry with rate "1". launchCurrencyList puts it at the head of currencyList for
	 * principal selection and takes it out for converted selection.
	 */
	public static FxRatesList sgdRate = new FxRatesList("", "", "", "1", "SGD", "Singapore Dollar");
	/**
	 * The same list object as the response's fxRatesList, so the add and remove calls in
	 * launchCurrencyList change that list itself.
	 */
	public List<FxRatesList> currencyList;
	public AnalyticsTracker tracker;

	/**
	 * Editor for the private "FXALERT" preferences, created in setUpFragmentUI; showWatchAlert
	 * writes "tab" = 0 through it.
	 */
	public SharedPreferences.Editor prefsEditor;
	/**
	 * The two request codes tell onDBSFragmentResult and launchCurrencyList which side a picked
	 * currency belongs to.
	 */
	private static transient final int REQUEST_CONVERTED_CURRENCY = 200;
	private static final int REQUEST_PRINCIPAL_CURRENCY = 100;

	public Map<String, FxRatesList> ratesByCcy = new LinkedHashMap<String, FxRatesList>();
	/**
	 * Rounded reciprocal of the converted currency's listed rate, shown as "1 SGD = convertedRate
	 * CCY" and used by computeConvertedAmount.
	 */
	public double convertedRate;
	public double exchangeRate;

	/**
	 * Reset to "SGD" in setUpFragmentUI; changed only when a principal pick returns RESULT_OK.
	 */
	public String principalCcy = "SGD";
	public String convertedCcy = "";

	@BindView(ViewIds.navigation_bar)
	NavigationBar fxNavBar;

	@BindView(ViewIds.tv_principal_ccy)
	TextView textPrincipalCurrency;

	@BindView(ViewIds.image_select_arrow)
	AppCompatImageView imageSelectArrow;

	@BindView(ViewIds.btn_calculate)
	Button btnCalculate;

	@BindView(ViewIds.layout_principal_amount)
	ConstraintLayout layoutPrincipalAmount;

	@BindView(ViewIds.layout_converted_amount)
	ConstraintLayout layoutConvertedAmount;

	@BindView(ViewIds.layout_exchange_rate_info)
	ConstraintLayout layoutExchangeRateInfo;

	@BindView(ViewIds.et_principal_amount)
	KeyboardEditText etPrincipalAmount;

	@BindView(ViewIds.et_tv_converted_amount)
	TextView etConvertedAmount;

	@BindView(ViewIds.image_converted_arrow)
	ImageView imageConvertedArrow;

	@BindView(ViewIds.tv_converted_select)
	TextView tvConvertedSelect;

	@BindView(ViewIds.tv_converted_amount)
	TextView tvConvertedAmount;

	@BindView(ViewIds.tv_exchange_rate_value)
	TextView textExchangeRate;

	@BindView(ViewIds.tv_sgd)
	TextView textConvertedAmountLabel;

	public AmountTextWatcher amountWatcher;

	/**
	 * Called after each reformat of the amount field, with the field's current text.
	 */
	private void logAmount(String amount) {
		Logger.log(amount);
		etPrincipalAmount.refreshDrawableState();
	}

	/**
	 * The label shows the code even when no rate exists for it. In that case convertedRate and
	 * exchangeRate keep their previous values. A rate of "1.35" gives about 0.74074 before
	 * rounding, displayed as "1 SGD = <rounded> CCY".
	 */
	private void selectConvertedCurrency(String ccyCode) {
		convertedCcy = ccyCode;
		tvConvertedSelect.setText(ccyCode);
		if (ratesByCcy.containsKey(ccyCode)) {
			layoutExchangeRateInfo.setVisibility(View.VISIBLE);
			FxRatesList rates = ratesByCcy.get(ccyCode);

			double rate = 1 / Double.parseDouble(rates.exchangeRate);
			if (Utils.isQuotedPerHundred(convertedCcy)) {
				rate = rate * 100.00;
			}

			convertedRate = presenter.roundRate(rate);
			exchangeRate = presenter.roundRate(Double.valueOf(rates.exchangeRate));
			textConvertedAmountLabel.setVisibility(View.INVISIBLE);
			String rateText = "1 SGD = " + convertedRate + " " + ccyCode;
			textExchangeRate.setText(rateText);
		}
	}

	/**
	 * An empty amount makes parseDouble throw, and calculate's catch logs it. "250" at 0.7407
	 * gives 185.175, formatted as "185.175" with at most four decimals.
	 */
	private String computeConvertedAmount() {

		BigDecimal result = BigDecimal.valueOf(Double.parseDouble(getPrincipalAmount()) * convertedRate);
		DecimalFormat df = new DecimalFormat("#.####");

		return df.format(result);
	}

	private void populateRates(List<FxRatesList> ratesList) {
		for (FxRatesList rates : ratesList) ratesByCcy.put(rates.ccyCode, rates);

	}

	/**
	 * setUpFragmentUI reads the response back from the "data" argument.
	 */
	public static FxRatesFragment newInstance(CalculateFxRateResponse data) {
		FxRatesFragment fragment = new FxRatesFragment();

		Bundle bundle = new Bundle();
		bundle.putParcelable("data", data);
		fragment.setArguments(bundle);

		return fragment;
	}

	private void formatPrincipalAmount() {
		// The caret position is taken before setAmount replaces the text and is restored
		// afterwards, so the cursor stays where the user left it.
		int caretPos = etPrincipalAmount.getSelectionStart();
		amountWatcher.setAmount(StringUtils2.normalizeAmount(etPrincipalAmount.getText().toString()));
		etPrincipalAmount.setSelection(caretPos);
	}

	private void trackPageView() {
		try {

			// Any failure while building or sending the page-view event is only logged, so
			// resuming the screen never fails because of analytics.
			AnalyticsTracker tracker = new AnalyticsTracker.TrackerBuilder()
					.put("app.page.category.pageType", "forms - service - non-financial")
					.put("app.page.pageInfo.pageName", "login:check_rates:convert_currency")
					.put("app.page.category.pageTitle", "convert_currency")
					.put("app.page.category.subCategory1", "check_rates")
					.put("app.page.category.subCategory2", "check_rates").build();
			tracker.trackWithoutContext(true);

		} catch (Exception e) {
			Logger.logMessage(e.getMessage());
		}
	}

	public final void launchCurrencyList(int requestCode, View view) {
		textPrincipalCurrency.getText().toString();
		// Does nothing until setUpFragmentUI has filled currencyList.
		if (currencyList != null) {

			if (requestCode == REQUEST_CONVERTED_CURRENCY) {
				// SGD is taken out of the converted choices; the converted picker is only visible
				// while the principal is SGD.
				currencyList.remove(sgdRate);
			} else {
				// The contains check keeps SGD from being added a second time when the principal
				// picker is opened again.
				if (!currencyList.contains(sgdRate))
					currencyList.add(0, sgdRate);
			}

			// KRW, MYR and TWD are skipped. [SGD, USD, KRW, JPY] becomes "SGD,USD,JPY,".
			StringBuilder ccyCodes = new StringBuilder();
			for (int i = 0; i < currencyList.size(); i++) {
				String ccyCode = currencyList.get(i).ccyCode;
				if (ccyCode.equalsIgnoreCase("KRW") || (ccyCode.equalsIgnoreCase("MYR")) || (ccyCode.equalsIgnoreCase("TWD")))
					continue;
				else
					ccyCodes.append(ccyCode + ",");
			}
			ccyCodes.substring(0, ccyCodes.length() - 2);

			// The code currently chosen for that side goes along with the list.
			if (requestCode == REQUEST_PRINCIPAL_CURRENCY)
				startActivityForResult(CurrencyListActivity.createIntentWithSelectedCurrency(getContext(), ccyCodes.toString(), principalCcy),
						requestCode);
			else
				startActivityForResult(CurrencyListActivity.createIntentWithSelectedCurrency(getContext(), ccyCodes.toString(), convertedCcy),
						requestCode);

		}
	}

	public final boolean onBackKey(View v, int keyCode, KeyEvent event) {

		// Only the back key is consumed, and it closes the whole activity; every other key passes
		// through with false.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			getActivity().finish();
			return true;
		}

		return false;
	}

	public final boolean onAmountTouch(View v, MotionEvent event) {
		// Both helpers get true on touch; onAmountEditorAction calls them with false. Returning
		// false lets the touch still reach the field.
		SyviroUtils.setEditTextFocusNoKeyboard(etPrincipalAmount, true);
		SyviroUtils.setEditTextFocusable(getContext(), etPrincipalAmount,
				true);
		return false;
	}


	public final void onAmountFocusChange(View v, boolean hasFocus) {
		// Runs both when the field gains focus and when it loses it, so the amount is normalised
		// either way.
		formatPrincipalAmount();
		logAmount(etPrincipalAmount.getText().toString());
	}

	public final boolean onAmountEditorAction(TextView v, int actionId, KeyEvent event) {
		// On Done the amount is formatted and the field gives up focus. Returning false keeps the
		// default editor-action handling.
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			formatPrincipalAmount();
			logAmount(etPrincipalAmount.getText().toString());
			etPrincipalAmount.clearFocus();
			SyviroUtils.setEditTextFocusNoKeyboard(etPrincipalAmount, false);
			SyviroUtils.setEditTextFocusable(getContext(), etPrincipalAmount, false);


		}
		return false;
	}

	public final void selectPrincipalCurrency(String ccyCode) {

		// The "Select" text set here is the value calculate checks to tell whether a converted
		// currency was chosen.
		textPrincipalCurrency.setText(ccyCode);
		// For SGD the converted side goes back to its picker prompt and the rate text is cleared.
		if ("SGD".equalsIgnoreCase(ccyCode)) {
			textConvertedAmountLabel.setVisibility(View.INVISIBLE);
			tvConvertedSelect.setVisibility(View.VISIBLE);
			tvConvertedSelect.setText("Select");
			imageConvertedArrow.setVisibility(View.VISIBLE);
			layoutExchangeRateInfo.setVisibility(View.INVISIBLE);
			textExchangeRate.setText("");

		} else {
			// For any other currency the converted picker is hidden, and the rate reads "CCY qty =
			// formatted rate SGD" when a rate exists for the code.
			tvConvertedSelect.setVisibility(View.INVISIBLE);
			imageConvertedArrow.setVisibility(View.INVISIBLE);
			textConvertedAmountLabel.setVisibility(View.VISIBLE);
			if (ratesByCcy.containsKey(ccyCode)) {
				layoutExchangeRateInfo.setVisibility(View.VISIBLE);
				FxRatesList rates = ratesByCcy.get(ccyCode);
				String rateText = rates.ccyCode + " " + rates.ccyQty + " = " + StringUtils2.formatRate(rates.exchangeRate) + " SGD";
				textExchangeRate.setText(rateText);
			}

		}
	}

	@NonNull
	public final View.OnClickListener currencyClickListener(final int requestCode) {
		return v -> launchCurrencyList(requestCode, v);
	}

	@OnClick(ViewIds.btn_calculate)
	public void calculate() {
		try {
			String validate = presenter.validateInput();
			// An empty validation message means the input passed; a non-empty one is shown as an
			// alert.
			if (StringUtils2.isEmpty(validate)) {
				if (principalCcy.equals("SGD")) {
					// Local conversion needs a chosen converted currency, meaning the label no
					// longer reads "Select".
					if (!tvConvertedSelect.getText().toString().trim().equals("Select")) {
						textConvertedAmountLabel.setVisibility(View.INVISIBLE);
						etConvertedAmount.setText(StringUtils2.formatAmount(computeConvertedAmount()));

					} else {
						showAlertDialog(StringRes.select_converted_amount);
					}
				} else {
					// For a non-SGD principal the amount is calculated by the presenter, and the
					// result arrives in showCalculatedRate.
					textConvertedAmountLabel.setVisibility(View.VISIBLE);
					presenter.calculateRate();
				}
			} else
				showAlertDialog(validate);

			// The button click is tracked after every branch, including a failed validation; any
			// exception in the method is logged and not rethrown.
			tracker.trackButtonClick("myapp.genericButtonClickthrough",
					"login:check_rates:convert_currency", "btnCalculate");
		} catch (Exception e) {
			Logger.logException(e);
		}
	}

	@Override
	public boolean getUserVisibleHint() {
		return super.getUserVisibleHint();
	}

	@Override
	public String getPrincipalCurrency() {
		return this.principalCcy;
	}

	@Override
	public String getConvertedCurrency() {
		return this.convertedCcy;
	}

	@Override
	public String getPrincipalAmount() {
		String amount;
		// Surrounding spaces and commas are removed, so " 1,234.50 " becomes "1234.50".
		amount = etPrincipalAmount.getText().toString().trim();
		try {
			amount = amount.replaceAll(",", "");
		} catch (Exception e) {
			Logger.logMessage("Exception");
		}
		return amount;
	}

	@Override
	public void showWatchAlert(InitiateFXWatchAlertResponse data) {
		Bundle bundle = new Bundle();
		bundle.putParcelable("data", data);
		bundle.putString("convertedCcy", getConvertedCurrency());
		// computeConvertedAmount reads the amount field, so the bundle has to be built before the
		// field is cleared below.
		bundle.putString("convertedAmount", computeConvertedAmount());
		bundle.putString("convertedExchangeRate", convertedRate + "");
		bundle.putString("exchangeRate", exchangeRate + "");
		etPrincipalAmount.setText("");
		etPrincipalAmount.setHint("0.00");
		prefsEditor.putInt("tab", 0);
		// commit writes the "tab" value synchronously, before the fragment is replaced.
		prefsEditor.commit();
		replaceFragment(ViewIds.launcheractivity_container, FxRateAlertFragment.newInstance(bundle), getFragmentManager(), true);
	}

	@Override
	public int layoutId() {
		return LayoutIds.fragment_fx_rates;
	}


	@Override
	public void onKeyboardFocusChanged(KeyboardEditText v, boolean hasFocus) {
		v.setCursorVisible(hasFocus);
	}

	@Override
	public boolean onBackButtonPressed() {
		super.onBackButtonPressed();
		getActivity().finish();
		return true;
	}

	@Override
	public void onDBSFragmentResult(int requestCode, int resultCode, Intent data) {
		super.onDBSFragmentResult(requestCode, resultCode, data);
		// Cancelled picks change nothing. A confirmed pick clears both amounts, because the old
		// result no longer matches the new currency.
		if (resultCode == Activity.RESULT_OK) {
			etPrincipalAmount.setText("");
			etPrincipalAmount.setHint("0.00");
			etConvertedAmount.setText("");
			etConvertedAmount.setHint("0.00");
			String ccyCode = data.getStringExtra(CurrencyListActivity.RESULT_ARG_CURRENCY);
			if (requestCode == REQUEST_PRINCIPAL_CURRENCY) {
				principalCcy = ccyCode;
				selectPrincipalCurrency(ccyCode);
			}
			if (requestCode == REQUEST_CONVERTED_CURRENCY) {
				// selectConvertedCurrency also stores the code in convertedCcy, so no separate
				// assignment is needed here.
				selectConvertedCurrency(ccyCode);
			}
		}
	}


	@Override
	public <E extends BaseResponse> void onElevationSuccess(E response) {
		super.onElevationSuccess(response);
		if (response instanceof InitiateFXWatchAlertResponse) {

			showWatchAlert((InitiateFXWatchAlertResponse) response);
		}
	}

	@Override
	public void onFragmentResume() {
		super.onFragmentResume();
		// A "doNotCallAa" setting of "true" skips the page-view event once and resets the flag to
		// "false"; in every other case the event is sent.
		Object param = MBApplication.getSettings().get("doNotCallAa");
		if (param != null) {
			Object object = MBApplication.getSettings().get("doNotCallAa");
			if (object.equals("true")) {
				Logger.logMessage("no need to hit AA call here");
				MBApplication.getSettings().put("doNotCallAa", "false");
			} else
				trackPageView();

		} else {
			trackPageView();
		}
	}

	@Override
	public void onFragmentStart() {
		super.onFragmentStart();
	}

	@Override
	public void setUpFragmentUI(@NonNull Intent intent, Bundle bundle, @NonNull View rootView) {
		super.setUpFragmentUI(intent, bundle, rootView);
		// Currency state is reset each time the UI is set up, so a rebuilt view starts from SGD
		// with no converted currency.
		this.principalCcy = "SGD";
		this.convertedCcy = "";
		this.tracker = new AnalyticsTracker();
		tvConvertedSelect.setVisibility(View.VISIBLE);
		imageConvertedArrow.setVisibility(View.VISIBLE);
		tvConvertedSelect.setOnClickListener(currencyClickListener(REQUEST_CONVERTED_CURRENCY));
		imageConvertedArrow.setOnClickListener(currencyClickListener(REQUEST_CONVERTED_CURRENCY));
		etPrincipalAmount.setOnKeyboardListener(this);
		SyviroUtils.setEditTextFocusNoKeyboard(etPrincipalAmount, false);
		// showWatchAlert relies on prefsEditor being created here.
		prefsEditor = getContext().getSharedPreferences("FXALERT", Context.MODE_PRIVATE).edit();
		// Reads the response stored by newInstance. The rate map is filled before any currency can
		// be picked, so selections can find their rates.
		CalculateFxRateResponse data = getArguments().getParcelable("data");
		currencyList = data.fxRatesList;
		populateRates(currencyList);

		rootView.setOnKeyListener((v, keyCode, event) -> onBackKey(v, keyCode, event));
		// Done on the converted field moves focus to the calculate button.
		etConvertedAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					etConvertedAmount.clearFocus();
					btnCalculate.requestFocus();
				}
				return false;
			}
		});
		fxNavBar.setBackNavImage(DrawableIds.ic_close);
		// The close button tracks a click under the "pagename" setting and then finishes the
		// activity.
		fxNavBar.addBackButtonListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				AnalyticsTracker tracker = new AnalyticsTracker();
				tracker.trackButtonClick("myapp.genericButtonClickthrough",
						String.valueOf(MBApplication.getSettings().get("pagename")), "btnClose");
				getActivity().finish();
			}
		});
		fxNavBar.setTitleText(getString(StringRes.enquire_fx_rates));
		// The rate info and converted label stay hidden until a currency is chosen.
		layoutExchangeRateInfo.setVisibility(View.INVISIBLE);
		textConvertedAmountLabel.setVisibility(View.INVISIBLE);
		textPrincipalCurrency.setOnClickListener(currencyClickListener(REQUEST_PRINCIPAL_CURRENCY));
		imageSelectArrow.setOnClickListener(currencyClickListener(REQUEST_PRINCIPAL_CURRENCY));
		etPrincipalAmount.setOnTouchListener((v, event) -> onAmountTouch(v, event));

		etPrincipalAmount.setOnFocusChangeListener((v, hasFocus) -> onAmountFocusChange(v, hasFocus));

		etPrincipalAmount.setOnEditorActionListener(new ThrottledClickListener((v, actionId, event) -> onAmountEditorAction(v, actionId, event)));
		// The watcher formats the amount as it is typed; the digit and length caps below limit how
		// much can be entered.
		amountWatcher = (new AmountTextWatcher(true).attach(etPrincipalAmount).setFormatting(true));
		amountWatcher.setMaxDigits(13);
		amountWatcher.setMaxLength(16);
		etPrincipalAmount.addTextChangedListener(amountWatcher);
	}

	@Override
	public void showCalculatedRate(CalculateFxRateResponse response) {
		// Shows the converted amount calculated by the presenter for a non-SGD principal.
		textConvertedAmountLabel.setVisibility(View.VISIBLE);
		etConvertedAmount.setText(StringUtils2.formatAmount(response.convertedAmt));
	}
}
