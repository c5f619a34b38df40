/*
 * Sets up a foreign-exchange rate alert against SGD. It reads the watch date, the rate list and
 * the chosen currency from its arguments, shows the current rate, and lets the user type a target
 * rate within a computed band. loadArguments and the currency-picker result both recompute minRate
 * and maxRate from the selected currency's rate. isRateValid checks the typed rate against that
 * band before the presenter submits. The watch date string sets both the picker's allowed range
 * and its starting day, and a picked date replaces the label text that getAlertDate returns. The
 * exchange toggle swaps the from and to currencies and the two rate strings in the toggle row, but
 * getToCurrency and getFromCurrency read fields the toggle never changes.
 */
package com.lorsatix.sg.syviro.ui.dashboard.investment.fxrates.addnewalert;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.lorsatix.javaui.currencyconverter.CurrencyConverterView;
import com.lorsatix.javaui.test.SublimePickerFragment;
import com.lorsatix.sg.syviro.models.fundtransfer.util.Utils;
import com.lorsatix.sg.syviro.models.fxrates.FxRatesList;
import com.lorsatix.sg.syviro.models.fxrates.initiatefxwatchalert.InitiateFXWatchAlertResponse;
import com.lorsatix.sg.syviro.models.fxrates.submitfxalert.SubmitFXWatchAlertResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.dashboard.investment.fxrates.completion.FxRateCompletionFragment;
import com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.CurrencyListActivity;
import com.lorsatix.ui.components.DBSButton;

import app.notice.StringUtils2;

import resources.ViewIds;
import resources.LayoutIds;

import analytics.AnalyticsTracker;

import logging.Logger;

import app.util.DateFormats;

import filters.DecimalDigitsInputFilter;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fxalert.ApplyPLWithoutCCCLInputForm1Contract;
import fxalert.AddNewAlertView;

/**
 * Acts as the view for the presenter and as the date picker's listener, so the picker calls back
 * into onDateSelected or onCancelled.
 */
public class AddNewAlertFragment extends AppBaseFragment<ApplyPLWithoutCCCLInputForm1Contract> implements AddNewAlertView, SublimePickerFragment.SublimePickerListener
{

   /**
    * Placeholder display date, used until loadArguments copies the watch date over it.
    */
   private static final String DATE_CARD = "14 Dec 2018";
   /**
    * Pattern for the label once a date is picked; dateFormat is built from it.
    */
   private static final String DATE_FORMAT = "dd MMM yyyy";
   /**
    * Request code matched in onDBSFragmentResult to recognise the currency list's result.
    */
   private static final int CURRENCY_RESULT_LIST = 255;

   //region UI views
   @BindView(ViewIds.tv_converted_ccy)
   TextView textConvertedCcy;

   /**
    * Holds the target rate the user types; its text is what isRateValid parses and what goes to
    * the completion screen.
    */
   @BindView(ViewIds.et_converted_amount)
   EditText editTextAlertRate;

   @BindView(ViewIds.tv_date_value)
   TextView textDateLabel;

   @BindView(ViewIds.tv_fx_range)
   TextView textFxRange;

   @BindView(ViewIds.image_selection_arrow)
   ImageView imageSelectionArrow;

   @BindView(ViewIds.iv_exchange)
   ImageView imageExchangeToggle;

   @BindView(ViewIds.tv_label_sgd1)
   TextView textToggleFromCcy;

   @BindView(ViewIds.tv_converted_rate)
   TextView textToggledRate;

   @BindView(ViewIds.button_set_alert)
   DBSButton buttonSetAlert;

   /**
    * baseCcy and fromCcy start as SGD. toggleExchangeDirection swaps fromCcy with toCcy, while
    * convertedCcy keeps the picked currency and is what getToCurrency reports.
    */
   public String baseCcy;
   public String convertedCcy;
   public String fromCcy;
   public String toCcy;
   /**
    * exchangeRate and toggledExchangeRate are swapped on each toggle. convertedExchangeRate stays
    * as the picked currency's rate and is sent as the current rate on success.
    */
   public String exchangeRate;
   public String convertedExchangeRate;
   public String toggledExchangeRate;
   /**
    * Parsed as four year digits, two month digits and two day digits from its first eight
    * characters; it bounds the selectable dates.
    */
   public String dateWatch;
   public String displayDate = DATE_CARD;
   public DateFormat dateFormat = DateFormats.createDateFormat(DATE_FORMAT);
   /**
    * Last date chosen in the picker, or null; when set, it becomes the picker's starting date.
    */
   public SelectedDate selectedDate;
   /**
    * Rates keyed by currency code so the picker result can be looked up. The LinkedHashMap keeps
    * list order, and a repeated code keeps the later entry.
    */
   public Map<String, FxRatesList> fxRatesByCcy = new LinkedHashMap<>();
   public List<FxRatesList> fxRatesList;
   /**
    * Inclusive bounds for the target rate, each produced by roundRate.
    */
   public double minRate;
   public double maxRate;
   //endregion

   public CurrencyConverterView.AmountTextWatcher rateTextWatcher = new CurrencyConverterView.AmountTextWatcher()
   {

      // Reapplies the rate filters before each edit; setFilters replaces the whole array each
      // time, so filters do not pile up.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after)
      {
         setRateInputFilters();
         Logger.debug("beforeTextChanged:FXRates");
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count)
      {
         Logger.debug("onTextChanged:FXRates");
      }

      @Override
      public void afterTextChanged(Editable s)
      {
         Logger.debug("afterTextChanged:FXRates");
      }
   };

   /**
    * The arguments must carry the "data" response and the rate strings that loadArguments reads
    * during setUpFragmentUI.
    */
   public static AddNewAlertFragment newInstance(Bundle bundle)
   {
      final AddNewAlertFragment fragment = new AddNewAlertFragment();
      fragment.setArguments(bundle);
      return fragment;
   }

   @Override
   public int layoutId()
   {
      return LayoutIds.fragment_add_new_alert;
   }

   @Override
   public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View mainView)
   {
      super.setUpFragmentUI(intent, savedInstanceState, mainView);
      // The currency label and its arrow behave the same, each with its own listener instance.
      textConvertedCcy.setOnClickListener(createCurrencyClickListener());
      imageSelectionArrow.setOnClickListener(createCurrencyClickListener());

      editTextAlertRate.setOnEditorActionListener(new TextView.OnEditorActionListener()
      {
         @Override
         public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
         {

            // Done moves focus to the set-alert button, and losing focus makes the focus listener
            // reformat the rate. Returning false lets the default editor action handling run too.
            if (actionId == EditorInfo.IME_ACTION_DONE)
            {
               editTextAlertRate.clearFocus();
               buttonSetAlert.requestFocus();
            }
            return false;
         }
      });

      // Filters are set once up front so input is limited even before the field gains focus.
      setRateInputFilters();

      editTextAlertRate.setOnFocusChangeListener(new View.OnFocusChangeListener()
      {
         @Override
         public void onFocusChange(View v, boolean hasFocus)
         {
            // The watcher is attached only while the field is focused. Removing it before
            // formatAlertRate keeps the reformatting setText from firing the watcher callbacks.
            if (hasFocus)
            {
               editTextAlertRate.addTextChangedListener(rateTextWatcher);
            }
            else
            {
               editTextAlertRate.removeTextChangedListener(rateTextWatcher);
               formatAlertRate();
            }
         }
      });

      // Needs the bound views above, and sets the currencies, rates and band that everything else
      // reads.
      loadArguments();
      // Returning false from onExchangeToggleTouch reports the touch as not consumed.
      imageExchangeToggle.setOnTouchListener((touchedView, event) -> onExchangeToggleTouch(touchedView, event));

   }

   public final void setRateInputFilters()
   {
      // Caps input at 24 characters and adds the decimal-digits filter with a limit of 4, matching
      // the four decimal places roundRate produces.
      editTextAlertRate.setFilters(new InputFilter[]
              {
                      new InputFilter.LengthFilter(24),
                      new DecimalDigitsInputFilter(4)
              }
      );
   }

   private boolean onExchangeToggleTouch(View view, MotionEvent event)
   {
      toggleExchangeDirection();
      return false;
   }

   /**
    * Swaps fromCcy and toCcy, then labels the from side as 100 or 1 unit, depending on whether the
    * new from currency is a hundred-unit currency. Any exception is logged, and the fields keep
    * whatever was already swapped.
    */
   public final void toggleExchangeDirection()
   {
      try
      {
         String tempCcy = toCcy;
         toCcy = fromCcy;
         fromCcy = tempCcy;


         // tempCcy now holds the new fromCcy, so the unit check is made on the currency being
         // labelled.
         if (Utils.isHundredUnitCurrency(tempCcy))
         {
            textToggleFromCcy.setText("100 " + fromCcy);
         }
         else
         {
            textToggleFromCcy.setText("1 " + fromCcy);
         }


         // The previous exchangeRate becomes the displayed toggled rate, and the old toggled rate
         // becomes exchangeRate.
         String tempRate = exchangeRate;
         exchangeRate= toggledExchangeRate;
         toggledExchangeRate = tempRate;

         try
         {   // trim the toggled rate to at most four decimal places
            // For example 1.23456 becomes 1.2346. A string that fails to parse is logged and shown
            // unchanged.
            DecimalFormat df = new DecimalFormat("#.####");
            toggledExchangeRate = String.valueOf(df.format(Double.parseDouble(toggledExchangeRate)));
         }
         catch (Exception e)
         {
            Logger.error(e);
         }

         textToggledRate.setText(toggledExchangeRate + " " + toCcy);
      }
      catch (Exception e)
      {
         Logger.error(e);
      }
   }

   /**
    * Throws if the arguments lack the "data" parcelable or a parseable "convertedExchangeRate",
    * since none of these reads is guarded.
    */
   private void loadArguments()
   {

      Bundle bundles = getArguments();

      InitiateFXWatchAlertResponse initiateFXWatchAlertResponse = bundles.getParcelable("data");
      fxRatesList = initiateFXWatchAlertResponse.fxRatesList;
      indexFxRates(fxRatesList);

      dateWatch = initiateFXWatchAlertResponse.dateWatch;
      // displayDate starts as the raw watch date string until the user picks a different day.
      displayDate = dateWatch;

      convertedCcy = bundles.getString("convertedCcy");
      toCcy = convertedCcy;
      textConvertedCcy.setText(convertedCcy);

      baseCcy = "SGD";
      fromCcy = "SGD";
      convertedExchangeRate = bundles.getString("convertedExchangeRate");
      toggledExchangeRate = bundles.getString("convertedExchangeRate");
      exchangeRate = bundles.getString("exchangeRate");


      double conversionRate = Double.parseDouble(convertedExchangeRate);

      // Both bounds come from the converted rate through roundRate. For 1.0 this gives minRate
      // 1.0001 and maxRate roundRate(1.1) = 1.1001, and minRate also prefills the input.
      double minRate = roundRate(conversionRate);
      this.minRate = minRate;
      editTextAlertRate.setText("" + minRate);

      maxRate = roundRate(conversionRate * 1.1);

      textToggleFromCcy.setText("1 " + baseCcy);
      textToggledRate.setText(toggledExchangeRate + " " + convertedCcy);

      textFxRange.setText("You can choose a rate between " + minRate + " - " + maxRate);

   }


   /**
    * A null list throws here, before dateWatch and the currencies are read.
    */
   private void indexFxRates(List<FxRatesList> fxRatesList)
   {
      for (FxRatesList fxRates : fxRatesList)
      {
         fxRatesByCcy.put(fxRates.ccyCode, fxRates);
      }
   }

   /**
    * Does nothing without a watch date, and shows the picker only when the date has the eight
    * characters the parsing needs. Any failure while building the picker is logged.
    */
   @OnClick({ViewIds.tv_date_value, ViewIds.iv_arrow})
   public void selectDate()
   {
      if (dateWatch == null)
      {
         return;
      }
      try
      {
         SublimePickerFragment picker = new SublimePickerFragment();
         picker.setListener(this);
         // create date picker with the options built from the watch date
         Pair<Boolean, SublimeOptions> optionsPair = buildSublimeOptions();
         Bundle bundle = new Bundle();
         bundle.putParcelable("SUBLIME_OPTIONS",
                 optionsPair.second);
         picker.setArguments(bundle);
         if (dateWatch.length() >= 8)
         {
            picker.setStyle(SublimePickerFragment.STYLE_NO_TITLE, 0);
            picker.show(getFragmentManager(), "SUBLIME_PICKER");
         }
      }
      catch (Exception e)
      {
         Logger.error(e);
      }
   }


   /**
    * Configures a single-date picker limited by setDateRangeOptions. Only the options half of the
    * pair is read by selectDate.
    */
   private Pair<Boolean, SublimeOptions> buildSublimeOptions()
   {
      int displayOptions = 0;

      SublimeOptions options = new SublimeOptions();
      displayOptions |= SublimeOptions.ACTIVATE_DATE_PICKER;
      int pickerToShow = displayOptions;
      options.setDisplayOptions(pickerToShow);
      options.setCanPickDateRange(false);


      setDateRangeOptions(options);

      // A previous selection reopens on its own day; otherwise the picker starts on the day after
      // the watch date.
      if (selectedDate != null && selectedDate.getStartDate() != null)
      {
         Calendar prevSelectedDate = Calendar.getInstance();
         prevSelectedDate.set(selectedDate.getStartDate().get(Calendar.YEAR), selectedDate.getStartDate().get(Calendar.MONTH), selectedDate.getStartDate().get(Calendar.DAY_OF_MONTH));
         options.setDateParams(prevSelectedDate);
      }
      else
      {
         try
         {
            Calendar prevSelectedDate = Calendar.getInstance();
            String selectedTransferYear = dateWatch.substring(0, 4);
            String selectedTransferMonth = dateWatch.substring(4, 6);
            String selectedTransferDay = dateWatch.substring(6, 8);
            Logger.debug("selectedTransferDate: " + selectedTransferYear + "-" + selectedTransferMonth + "-" + selectedTransferDay);
            Logger.debug("Transfer Date: " + Integer.parseInt(selectedTransferDay) + "1");
            // The day is set one past the watch date before month and year, and the month is
            // shifted to Calendar's zero-based form. A lenient Calendar rolls an overflow such as
            // day 31 + 1 into the next month.
            prevSelectedDate.set(Calendar.DATE, Integer.parseInt(selectedTransferDay) + 1);
            prevSelectedDate.set(Calendar.MONTH, Integer.parseInt(selectedTransferMonth) - 1);
            prevSelectedDate.set(Calendar.YEAR, Integer.parseInt(selectedTransferYear));
            options.setDateParams(prevSelectedDate);
         }
         catch (Exception e)
         {
            Logger.error(e);
         }
      }
      return new Pair<>(Boolean.TRUE, options);
   }

   /**
    * With no watch date, both ends of the range are Long.MIN_VALUE. With at least eight
    * characters, it runs from the day after the watch date to 89 days later, 90 selectable days in
    * all. A shorter string leaves the range unset.
    */
   private void setDateRangeOptions(SublimeOptions options)
   {
      try
      {
         if (dateWatch == null)
         {
            options.setDateRange(Long.MIN_VALUE, Long.MIN_VALUE);
         }
         else if (dateWatch.length() >= 8)
         {
            String selectedTransferYear = dateWatch.substring(0, 4);
            String selectedTransferMonth = dateWatch.substring(4, 6);
            String selectedTransferDay = dateWatch.substring(6, 8);
            Logger.debug("selectTransferDate: " + selectedTransferYear + "-" + selectedTransferMonth + "-" + selectedTransferDay);
            int temp = Integer.parseInt(selectedTransferMonth);
            // Converts the month to zero-based for GregorianCalendar; a month of 00 stays 0 rather
            // than going negative.
            if (temp > 0)
            {
               temp--;
            }
            selectedTransferMonth = String.valueOf(temp);
            GregorianCalendar gregorianCalendar = new GregorianCalendar(Integer.parseInt(selectedTransferYear), Integer.parseInt(selectedTransferMonth), Integer.parseInt(selectedTransferDay) + 1);
            Date date =  gregorianCalendar.getTime();
            gregorianCalendar.add(Calendar.DAY_OF_MONTH, 89);
            Date dateToMillis = gregorianCalendar.getTime();
            options.setDateRange(date.getTime(), dateToMillis.getTime());
         }
      }
      catch (Exception e)
      {
         Logger.error(e);
      }
   }

   /**
    * Builds a zero-padded yyyyMMdd string to compare with the watch date; month 3 and day 7 end in
    * 0307.
    */
   @Override
   public void onDateSelected(SelectedDate selectedDate)
   {
      this.selectedDate = selectedDate;
      int month = selectedDate.getStartDate().get(Calendar.MONTH) + 1;
      int day = selectedDate.getStartDate().get(Calendar.DAY_OF_MONTH);
      String monthInString = (month < 10 ? "0" : "") + Integer.toString(month);
      String dayInString = (day < 10 ? "0" : "") + Integer.toString(day);
      String yearInString = selectedDate.getStartDate().get(Calendar.YEAR) + "";

      String dateSelected = yearInString + monthInString + dayInString;
      // Picking the watch date itself leaves displayDate as it was; any other day is formatted
      // with the dd MMM yyyy pattern.
      if (!dateSelected.equals(dateWatch))
      {
         displayDate = dateFormat.format(this.selectedDate.getStartDate().getTime());
      }
      // The label text set here is what getAlertDate returns on submit.
      textDateLabel.setText(Utils.formatDate(displayDate));

   }

   /**
    * Presenter validation runs first, then the rate band check, and the alert is submitted only if
    * both pass. The analytics click is recorded afterwards whatever the outcome, even after a
    * logged exception.
    */
   @OnClick(ViewIds.button_set_alert)
   public void setAlert()
   {
      try
      {
         String errorMessage = presenter.getValidationError();
         if (!StringUtils2.isEmpty(errorMessage))
         {
            showAlertDialog(errorMessage);
         }
         else if(isRateValid()){
            presenter.submitFXWatchAlert();
         }else{
            showAlertDialog("Please enter a valid rate.");
         }
      }
      catch (Exception e)
      {
         Logger.error(e);
      }
      AnalyticsTracker addAlertButtonTracker = new AnalyticsTracker();
      // Fills the template's %s, giving a tag ending in ":add:input".
      String data = String.format("login:check_rates:setup:fx_alert:add:%s", "input");
      addAlertButtonTracker.trackButtonClick("myapp.genericButtonClickthrough",data, "btnSetFXAlert");
   }

   /**
    * Empty text is invalid; otherwise the rate must lie between minRate and maxRate, both ends
    * included. Unparseable text throws, which setAlert catches and logs.
    */
   public boolean isRateValid()
   {
      if (StringUtils2.isEmpty(getRateText()))
      {
         return false;
      }
      double rate = Double.parseDouble(getRateText());

      return rate >= minRate && rate <= maxRate;

   }

   /**
    * Adds 0.0001, then formats to at most four decimals, so 1.2001319 becomes 1.2002319 and then
    * 1.2002. DecimalFormat's default half-even rounding decides the fourth decimal. Locale.US
    * keeps "." as the separator so parseDouble can read the string back.
    */
   public double roundRate(double rate)
   {
      DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
      double roundedRate = rate + 0.0001;
      return Double.parseDouble(df.format(roundedRate)); // to get 1.2002 if actual rate is 1.2001319823402
   }

   @NonNull
   public final View.OnClickListener createCurrencyClickListener()
   {
      return (v) -> {
         openCurrencyPicker(v);
      };
   }


   /**
    * Joins every rate's currency code with commas, so USD and EUR give "USD,EUR", and opens the
    * currency list with the currently shown code selected. Nothing opens while fxRatesList is
    * null.
    */
   public final void openCurrencyPicker(View v)
   {
      StringBuilder builder = new StringBuilder();
      if (fxRatesList != null)
      {
         for (int i = 0; i < fxRatesList.size(); i++)
         {
            if (i == fxRatesList.size() - 1)
            {
               builder.append(fxRatesList.get(i).ccyCode);
            }
            else
            {
               builder.append(fxRatesList.get(i).ccyCode + ",");
            }
         }

         final Intent currencyListIntent = CurrencyListActivity.createIntentWithSelectedCurrency(getContext(), builder.toString(), textConvertedCcy.getText().toString());
         startActivityForResult(currencyListIntent, CURRENCY_RESULT_LIST);
      }

   }

   /**
    * Handles only a successful result for the currency request, and then expects data to carry the
    * chosen code.
    */
   @Override
   public void onDBSFragmentResult(int requestCode, int resultCode, Intent data)
   {
      super.onDBSFragmentResult(requestCode, resultCode, data);
      if (resultCode == Activity.RESULT_OK)
      {
         switch (requestCode)
         {
            case CURRENCY_RESULT_LIST:
               String selectedCurrency = data.getStringExtra(CurrencyListActivity.RESULT_ARG_CURRENCY);
               textConvertedCcy.setText(selectedCurrency);
               // Picking a currency resets the direction to SGD, undoing any toggle in the fields
               // and the "1 SGD" label.
               baseCcy = "SGD";
               fromCcy = "SGD";
               convertedCcy = selectedCurrency;
               toCcy = selectedCurrency;
               textConvertedCcy.setText(selectedCurrency);
               // A code missing from the index changes only the labels and currencies; the rates
               // and band stay from the previous currency.
               if (fxRatesByCcy.containsKey(selectedCurrency))
               {
                  FxRatesList fxRates = fxRatesByCcy.get(selectedCurrency);
                  String exchangeRate;
                  double conversionRate = Double.parseDouble(fxRates.exchangeRate);
                  convertedExchangeRate = fxRates.exchangeRate;
                  toggledExchangeRate = fxRates.exchangeRate;
                  // exchangeRate is the inverse rate, taken per 100 units for hundred-unit
                  // currencies: a rate of 0.5 gives 2.0, or 200.0 when scaled.
                  if (Utils.isHundredUnitCurrency(convertedCcy))
                  {
                     exchangeRate = String.valueOf(formatRate(1.0 / conversionRate * 100.0));
                  }
                  else
                  {
                     exchangeRate = String.valueOf(formatRate(1.0 / conversionRate));
                  }
                  this.exchangeRate= exchangeRate;

                  double minRate = roundRate(conversionRate);
                  this.minRate = minRate;
                  editTextAlertRate.setText("" + minRate);

                  textToggleFromCcy.setText("1 " + baseCcy);
                  textToggledRate.setText(toggledExchangeRate + " " + convertedCcy);

                  // Here maxRate comes from the already rounded minRate: 0.5 gives minRate 0.5001,
                  // then 0.55011 + 0.0001 rounds to 0.5502.
                  double maxRate = roundRate(minRate * 1.1);
                  this.maxRate = maxRate;
                  textFxRange.setText("You can choose a rate between " + minRate + " - " + maxRate);
               }
               break;
         }
      }
   }

   // format the rate
   public double formatRate(double rate)
   {
      // Returns the rate rounded to at most four decimals with a "." separator, so 1.4285714
      // becomes 1.4286. A NumberFormatException returns the rate unrounded.
      DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
      try
      {
         String[] rateParts = String.valueOf(rate).split("\\.");
         if (rateParts[1].length() < 4)
         {
            df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
         }
      }
      catch (NumberFormatException e)
      {
         return rate;
      }
      return Double.parseDouble(df.format(rate));
   }

   @Override
   public void onCancelled()
   {
      Logger.info("onCancelled");
   }

   /**
    * Reports convertedCcy, so the toggle direction does not change the alert currency.
    */
   @Override
   public String getToCurrency()
   {
      return this.convertedCcy;
   }

   @Override
   public String getAlertDate()
   {
      // Returns the label as displayed, not the picker's date object.
      return textDateLabel.getText().toString();
   }

   @Override
   public String getRateText()
   {
      return editTextAlertRate.getText().toString();
   }

   /**
    * Always SGD, whatever the toggle state.
    */
   @Override
   public String getFromCurrency()
   {
      return "SGD";
   }

   /**
    * Passes the host transaction id, the picked currency's rate, the typed target rate, the label
    * date and the currency to the completion screen, which replaces this one in the launcher
    * container.
    */
   @Override
   public void onSubmitFXWatchAlertSuccess(SubmitFXWatchAlertResponse submitFXWatchAlertResponse)
   {
      Logger.info("onSubmitFXWatchAlertSuccess");
      Bundle completionBundle = new Bundle();
      completionBundle.putString("refNo", submitFXWatchAlertResponse.getHostTransactionId());
      completionBundle.putString("currentExRate", convertedExchangeRate);
      completionBundle.putString("targetExRate", getRateText());
      completionBundle.putString("date", getAlertDate());
      completionBundle.putString("toCcy", getToCurrency());
      replaceFragment(ViewIds.launcheractivity_container, FxRateCompletionFragment.newInstance(completionBundle), true);
   }

   /**
    * Skips empty text and the literal 0.0000; anything else is rewritten through
    * StringUtils2.formatAmount.
    */
   public final void formatAlertRate()
   {
      String rate = editTextAlertRate.getText().toString();
      if (rate != null && !rate.equals("") && !rate.equals("0.0000"))
      {
         String formattedRate = StringUtils2.formatAmount(rate);
         editTextAlertRate.setText(formattedRate);
      }
   }
}
