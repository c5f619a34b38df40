/*
 * Lets the user pick a start and end month for a profit-and-loss range, then either hands the
 * range back to the caller as an activity result or, when launched through newExportIntent, starts
 * an export download for it. setUpActivityUI inflates the binding and calls setupViews, which
 * reads the CustomRangeDetails extra, seeds the range fields through setupDateRange and wires the
 * buttons. Each date row opens PnLCustomRangeBottomSheet with this activity as listener, and
 * onDateSelected writes the pick back into the shared month and year fields and both labels. The
 * apply button reads those fields at click time to build the range strings.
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
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import viewmodel.PnLCustomRangeViewModel
import resources.LayoutResources
import resources.StringResources
import dateutils.DateValidator
import dateutils.MonthNames
import databinding.ActivityCustomRangeBinding
import views.ViewUtils
import logging.Logger
import animations.AnimResources

class PnLCustomRangeActivity : ExportBaseActivity<PnLCustomRangeViewModel>(), SolvaZaToolBar.ToolBarClickListener,
    PnLCustomRangeBottomSheet.DateSelectionListener {
    /**
     * Set by the row that opened the bottom sheet, so onDateSelected knows whether the pick is an
     * end or a start date.
     */
    var isEndDateSelection = false
    private var binding: ActivityCustomRangeBinding? = null
    /**
     * Months hold Calendar.MONTH values, 0 for January to 11 for December, and the same numbers
     * index MonthNames.names().
     */
    private var startYear = 0
    private var endYear = 0
    private var startMonth = 0
    private var endMonth = 0
    /**
     * End month and year last set by the defaults or by a start pick; passed to the end-date sheet
     * and left unchanged when the end itself is picked.
     */
    private var lastEndMonth = 0
    private var lastEndYear = 0

    /**
     * Fills the four range fields from the default dates in CustomRangeDetails, or with the
     * previous calendar year when either default fails DateValidator.isValid, then shows both in
     * the labels. The reset button calls it again.
     */
    private fun setupDateRange(customRangeDetails: CustomRangeDetails?) {
        val defaultStartDate = customRangeDetails?.getDefaultStartDate()
        val defaultEndDate = customRangeDetails?.getDefaultEndDate()
        val calendar = Calendar.getInstance()
        if (!DateValidator.isValid(defaultStartDate) || !DateValidator.isValid(defaultEndDate)) {
            // Without usable defaults, fall back to January to December of the previous year
            val calendar1 = Calendar.getInstance()
            // For example, run in 2024 this yields January 2023 to December 2023.
            calendar1.add(Calendar.YEAR, -1)
            calendar1.set(Calendar.MONTH, 0)
            startMonth = calendar1[Calendar.MONTH]
            calendar1.set(Calendar.MONTH, 11)
            endMonth = calendar1[Calendar.MONTH]
            endYear = calendar1[Calendar.YEAR]
            startYear = endYear
        } else {
            val date = "MM-yyyy"
            val sdf: DateFormat = SimpleDateFormat(date, Locale.ENGLISH)
            try {
                // Defaults arrive as MM-yyyy, so "03-2023" gives startMonth 2 and startYear 2023.
                // On a ParseException the fields keep the values they already held, including a
                // start that parsed before a failing end.
                calendar.time = sdf.parse(defaultStartDate!!)!!
                startMonth = calendar[Calendar.MONTH]
                startYear = calendar[Calendar.YEAR]
                calendar.time = sdf.parse(defaultEndDate!!)!!
                endMonth = calendar[Calendar.MONTH]
                endYear = calendar[Calendar.YEAR]
            } catch (e: ParseException) {
                Logger.error(e)
            }
        }
        // Labels use the short month name, such as "Mar 2023".
        val dateFormat = SimpleDateFormat("MMM yyyy", Locale.ENGLISH)
        calendar[Calendar.MONTH] = startMonth
        calendar[Calendar.YEAR] = startYear
        binding?.startDateText?.setText(dateFormat.format(calendar.time))
        calendar[Calendar.MONTH] = endMonth
        calendar[Calendar.YEAR] = endYear
        binding?.endDateText?.setText(dateFormat.format(calendar.time))
        // Keeps lastEnd in step with the freshly set end.
        lastEndMonth = endMonth
        lastEndYear = endYear
    }

    private fun setupToolbar() {
        binding?.toolbar?.setup(
            getString(StringResources.portfolioRevamp_period_custom_tab),
            SolvaZaToolBar.ButtonType.CLOSE, this, 1
        )
    }

    private fun setupViews() {
        binding?.descriptionText?.setText(getString(StringResources.portfolioRevamp_period_custom_text_pl))
        val intent = intent
        val customRangeDetails =
            intent?.getExtras()?.getParcelable<CustomRangeDetails>("customRangeDetails")
        setupDateRange(customRangeDetails)
        val inceptionDateStr = customRangeDetails?.getInceptionDate()
        val maxDateAllowedStr = customRangeDetails?.getMaxAllowedDate()
        // Local flag captured by the apply click lambda; it is set near the end of this method,
        // and because the lambda reads it only when clicked, that later assignment still takes
        // effect.
        var isFromExport = false
        val exportFeatureName = getIntent()?.getStringExtra("exportFeatureName")
        val customerSysGenId = getIntent()?.getStringExtra("customerSysGenId")
        val portfolioId = getIntent()?.getStringExtra("portfolioId")
        binding?.startDateLayout?.let { ViewUtils.setClickListener(it){
            isEndDateSelection = false
            // The start sheet gets only the current start plus the inception and maximum date
            // bounds.
            val fragment = PnLCustomRangeBottomSheet.newInstance(
                selectedMonth = startMonth, selectedYear = startYear,
                inceptionDate = inceptionDateStr, maxAllowedDate = maxDateAllowedStr
            )
            fragment.show(supportFragmentManager, PnLCustomRangeBottomSheet.TAG)
            fragment.setListener(this)
        } }
        binding?.endDateLayout?.let {
            ViewUtils.setClickListener(it){
                isEndDateSelection = true
                // The end sheet also gets the current start, the current end and lastEnd, plus the
                // final true argument and the same bounds.
                val fragment = PnLCustomRangeBottomSheet.newInstance(
                    startMonth, startYear,
                    endMonth, endYear, lastEndMonth, lastEndYear, inceptionDateStr, maxDateAllowedStr, true
                )
                fragment.show(supportFragmentManager, PnLCustomRangeBottomSheet.TAG)
                fragment.setListener(this)
            }
        }
        binding?.resetButton?.let {
            ViewUtils.setClickListener(it){
                // Reset rereads the intent's details, discarding any picks made in the sheets.
                setupDateRange(customRangeDetails)
            }
        }
        binding?.applyButton?.let {
            ViewUtils.setClickListener(it){
                val date = "MM-yyyy"
                val apiDateFormat = SimpleDateFormat(date, Locale.ENGLISH)
                val displayDateFormat = SimpleDateFormat("MMM yyyy", Locale.ENGLISH)
                val calendar = Calendar.getInstance()
                // Day 1 is set before the month so a current day such as the 31st cannot roll a
                // short month like February over into March.
                calendar[Calendar.DAY_OF_MONTH] = 1
                calendar[Calendar.MONTH] = startMonth
                calendar[Calendar.YEAR] = startYear
                // For startMonth 0 and startYear 2023 this gives "01-2023" for the request and
                // "Jan 2023" for the label.
                val startDate = apiDateFormat.format(calendar.time)
                val customRangeTxtStartDate = displayDateFormat.format(calendar.time)
                calendar[Calendar.MONTH] = endMonth
                calendar[Calendar.YEAR] = endYear
                val endDate = apiDateFormat.format(calendar.time)
                val customRangeTxtEndDate = displayDateFormat.format(calendar.time)
                Logger.debug("start date = $startDate")
                Logger.debug("end date = $endDate")
                Logger.debug("customRangeTxtStartDate = $customRangeTxtStartDate customRangeEndStartDate = $customRangeTxtEndDate")
                val customDate =
                    getString(
                        StringResources.net_income_data_range,
                        customRangeTxtStartDate,
                        customRangeTxtEndDate
                    )
                Logger.debug("customDate = $customDate")
                // Export only when opened for export with all export details present; otherwise return the range
                if (!(isFromExport &&
                    DateValidator.isValid(exportFeatureName) &&
                    DateValidator.isValid(customerSysGenId) &&
                    DateValidator.isValid(portfolioId))
                ) {
                    // Result extras for the caller: startDate and endDate in MM-yyyy, and
                    // CUSTOM_TIME_RANGE as the formatted label text.
                    val intent = Intent()
                    intent.putExtra("startDate", startDate)
                    intent.putExtra("endDate", endDate)
                    intent.putExtra("CUSTOM_TIME_RANGE", customDate)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else if (exportFeatureName != null) {
                    // For type T and a range of 01-2023 to 12-2023 the query ends in
                    // type=T&dateRange=CUSTOM&start=01-2023&end=12-2023; the same four values also
                    // go into params.
                    val exportUrl =
                        (
                                viewModel?.getBaseUrl() + "api/pfaexport/export-pfa-data?type=" +
                                        exportFeatureName + "&dateRange=CUSTOM&start=" +
                                        startDate + "&end=" + endDate
                                )
                    val params = HashMap<String, String>()
                    params["start"] = startDate
                    params["end"] = endDate
                    params["type"] = exportFeatureName
                    params["dateRange"] = "CUSTOM"
                    Logger.debug("URL = $exportUrl")
                    Logger.debug("exportFeatureName = $exportFeatureName")
                    // downloadExport comes from ExportBaseActivity and receives the URL, the
                    // params and the two identifiers read from the intent.
                    downloadExport(exportUrl, params, customerSysGenId!!, portfolioId!!)
                }
            }
        }
        // Only newExportIntent sets isForExport; in export mode reset is hidden and apply becomes
        // a download button.
        if (getIntent()?.hasExtra("isForExport") == true) {
            val isExport = getIntent()?.extras?.getBoolean("isForExport") == true
            if (isExport) {
                isFromExport = true
                binding?.resetButton?.setVisibility(View.INVISIBLE)
                binding?.applyButton?.setText(getString(StringResources.portfolioRevamp_download_file_button))
            }
        }
    }

    /**
     * Callback from the bottom sheet after a pick. month is stored as a Calendar month and also
     * indexes MonthNames.names(), so the sheet must report it zero-based.
     */
    override fun onDateSelected(month: Int, year: Int, maxAllowedMonth: Int, maxAllowedYear: Int) {
        if (isEndDateSelection) {
            binding?.endDateText?.setText(
                getString(
                    StringResources.selected_date_txt,
                    MonthNames.names()[month],
                    year.toString()
                )
            )
            endMonth = month
            endYear = year
            // Picking an end date moves the start to the same month one year earlier
            startMonth = endMonth
            // For example, picking June 2024 as the end sets the start to June 2023; lastEnd is
            // left unchanged.
            startYear = endYear - 1
            binding?.startDateText?.setText(
                getString(
                    StringResources.selected_date_txt, MonthNames.names()[startMonth],
                    startYear.toString()
                )
            )
        } else {
            binding?.startDateText?.setText(
                getString(
                    StringResources.selected_date_txt, MonthNames.names()[month],
                    year.toString()
                )
            )
            // A start pick keeps the same month for the end and lets the view model choose the end
            // year from the picked start and maxAllowedYear.
            val endYear = viewModel?.calculateEndYear(year, month, maxAllowedYear)
            binding?.endDateText?.setText(
                getString(StringResources.selected_date_txt, MonthNames.names()[month], endYear.toString())
            )
            startMonth = month
            startYear = year
            endMonth = month
            // The local endYear shadows the field, hence this.endYear; the !! throws if viewModel
            // is null.
            this.endYear = endYear!!
            // Records the derived end as lastEnd so the next end-date sheet opens from it.
            lastEndMonth = month
            lastEndYear = endYear
        }
    }

    override fun layoutId(): Int {
        return LayoutResources.activity_custom_range
    }

    override fun handleBaseResponse(baseResponse: BaseResponse) {}
    /**
     * Marks the result cancelled before super finishes the activity.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Drops the binding so destroyed views are no longer referenced from this activity.
        binding = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Plays the slide-down exit only when the activity is really closing, pairing with the
        // slide-up entry in setUpActivityUI.
        if (isFinishing){
            overridePendingTransition(AnimResources.slidedownfromtop, AnimResources.slidedown)
        }
    }

    override fun createViewModel(): PnLCustomRangeViewModel =
        ViewModelProviders.of(this, dbsDaggerViewModelFactory).get(PnLCustomRangeViewModel::class.java)
    /**
     * The toolbar's close button, set up in setupToolbar, cancels the same way as back.
     */
    override fun onToolBarLeftButtonClick() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun invalidPin(value: Any) {}
    override fun onToolBarRightButtonClick() {}
    override fun setUpActivityUI(data: Intent, savedInstanceState: Bundle?) {
        overridePendingTransition(AnimResources.slideup, AnimResources.no_anim)
        // The binding must exist before setupToolbar and setupViews, which reach every view
        // through it and would otherwise skip them through the safe calls.
        binding = ActivityCustomRangeBinding.inflate(layoutInflater)
        setContentView(binding?.getRoot())
        setupToolbar()
        setupViews()
        super.setUpActivityUI(data, savedInstanceState)
    }

    companion object {
        /**
         * Intent for plain range selection; the chosen range comes back through setResult.
         */
        fun newIntent(context: Context, customRangeDetails: CustomRangeDetails?): Intent {
            val intent = Intent(context, PnLCustomRangeActivity::class.java)
            intent.putExtra("customRangeDetails", customRangeDetails)
            return intent
        }

        /**
         * Extra keys match those read in setupViews; isForExport set to true switches the activity
         * to download mode.
         */
        fun newExportIntent(
            context: Context, customRangeDetails: CustomRangeDetails?, exportFeatureName: String?,
            customerSysGenId: String, portfolioId: String
        ): Intent {
            val intent = Intent(context, PnLCustomRangeActivity::class.java)
            intent.putExtra("exportFeatureName", exportFeatureName)
            intent.putExtra("portfolioId", portfolioId)
            intent.putExtra("customerSysGenId", customerSysGenId)
            intent.putExtra("customRangeDetails", customRangeDetails)
            intent.putExtra("isForExport", true)
            return intent
        }
    }
}
