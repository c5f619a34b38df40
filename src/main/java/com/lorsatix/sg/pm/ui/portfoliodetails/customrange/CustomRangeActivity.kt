/*
 * Lets the user pick a start and an end month and year. It then either returns the range to the
 * caller or, when opened through the export intent, builds a download URL and request map for
 * requestDownload. The companion builds the launch intents, and readIntentAndBindListeners reads
 * their extras, seeds the selection through applyDefaultRange and wires the buttons. Each picker
 * opens a CustomRangeBottomSheet whose onDateSelected callback writes into the shared month and
 * year fields, and isSelectingEndDate tells which end is being edited. submitRange turns those
 * fields into MM-yyyy strings.
 */
package com.lorsatix.sg.pm.ui.portfoliodetails.customrange

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.sg.iwealthcore.components.SolvaZaToolBar
import com.lorsatix.sg.pm.models.incomeexpense.CustomRangeDetails
import com.lorsatix.sg.pm.ui.portfoliodetails.export.ExportBaseActivity
import com.lorsatix.sg.syviro.R as CommonR
import databinding.ActivityCustomRangeBinding
import extensions.setSafeOnClickListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import logging.Logger
import com.lorsatix.sg.syviro.R
import utils.DateValidator
import utils.MonthNames
import viewmodel.CustomRangeVM

/**
 * Custom range activity which let user to select a custom date range.
 */
class CustomRangeActivity :  ExportBaseActivity<CustomRangeVM>(),
    SolvaZaToolBar.OnToolBarButtonClickListener, CustomRangeBottomSheet.OnDateSelectedListener {

    /**
     * Nullable so onDestroy can drop the view references. Every use goes through binding?, so a
     * call after that does nothing.
     */
    private var binding: ActivityCustomRangeBinding? = null
    /**
     * Months hold 0-based Calendar values (0 is January, 11 is December) and years are full years.
     * These four fields are the live selection that submitRange formats.
     */
    private var startYear: Int = 0
    private var endYear: Int = 0
    private var startMonth: Int = 0
    private var endMonth: Int = 0
    /**
     * The end month and year the end picker gets as its default. applyDefaultRange sets them to
     * the applied end, and a new start selection recomputes them.
     */
    private var defaultEndYear: Int = 0
    private var defaultEndMonth: Int = 0

    /**
     * Set just before a sheet is shown, so onDateSelected knows whether the picked date is the
     * start or the end. The activity is the listener for both sheets.
     */
    private var isSelectingEndDate = false

    companion object {
        const val CUSTOM_TIME_RANGE_DETAILS = "customRangeDetails"
        const val EXPORT_FEATURE_NAME = "exportFeatureName"
        const val PORTFOLIO_ID = "portfolioId"
        const val EXPORT_CUSTOMER_SYS_GEN_ID = "customerSysGenId"
        const val EXPORT_STATUS_IS_FOR_EXPORT = "isForExport"
        /**
         * Used both to parse the default dates and to build the start and end strings, so March
         * 2023 becomes 03-2023. READABLE_DATE_RANGE renders the same date as Mar 2023.
         */
        const val DATE_RANGE_FORMAT = "MM-yyyy"
        const val READABLE_DATE_RANGE = "MMM yyyy"

        /**
         * Creates an intent for the CustomRangeActivity.
         * @param context The context from which the activity is launched.
         * @param customRangeDetails Details of the custom range.
         * @return An intent to start the CustomRangeActivity.
         */
        fun createIntent(context: Context, customRangeDetails: CustomRangeDetails?): Intent {
            // The export flag is written as false, so submitRange always returns the range as a
            // result instead of downloading.
            val intent = Intent(context, CustomRangeActivity::class.java)
            intent.putExtra(CUSTOM_TIME_RANGE_DETAILS, customRangeDetails)
            intent.putExtra(EXPORT_STATUS_IS_FOR_EXPORT, false)
            return intent
        }

        /**
         * Creates an intent for the CustomRangeActivity for exporting.
         * @param context The context from which the activity is launched.
         * @param customRangeDetails Details of the custom range.
         * @param exportFeatureName Name of the export feature.
         * @param customerSysGenId SysGenId for the current customer.
         * @param portfolioId Id of the portfolio for which export is needed.
         * @return An intent to start the CustomRangeActivity for exporting.
         */
        fun createExportIntent(
            context: Context,
            customRangeDetails: CustomRangeDetails?,
            exportFeatureName: String?,
            customerSysGenId: String,
            portfolioId: String
        ): Intent {
            // The export flag true makes readIntentAndBindListeners hide reset and relabel submit.
            // submitRange then downloads if all three ids pass validation.
            val intent = Intent(context, CustomRangeActivity::class.java)

            intent.putExtra(EXPORT_FEATURE_NAME, exportFeatureName)
            intent.putExtra(PORTFOLIO_ID, portfolioId)
            intent.putExtra(EXPORT_CUSTOMER_SYS_GEN_ID, customerSysGenId)
            intent.putExtra(CUSTOM_TIME_RANGE_DETAILS, customRangeDetails)
            intent.putExtra(EXPORT_STATUS_IS_FOR_EXPORT, true)

            return intent
        }
    }

    override fun createViewModel(): CustomRangeVM {
        val factory = getViewModelFactory()
        return ViewModelProviders.of(this, factory)[CustomRangeVM::class.java]
    }

    override fun layoutId() : Int {
        return R.layout.activity_custom_range
    }

    override fun setUpActivityUI(data : Intent, savedInstanceState : Bundle?) {
        // The slide-up entry animation pairs with the slide-down exit that onPause applies when
        // the activity finishes.
        overridePendingTransition(CommonR.anim.slideup, CommonR.anim.no_anim)
        binding = ActivityCustomRangeBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // The layout must be inflated and set first, because the toolbar and the listeners both
        // reach their views through binding. The base setup runs last.
        setupToolBar()
        readIntentAndBindListeners()
        super.setUpActivityUI(data,savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // isFinishing limits the exit animation to a real close, not a pause behind another
        // screen.
        if (isFinishing) {
            overridePendingTransition(CommonR.anim.slidedownfromtop, CommonR.anim.slidedown)
        }
    }

    /**
     * The activity is passed as the click listener, so the close button lands in
     * onToolBarLeftButtonClick.
     */
    private fun setupToolBar() {
        binding?.toolBar?.setup(
            getString(R.string.portfolioRevamp_period_custom_tab), SolvaZaToolBar.LeftButtonType.CLOSE,
            this, 1
        )
    }

    /**
     * Closing through the toolbar, like pressing back, reports RESULT_CANCELED with no extras, so
     * the caller gets no new range.
     */
    override fun onToolBarLeftButtonClick() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onToolBarRightButtonClick() {
        // Right button click is not handled in this activity
    }

    /**
     * Reads intent and binds necessary listeners.
     */
    private fun readIntentAndBindListeners() {
        val intent = getIntent()
        val extras = intent?.extras
        // With no extras or no details, the null details make applyDefaultRange fall back to the
        // previous calendar year.
        var customRangeDetails: CustomRangeDetails? = null

        if (extras != null) {
            customRangeDetails = extras.getParcelable(CUSTOM_TIME_RANGE_DETAILS)
        }

        applyDefaultRange(customRangeDetails)
        val inceptionDate = customRangeDetails?.inceptionDate
        val maxAllowedDate = customRangeDetails?.maxAllowedDate
        // The submit click lambda captures this variable itself, not its current value. So setting
        // it true further down still reaches submitRange on a later click.
        var isForExportCall = false
        val exportFeatureName: String? = intent?.getStringExtra(EXPORT_FEATURE_NAME)
        val customerSysGenId: String? = intent?.getStringExtra(EXPORT_CUSTOMER_SYS_GEN_ID)
        val portfolioId: String? = intent?.getStringExtra(PORTFOLIO_ID)

        // inceptionDate and maxAllowedDate are passed unchanged to every picker sheet.
        binding?.startDateLayout?.let { startDateLayout ->
            startDateLayout.setSafeOnClickListener {
                showStartDatePicker(inceptionDate, maxAllowedDate)
            }
        }

        binding?.endDateLayout?.let { endDateLayout ->
            endDateLayout.setSafeOnClickListener {
                showEndDatePicker(inceptionDate, maxAllowedDate)
            }
        }

        binding?.resetButton?.let {  resetButton ->
            resetButton.setSafeOnClickListener {
                // Reset reapplies the details read at launch. This restores both labels, the
                // selection fields and the default end.
                resetToDefaultRange(customRangeDetails)
            }
        }

        binding?.submitButton?.let { submitButton ->
            submitButton.setSafeOnClickListener {
                submitRange(isForExportCall, exportFeatureName, customerSysGenId, portfolioId)
            }
        }

        // Both companion builders put this extra. Only the value true, from createExportIntent,
        // switches to export mode, which hides reset and relabels submit with the download text.
        if (intent?.hasExtra(EXPORT_STATUS_IS_FOR_EXPORT)!!) {
            if (intent?.extras?.getBoolean(EXPORT_STATUS_IS_FOR_EXPORT)!!) {
                isForExportCall = true
                binding?.resetButton?.visibility = View.INVISIBLE
                binding?.submitButton?.setText(getString(R.string.portfolioRevamp_download_file_button))
            }
        }
    }

    /**
     * Opens "Select Start Date Bottom Sheet" .
     */
    private fun showStartDatePicker(inceptionDate: String?, maxAllowedDate: String?) {
        // Clearing the flag routes this sheet's callback to the start branch of onDateSelected.
        isSelectingEndDate = false

        // The remaining limits keep the bottom sheet's defaults
        val showModalSheet = CustomRangeBottomSheet.newInstance(
            selectedMonth = startMonth, selectedYear = startYear,
            inceptionDate = inceptionDate, maxAllowedDate = maxAllowedDate
        )

        showModalSheet.show(supportFragmentManager, CustomRangeBottomSheet.getSheetTag())
        showModalSheet.setOnDateSelectedListener(this)
    }

    /**
     * Opens "Select End Date Bottom Sheet" .
     */
    fun showEndDatePicker(inceptionDate: String?, maxAllowedDate: String?) {
        isSelectingEndDate = true
        // Unlike the start sheet, the end sheet receives the current start, the current end and
        // the default end together with both limit strings.
        val showModalSheet = CustomRangeBottomSheet.newInstance(
            startMonth, startYear, endMonth, endYear, defaultEndMonth,
            defaultEndYear, inceptionDate, maxAllowedDate, true
        )
        showModalSheet.show(supportFragmentManager,CustomRangeBottomSheet.getSheetTag())
        showModalSheet.setOnDateSelectedListener(this)
    }

    /**
     * Resets to the default range.
     * @param details Contains inception date range and default start/end range.
     */
    private fun resetToDefaultRange(details: CustomRangeDetails?) {
        applyDefaultRange(details)
    }

    /**
     * Submits selected date range.
     * @param isForExportCall Export call or not.
     * @param exportFeatureName Export feature name.
     * @param customerSysGenId Customer Id for export call api header.
     * @param pId Portfolio Id for export call api header.
     */
    private fun submitRange(isForExportCall: Boolean, exportFeatureName: String?, customerSysGenId: String?, pId: String?) {
        // Locale.ENGLISH fixes month names and digits regardless of the device locale, so the URL,
        // the request map and the result strings keep one form.
        val locale = Locale.ENGLISH
        val simpleDateFormat = SimpleDateFormat(DATE_RANGE_FORMAT, locale)
        val readableDateRangeFormat = SimpleDateFormat(READABLE_DATE_RANGE,locale)
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.MONTH, startMonth)
        calendar.set(Calendar.YEAR, startYear)
        // Day 1 pins the date to the start of the month. The end date reuses this calendar, so it
        // also falls on day 1.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val start = simpleDateFormat.format(calendar.time)
        val customRangeTxtStartDate = readableDateRangeFormat.format(calendar.time)
        Logger.d("from date = ${calendar.time}")
        // Only month and year change on the reused calendar. For example, endMonth 11 and endYear
        // 2023 give end 12-2023 and the readable form Dec 2023.
        calendar.set(Calendar.MONTH, endMonth)
        calendar.set(Calendar.YEAR, endYear)
        val end = simpleDateFormat.format(calendar.time)
        val customRangeEndStartDate = readableDateRangeFormat.format(calendar.time)
        Logger.d("to date = ${calendar.time}")
        Logger.d("start date = $start")
        Logger.d("end date = $end")
        Logger.d("customRangeTxtStartDate = $customRangeTxtStartDate" +
                " customRangeEndStartDate = $customRangeEndStartDate")
        // Joins the two readable dates through the net_income_data_range string, for the caller to
        // display.
        val customDate = getString(R.string.net_income_data_range, customRangeTxtStartDate, customRangeEndStartDate)
        Logger.d("customDate = $customDate")
        // The download path needs export mode and all three values to pass DateValidator.isValid.
        // If any check fails, even in export mode, the range is returned as an ordinary result
        // instead.
        if (isForExportCall && DateValidator.isValid(exportFeatureName) && DateValidator.isValid(customerSysGenId) && DateValidator.isValid(pId)) {
            exportFeatureName?.let {
                // The view model's base URL gets type, dateRange=CUSTOM, start and end as query
                // parameters, for example start=01-2023&end=12-2023.
                val urlBuilder = StringBuilder()
                    .append(getViewModel()?.getBaseUrl())
                    .append("api/pfaexport/export-pfa-data?type=")
                    .append(it)
                    .append("&dateRange=CUSTOM&start=")
                    .append(start)
                    .append("&end=")
                    .append(end)
                // The same four values also go into a map, which requestDownload receives with the
                // URL and both ids.
                val exportCallJsonRequest = HashMap<String, String>()
                exportCallJsonRequest["start"] = start
                exportCallJsonRequest["end"] = end
                exportCallJsonRequest["type"] = it
                exportCallJsonRequest["dateRange"] = "CUSTOM"
                val urlBuilderString = urlBuilder.toString()
                Logger.d("URL = $urlBuilderString")
                Logger.d("exportFeatureName = $exportFeatureName")
                requestDownload(urlBuilderString, exportCallJsonRequest, customerSysGenId!!, pId!!)
            }
        } else {
            // On RESULT_OK the caller receives startDate and endDate as MM-yyyy strings, and
            // CUSTOM_TIME_RANGE as the readable text.
            val resultIntent = Intent()
            resultIntent.putExtra("startDate", start)
            resultIntent.putExtra("endDate", end)
            resultIntent.putExtra("CUSTOM_TIME_RANGE", customDate)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * Selects default start and end range.
     * @param customRangeDetails Contains inception date range and default start/end range.
     */
    fun applyDefaultRange(customRangeDetails: CustomRangeDetails?) {

        val defaultStartDate = customRangeDetails?.defaultStartDate
        val defaultEndDate = customRangeDetails?.defaultEndDate
        val calendar = Calendar.getInstance()
        // Both defaults must pass validation before any parsing happens. Otherwise the fallback
        // below applies.
        if (DateValidator.isValid(defaultStartDate) && DateValidator.isValid(defaultEndDate)) {
            val sdf = SimpleDateFormat(DATE_RANGE_FORMAT, Locale.ENGLISH)
            try {
                // On ParseException the catch only logs, and the fields keep their earlier values
                // (zeros on first launch). If the start parses but the end fails, only the start
                // fields change.
                calendar.time = defaultStartDate?.let { sdf.parse(it) }!!
                startMonth = calendar.get(Calendar.MONTH)
                startYear = calendar.get(Calendar.YEAR)

                calendar.time = defaultEndDate?.let { sdf.parse(it) }!!
                endMonth = calendar.get(Calendar.MONTH)
                endYear = calendar.get(Calendar.YEAR)
            } catch (e: ParseException) {
                Logger.logException(e)
            }
        } else {
            // The fallback covers the whole previous calendar year. In a current year Y it yields
            // January through December of Y-1, with start and end in the same year.
            val currentDate = Calendar.getInstance()
            // 1 year prior (last year)
            currentDate.add(Calendar.YEAR, -1)
            // Months are 0-11, where 0 is January and 11 is December
            currentDate.set(Calendar.MONTH, 0)
            startMonth = currentDate.get(Calendar.MONTH)
            currentDate.set(Calendar.MONTH, 11)
            endMonth = currentDate.get(Calendar.MONTH)
            endYear = currentDate.get(Calendar.YEAR)
            startYear = endYear
        }
        // Both labels are rendered from the fields in MMM yyyy form. For example, startMonth 0 and
        // startYear 2023 show Jan 2023.
        val sdf = SimpleDateFormat(READABLE_DATE_RANGE, Locale.ENGLISH)
        calendar.set(Calendar.MONTH, startMonth)
        calendar.set(Calendar.YEAR, startYear)
        val fromDate = sdf.format(calendar.time)
        binding?.startDateValue?.text = fromDate // BY DEFAULT
        calendar.set(Calendar.MONTH, endMonth)
        calendar.set(Calendar.YEAR, endYear)
        val toDate = sdf.format(calendar.time)
        binding?.endDateValue?.text = toDate  // BY DEFAULT
        // The default end follows whatever end was just applied, so after a reset the end picker
        // opens on the restored end.
        defaultEndMonth = endMonth
        defaultEndYear = endYear
    }

    /**
     * Calls method to update date range on activity.
     * @param month Selected month which to show on UI.
     * @param year Selected year which to show on UI.
     * @param maxAllowedMonth Latest month that may be selected.
     * @param maxAllowedYear Latest year that may be selected.
     */
    override fun onDateSelected(
        month: Int,
        year: Int,
        maxAllowedMonth: Int,
        maxAllowedYear: Int,
    ) {
        // Picking an end changes only the end fields. Picking a start also recomputes the end and
        // its default.
        if (isSelectingEndDate){
            // MonthNames.getMonths() is indexed by the 0-based month the sheet returns, so month
            // must be within 0..11.
            binding?.endDateValue?.text = getString(R.string.selected_date_txt, MonthNames.getMonths()[month], year.toString())
            this.endMonth = month
            this.endYear = year
        }
        else{
            binding?.startDateValue?.text = getString(R.string.selected_date_txt, MonthNames.getMonths()[month], year.toString())
            // The view model derives the new end year and month from the picked start and the
            // sheet's maxAllowedMonth and maxAllowedYear. The result replaces both the current end
            // and the default end.
            val newEndYear = getViewModel()?.calculateEndYear(
                year,
                month,
                maxAllowedYear
            )
            val newEndTxt = getViewModel()?.calculateEndMonth(
                year,
                newEndYear!!,
                month,
                maxAllowedYear,
                maxAllowedMonth
            )
            binding?.endDateValue?.text = getString(R.string.selected_date_txt, MonthNames.getMonths()[newEndTxt!!], newEndYear.toString())

            this.startMonth = month
            this.startYear = year
            this.endMonth = newEndTxt!!
            this.endYear = newEndYear!!
            this.defaultEndMonth = newEndTxt
            this.defaultEndYear = newEndYear
        }
    }

    override fun showResponseError(baseResponse : BaseResponse) {
    }

    override fun invalidPin(pin : Any) {
    }
    override fun onDestroy() {
        // binding is cleared before the base teardown, so no view references outlive the activity.
        binding = null
        super.onDestroy()
    }
}
