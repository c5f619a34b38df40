/*
 * Shows a selectable list of currencies, built from a comma-separated code string in the launching
 * intent, and returns the choice as an activity result. Each createIntent variant picks the mode
 * through the extras it sets. With the code-visibility flag, the choice comes back as a Currency
 * model; with the country-flag extra or with neither, it comes back as the code picked from the
 * split list. Each selection is posted to a Handler, which then sets RESULT_OK and finishes; the
 * cross icon finishes with no result.
 */
package com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.javaui.CellSelectCurrency;
import com.lorsatix.javaui.model.Currency;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;

import analytics.AnalyticsTracker;

import app.ui.base.ViewContract;

import app.throttle.ThrottledClickListener;

import views.ViewUtils;

import resources.DrawableIds;
import resources.LayoutIds;
import resources.ViewIds;

public class CurrencyListActivity extends AppBaseActivity<ViewContract>
		implements AppView {

	/**
	 * Input and result extras share keys: RESULT_ARG_CURRENCY_MODEL and ARG_CURRENCY_MODEL are
	 * both "CURRENCY_MODEL", and RESULT_ARG_CURRENCY and ARG_CURRENCY are both "CURRENCY".
	 */
	public static final String RESULT_ARG_CURRENCY_MODEL = "CURRENCY_MODEL";
	public static final String ARG_CURRENCY_MODEL = "CURRENCY_MODEL";
	public static final String ARG_CURRENCY = "CURRENCY";
	public static final String ARG_CURRENCY_LIST = "currencyList";
	public static final String RESULT_ARG_CURRENCY = "CURRENCY";
	public static final String ARG_IS_CURRENCY_CODE_VISIBLE = "is_currency_code_visisble";
	/**
	 * Static, so every instance shares the value; initUI overwrites it from the extras, and
	 * onActivityResume reads it to decide on page tracking.
	 */
	public static boolean isCountryFlagVisible = false;

	/**
	 * Sets only the list extra, so initUI takes its last branch and the result is a plain code
	 * under RESULT_ARG_CURRENCY.
	 */
	public static Intent createIntent(Context context, String currencyCode) {
		return new Intent(context, CurrencyListActivity.class).putExtra(ARG_CURRENCY_LIST, currencyCode);
	}

	/**
	 * currency must be non-null, because its code is read for ARG_CURRENCY. The presence of
	 * ARG_IS_CURRENCY_CODE_VISIBLE is what makes initUI return a Currency model.
	 */
	public static Intent createIntentWithCurrencyModel(Context context, String currencyCodes, Currency currency,
			boolean isCurrencyCodeVisible) {
		Intent intent = new Intent(context, CurrencyListActivity.class);
		intent.putExtra(ARG_CURRENCY_LIST, currencyCodes);
		intent.putExtra(ARG_CURRENCY, currency.getmCode());
		intent.putExtra(ARG_CURRENCY_MODEL, currency);
		intent.putExtra(ARG_IS_CURRENCY_CODE_VISIBLE, isCurrencyCodeVisible);
		return intent;
	}

	public static Intent createIntentWithSelectedCurrency(Context context, String currencyCodes, String selectedCurrency) {
		Intent intent = new Intent(context, CurrencyListActivity.class);
		intent.putExtra(ARG_CURRENCY_LIST, currencyCodes);
		intent.putExtra(ARG_CURRENCY, selectedCurrency);
		return intent;
	}

	/**
	 * The flag goes under the literal key "is_country_flag_visible", which initUI checks. Its
	 * presence, true or false, selects the code-returning branch, while its value sets the
	 * description's visibility.
	 */
	public static Intent createIntentWithCountryFlag(Context context, String currencyCodes, String selectedCurrency,
			boolean isCountryFlagVisible) {
		Intent intent = new Intent(context, CurrencyListActivity.class);
		intent.putExtra(ARG_CURRENCY_LIST, currencyCodes);
		intent.putExtra(ARG_CURRENCY, selectedCurrency);
		intent.putExtra("is_country_flag_visible", isCountryFlagVisible);
		return intent;
	}

	@Override
	public int layoutId() {
		return LayoutIds.activity_currency_list;
	}

	@Override
	public TransitionView.Transition getViewTransition() {
		return TransitionView.Transition.VERTICAL;
	}

	@Override
	public void onActivityResume() {
		super.onActivityResume();
		if (isCountryFlagVisible){
			trackPageView();
		}
	}

	@Override
	public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {

		initUI();
	}

	private void initUI() {
		initToolbar();
		TextView foreignCurrencyTextView;
		String foreignCurrencyCode = "";
		Currency c = null;
		String[] foreignCurrencyCodes;
		CellSelectCurrency cellCurrency;
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// Expects the list extra to be present, since it is split right away; "SGD,USD,EUR"
			// splits into three codes indexed 0 to 2.
			foreignCurrencyCode = bundle.getString(ARG_CURRENCY_LIST);
			foreignCurrencyTextView = findViewById(ViewIds.text_description);

			String selectedFC = bundle.getString(ARG_CURRENCY, "");
			// c stays null when no model extra was passed, and that null is handed to the cell in
			// the model branch.
			if (bundle.containsKey(ARG_CURRENCY_MODEL))
				c = bundle.getParcelable(ARG_CURRENCY_MODEL);
			foreignCurrencyCodes = foreignCurrencyCode.split(",");
			isCountryFlagVisible = bundle.getBoolean("is_country_flag_visible");

			foreignCurrencyTextView.setVisibility(isCountryFlagVisible  ? View.VISIBLE: View.GONE);
			cellCurrency = findViewById(ViewIds.test_cellSelectCurrency);
			// The code-visibility extra takes precedence over the country-flag extra when both are
			// set.
			if (bundle.containsKey(ARG_IS_CURRENCY_CODE_VISIBLE)) {
				boolean isCurrencyCodeVisible = bundle.getBoolean(ARG_IS_CURRENCY_CODE_VISIBLE, true);
				cellCurrency.setCurrencyList(
						foreignCurrencyCode, this::onCurrencyModelSelected, c, isCurrencyCodeVisible);
			} else if(bundle.containsKey("is_country_flag_visible")){
				cellCurrency.setCurrencyList(
						foreignCurrencyCode, (position, currencyCode, currencyName) -> onCurrencyCodeSelected(foreignCurrencyCodes, position, currencyCode, currencyName), true, selectedFC);
			}
			else{
				// Reached when neither mode extra is set, as with createIntent and
				// createIntentWithSelectedCurrency; selectedFC is "" when no selected currency was
				// passed.
				cellCurrency.setCurrencyList(
						foreignCurrencyCode, (position, currencyCode, currencyName) -> selectCurrencyDelayed(foreignCurrencyCodes, position, currencyCode, currencyName), false, selectedFC);
			}
		}
	}

	private void initToolbar() {
		final ImageView imgLeft;
		TextView tvHeader;

		tvHeader = findViewById(ViewIds.text_toolbar_title);
		imgLeft = findViewById(ViewIds.image_top_nav_left);


		tvHeader.setText("Select Currency");
		imgLeft.setImageResource(DrawableIds.ic_cross);
		ViewUtils.setClickListener(imgLeft, new ThrottledClickListener(this::onCloseClicked));

	}
	private void trackPageView() {
		new AnalyticsTracker.TrackerBuilder().put("app.page.category.pageTitle",
				"select_currency")
				.put("app.page.pageInfo.pageName",
						"login:settings:select_currency")
				.put("app.page.category.pageType", "settings")
				.put("app.page.category.subCategory1", "login:settings:select_currency")
				.put("app.page.category.subCategory2", "login:settings:select_currency")
				.build()
				.trackWithFlagAndContext(true, this);
	}
    /**
     * The result comes from the split array by position, not from the code the cell reports. For
     * "SGD,USD,EUR", position 1 returns "USD"; a position past the end of the array throws.
     */
    public final void returnCurrencyAt(String[] code, int position) {
        Intent data = new Intent();
        data.putExtra(RESULT_ARG_CURRENCY, code[position]);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    public final void selectCurrencyDelayed(final String[] currencyCodeArray, final int index,
			String currencyCode, String currencyName) {
		// A zero-delay post runs the return on a later pass of this thread's message queue, after
		// the cell's click callback has returned, rather than finishing from inside it.
		final Handler handler = new Handler();
		handler.postDelayed(() -> returnCurrencyAt(currencyCodeArray, index), 0);
	}

	public final void onCloseClicked(View view) {
		finish();
	}

	public final void returnCurrencyModel(Currency currencyModel) {
		Intent data = new Intent();
		data.putExtra(RESULT_ARG_CURRENCY_MODEL, currencyModel);
		setResult(Activity.RESULT_OK, data);

		finish();
	}

	/**
	 * position is unused; the model the cell supplies is what gets returned.
	 */
	public final void onCurrencyModelSelected(int position, Currency currencyModel) {
		final Handler handler = new Handler();

		handler.postDelayed(() -> returnCurrencyModel(currencyModel), 0);
	}

	/**
	 * Sets the same result extra as returnCurrencyAt; this one is used by the country-flag mode.
	 */
	public final void returnCurrencyCodeAt(String[] currencyCodeArray, int index) {
		Intent data = new Intent();
		data.putExtra(RESULT_ARG_CURRENCY, currencyCodeArray[index]);
		setResult(Activity.RESULT_OK, data);
		finish();
	}


	public final void onCurrencyCodeSelected(String[] currencyCodeArray, int index,String currencyCode, String currencyName){
		final Handler handler = new Handler();

		handler.postDelayed(() -> returnCurrencyCodeAt(currencyCodeArray, index), 0);
	}
}
