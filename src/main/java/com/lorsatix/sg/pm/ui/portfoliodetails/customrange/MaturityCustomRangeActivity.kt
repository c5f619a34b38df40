/*
 * Lets the user pick a start and an end year for a custom range and either hands that range back
 * to the caller or downloads an export for it. The intent from createIntent or createExportIntent
 * carries a CustomRangeDetails and, for export, a feature name, customer id and portfolio id.
 * initViews reads these, fills the year labels through updateYearLabels and wires the buttons.
 * Each year picker is a bottom sheet that reports back through onYearSelected, which uses
 * isEndYearPicker to decide which year to update. Apply formats both years as yyyy strings and
 * then either calls downloadExport or finishes with RESULT_OK.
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
import animations.AnimResources
import views.ViewUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import validation.DateValidator
import databinding.ActivityCustomRangeBinding
import logging.Logger
import viewmodel.CustomRangeViewModel
import resources.LayoutResources
import resources.StringResources

class MaturityCustomRangeActivity: ExportBaseActivity<CustomRangeViewModel>(),
    SolvaZaToolBar.ToolBarClickListener,
    MaturityCustomRangeBottomSheet.OnYearSelectedListener {

    /**
     * Set to null in onDestroy. Every use goes through safe calls, so a callback that arrives
     * after destroy changes nothing.
     */
    private var binding: ActivityCustomRangeBinding? = null
    /**
     * startYear and endYear are the years currently shown. maxYear is the end year that the end
     * picker receives as its limit.
     */
    private var startYear = 0
    private var endYear = 0
    private var startMonth = 0
    private var maxYear = 0

    /**
     * Set just before a sheet is shown, so onYearSelected knows which label the chosen year
     * belongs to.
     */
    private var isEndYearPicker = false

    /**
     * Parses only the leading yyyy of each default date, so "2019-03-01" gives 2019. If parsing
     * throws, the error is logged and the years keep their previous values, which are 0 on the
     * first call. Labels are written in every case.
     */
    private fun updateYearLabels(details: CustomRangeDetails?) {
        val customRangeStartDate: String? = details?.defaultStartDate
        val customRangeEndDate: String? = details?.defaultEndDate

        val calendar: Calendar = Calendar.getInstance()

        // Both default dates must pass DateValidator; otherwise the fallback below is used.
        if (DateValidator.isValid(customRangeStartDate) &&
            DateValidator.isValid(customRangeEndDate)) {
            val yearDateFormat = SimpleDateFormat("yyyy", Locale.ENGLISH)
            try {
                calendar.time = yearDateFormat.parse(customRangeStartDate!!)!!
                startYear = calendar[Calendar.YEAR]
                calendar.time = yearDateFormat.parse(customRangeEndDate!!)!!
                endYear = calendar[Calendar.YEAR]
            } catch (e: ParseException) {
                Logger.error(e)
            }
        } else {
            // Without a default range, both years fall back to last year
            val lastYearCal = Calendar.getInstance()
            // For example, if the current year is N, both labels show N-1.
            lastYearCal.add(Calendar.YEAR, -1)
            startYear = lastYearCal[Calendar.YEAR]
            endYear = startYear
        }

        val yearDateFormat = SimpleDateFormat("yyyy", Locale.ENGLISH)

        // Only YEAR is overwritten on this calendar, so formatting it with yyyy returns exactly
        // startYear.
        calendar[Calendar.YEAR] = startYear
        val startDate: String = yearDateFormat.format(calendar.time)
        binding?.startYearText?.text = startDate

        calendar[Calendar.YEAR] = endYear
        val endDate: String = yearDateFormat.format(calendar.time)
        binding?.endYearText?.text = endDate
        // Resets the end picker's limit to the default end year, which is why reset also restores
        // that limit.
        maxYear = endYear
    }

    private fun setupToolBar() {
        binding?.toolbar?.setup(
            getString(StringResources.portfolioRevamp_period_custom_tab),
            SolvaZaToolBar.LeftIcon.CLOSE, this,
            1
        )
    }

    private fun initViews() {
        binding?.descriptionText?.text = getString(StringResources.portfolioRevamp_period_custom_text)

        val extras = intent?.extras

        val maturityDetails = extras?.getParcelable<CustomRangeDetails>("maturityCustomRangeDetails")

        updateYearLabels(maturityDetails)

        val startYearMax: String? = maturityDetails?.inceptionDate
        val endYearMax: String? = maturityDetails?.maxAllowedDate

        // The apply lambda captures this var and reads it at click time, so it sees the value set
        // to true further down in this method.
        var isFromExport = false
        val exportFeatureName = intent?.getStringExtra("exportFeatureName")
        val customerSysGenId = intent?.getStringExtra("customerSysGenId")
        val portfolioId = intent?.getStringExtra("portfolioId")

        binding?.startYearLayout?.let {
            ViewUtils.setSafeClickListener(it) {
                openStartYearPicker(startYearMax, endYearMax)
            }
        }
        binding?.endYearLayout?.let {
            ViewUtils.setSafeClickListener(it) {
                openEndYearPicker(startYearMax, endYearMax)
            }
        }
        binding?.resetButton?.let {
            ViewUtils.setSafeClickListener(it) {
                // Reset reruns updateYearLabels with the original extras, which restores
                // startYear, endYear and maxYear.
                updateYearLabels(maturityDetails)
            }
        }
        binding?.applyButton?.let {
            ViewUtils.setSafeClickListener(it) {
                applyCustomRange(isFromExport, exportFeatureName, customerSysGenId, portfolioId)
            }
        }
        // In export mode, reset is hidden and apply is relabelled as a download.
        if (intent?.hasExtra("isForExport")!!) {
            if (intent?.extras?.getBoolean("isForExport")!!) {
                isFromExport = true
                binding?.resetButton?.visibility = View.INVISIBLE
                binding?.applyButton?.text = getString(StringResources.portfolioRevamp_download_file_button)
            }
        }
    }

    /**
     * Gives the sheet the current start year together with the inception and max-allowed bounds
     * from the extras.
     */
    private fun openStartYearPicker(inceptionDate: String?, maxAllowedDate: String?) {
        isEndYearPicker = false
        val sheet = MaturityCustomRangeBottomSheet.newInstance(
            selectedYear = startYear,
            inceptionDate = inceptionDate,
            maxAllowedDate = maxAllowedDate
        )
        sheet.show(supportFragmentManager, MaturityCustomRangeBottomSheet.TAG)
        // The listener is attached after show, so a year is reported to this activity only once
        // the sheet has been shown.
        sheet.setOnYearSelectedListener(this)
    }

    private fun openEndYearPicker(inceptionDate: String?, maxAllowedDate: String?) {
        isEndYearPicker = true
        // Passes the current startYear, endYear and maxYear along with the same bounds the start
        // picker gets.
        val sheet = MaturityCustomRangeBottomSheet.newInstance(startYear, endYear, maxYear, inceptionDate, maxAllowedDate, true)
        sheet.show(supportFragmentManager, CustomRangeBottomSheet.TAG)
        sheet.setOnYearSelectedListener(this)
    }

    /**
     * Both formats use yyyy, so startDate and customRangeTxtStartDate hold the same text. With
     * startYear 2019 and endYear 2021, the values are "2019" and "2021". Setting the month does
     * not change the formatted output.
     */
    private fun applyCustomRange(
        isFromExport: Boolean,
        exportFeatureName: String?,
        customerSysGenId: String?,
        portfolioId: String?
    ) {
        val locale = Locale.ENGLISH
        val dateFormat = SimpleDateFormat("yyyy", locale)
        val displayDateFormat = SimpleDateFormat("yyyy", locale)
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = startYear
        val startDate = dateFormat.format(calendar.time)
        val customRangeTxtStartDate = displayDateFormat.format(calendar.time)
        calendar[Calendar.MONTH] = startMonth
        calendar[Calendar.YEAR] = endYear
        val endDate = dateFormat.format(calendar.time)
        val customRangeTxtEndDate = displayDateFormat.format(calendar.time)
        Logger.debug("start date = $startDate")
        Logger.debug("end date = $endDate")
        Logger.debug("customRangeTxtStartDate = $customRangeTxtStartDate customRangeEndStartDate = $customRangeTxtEndDate")
        // Builds the display text of the range from the two year strings.
        val customDate = getString(StringResources.net_income_data_range, customRangeTxtStartDate, customRangeTxtEndDate)
        Logger.debug("customDate = $customDate")
        // In export mode the selected range is downloaded instead of returned to the caller
        if (isFromExport) {
            // If any of the three export values fails DateValidator, execution falls through and
            // the range is returned as in normal mode.
            if (DateValidator.isValid(exportFeatureName) &&
                DateValidator.isValid(customerSysGenId) &&
                DateValidator.isValid(portfolioId)) {
                if (exportFeatureName != null) {
                    // The query string and the params map carry the same four values: type,
                    // dateRange, start and end.
                    val url = "${getViewModel()?.getBaseUrl()}api/pfaexport/export-pfa-data?type=$exportFeatureName" +
                        "&dateRange=CUSTOM&start=$startDate&end=$endDate"
                    val params = HashMap<String, String>()
                    params["start"] = startDate
                    params["end"] = endDate
                    params["type"] = exportFeatureName
                    params["dateRange"] = "CUSTOM"
                    Logger.debug("URL = $url")
                    Logger.debug("exportFeatureName = $exportFeatureName")
                    // downloadExport comes from ExportBaseActivity. The return below keeps the
                    // activity open and sets no result.
                    downloadExport(url, params, customerSysGenId!!, portfolioId!!)
                }
                return
            }
        }
        // The caller reads startDate, endDate and CUSTOM_TIME_RANGE from these extras.
        val resultIntent = Intent()
        resultIntent.putExtra("startDate", startDate)
        resultIntent.putExtra("endDate", endDate)
        resultIntent.putExtra("CUSTOM_TIME_RANGE", customDate)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun createViewModel(): CustomRangeViewModel {
        return ViewModelProviders.of(this, dbsDaggerViewModelFactory).get(CustomRangeViewModel::class.java)
    }

    /**
     * The binding is inflated before setupToolBar and initViews because both use it. The base
     * setup runs last.
     */
    override fun setUpActivityUI(data: Intent, savedInstanceState: Bundle?) {
        overridePendingTransition(AnimResources.slideup, AnimResources.no_anim)
        binding = ActivityCustomRangeBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        setupToolBar()
        initViews()
        super.setUpActivityUI(data, savedInstanceState)
    }

    /**
     * The close icon ends the screen with RESULT_CANCELED and returns no range.
     */
    override fun onToolBarLeftButtonClick() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onToolBarRightButtonClick() {}

    /**
     * An end selection changes only endYear. A start selection also resets the end to
     * maxAllowedYear and stores that as the new maxYear. For example, picking 2018 with a
     * maxAllowedYear of 2022 shows 2018 to 2022. It also passes year, 0 and maxAllowedYear to the
     * view model's setYearRange.
     */
    override fun onYearSelected(year: Int, maxAllowedYear: Int) {
        if (isEndYearPicker) {
            binding?.endYearText?.text = year.toString()
            endYear = year
        } else {
            binding?.startYearText?.text = year.toString()
            getViewModel()?.setYearRange(year, 0, maxAllowedYear)
            binding?.endYearText?.text = maxAllowedYear.toString()
            startYear = year
            endYear = maxAllowedYear
            maxYear = maxAllowedYear
        }
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun layoutId(): Int = LayoutResources.activity_custom_range
    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onResponse(baseResponse: BaseResponse) {
    }

    override fun invalidPin(data: Any) {
    }

    /**
     * The slide-down exit runs only when the activity is finishing, matching the slide-up entry
     * set in setUpActivityUI.
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            overridePendingTransition(AnimResources.slidedownfromtop, AnimResources.slidedown)
        }
    }

    companion object {
        /**
         * Marks the intent as not for export, so apply returns the range through setResult.
         */
        fun createIntent(context: Context, customRangeDetails: CustomRangeDetails?): Intent {
            val intent = Intent(context, MaturityCustomRangeActivity::class.java)
            intent.putExtra("maturityCustomRangeDetails", customRangeDetails)
            intent.putExtra("isForExport", false)
            return intent
        }

        /**
         * Marks the intent as for export and adds the three values that applyCustomRange checks
         * before it downloads.
         */
        fun createExportIntent(context: Context, customRangeDetails: CustomRangeDetails?, exportFeatureName: String?, customerSysGenId: String, portfolioId: String): Intent {
            val intent = Intent(context, MaturityCustomRangeActivity::class.java)
            intent.putExtra("exportFeatureName", exportFeatureName)
            intent.putExtra("portfolioId", portfolioId)
            intent.putExtra("customerSysGenId", customerSysGenId)
            intent.putExtra("maturityCustomRangeDetails", customRangeDetails)
            intent.putExtra("isForExport", true)
            return intent
        }
    }

}
