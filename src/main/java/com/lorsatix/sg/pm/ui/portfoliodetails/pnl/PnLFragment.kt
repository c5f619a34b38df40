/*
 * Shows a portfolio's profit-and-loss table for a chosen date range and lets the user drill into
 * it. Category data is fetched through the shared view model, which turns it into column-header,
 * row-header and cell lists that this class hands to a PnLTableAdapter. Row-header clicks drive
 * the rest: category rows expand or collapse, load-more rows fetch further holdings pages, holding
 * rows open details and header links open deep links. Date range, custom dates, sort column and
 * order, and the full-holding switch live in fields here. They are packed into a StoreTableModel
 * when moving to or from the full-view activity and reapplied by restoreTableState. Failures are
 * routed by whether the view model flags an expand or a load-more request, with a full-screen
 * error state as the fallback.
 */
package com.lorsatix.sg.pm.ui.portfoliodetails.pnl

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import click.ClickHelper
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.sg.pm.enums.NetIncomeDateRange
import com.lorsatix.sg.pm.models.incomeexpense.PMErrorDetail
import com.lorsatix.sg.pm.models.pnl.Header
import com.lorsatix.sg.pm.models.pnl.HoldingList
import com.lorsatix.sg.pm.models.pnl.PnLCategoryModel
import com.lorsatix.sg.pm.models.pnl.RedirectionLinks
import com.lorsatix.sg.pm.ui.portfoliodetails.customrange.PnLCustomRangeActivity
import com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.model.CellModel
import com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.model.RowHeaderModel
import com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.model.StoreTableModel
import com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.tabelviewlibrary.adapter.recyclerview.ColumnHeaderRecyclerViewAdapter
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import databinding.PnlBinding
import dialog.DialogUtils
import logging.DebugLog
import org.lorsatix.android.mvvm.baseframework.ui.BaseFragment
import com.lorsatix.sg.syviro.R
import rowtype.RowViewType
import sort.ColumnSortListener
import sort.SortableModel
import sort.SortingStatus
import tableadapter.HoldingStatusListener
import tableadapter.PnLTableAdapter
import tableadapter.PnLTableAdapterListener
import tablelistener.TableViewListener
import utils.PmUtils
import viewholder.CategoryViewHolder
import viewholder.FooterViewHolder
import viewholder.HoldingHeaderViewHolder
import viewholder.HoldingViewHolder
import viewholder.LoadMoreViewHolder
import viewmodel.SailorViewModel

/**
 * Serves as the table's click listener and as the HoldingStatusListener passed to
 * openHoldingDetails. The view model comes from the activity scope, so the table lists built here
 * are shared with anything else in the same activity that asks for SailorViewModel.
 */
class PnLFragment : BaseFragment<SailorViewModel>(), PnLTableAdapterListener, TableViewListener,
    HoldingStatusListener {

    companion object Factory {
        fun newInstance() = PnLFragment()

        val TAG: String = PnLFragment::class.java.simpleName

        /**
         * Writes the four argument keys that setUpFragmentUI reads back. That method only reads
         * them when the hosting activity's intent also carries extras with the same four names, so
         * the key strings must match in both places.
         */
        fun newInstanceWithArgs(
            pnLCategoryModel: PnLCategoryModel,
            customerSysGenId: String,
            portfolioId: String,
            tableViewData: StoreTableModel,
        ): PnLFragment = PnLFragment().also {
            it.arguments = Bundle().apply {
                putParcelable("pnLCategoryModelResponse", pnLCategoryModel)
                putString("customerSysGenId", customerSysGenId)
                putString("portfolioId", portfolioId)
                putParcelable("tableViewData", tableViewData)
            }
        }
    }

    /**
     * An empty value marks the first load; loadPnL compares against it to detect a switch to a
     * different portfolio.
     */
    private var portfolioId: String = ""
    /**
     * Set by loadPnL, by the argument restore path or by the full-view result. Range tabs, row
     * clicks and navigateBack read it, and reading it before any of those three paths has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var customerSysGenId: String
    /**
     * Cleared in onDestroyView, which is why every view access goes through safe calls.
     */
    private var binding: PnlBinding? = null
    /**
     * The last category model, whether received from the server or restored from extras. It
     * supplies headers, allowed ranges, custom range details and group lookups for the rest of the
     * class.
     */
    private var category: PnLCategoryModel? = null

    /**
     * Filled only from the custom range picker's result. startDate and endDate go into queries
     * only while pnlTimeSpan equals the custom range value.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * Sent as the dateRange query value. The cancel branch of onActivityResult compares it to each
     * enum value to reselect the matching tab, which works because opening the picker does not
     * change this field.
     */
    private var pnlTimeSpan: String = NetIncomeDateRange.YEAR.dateRange
    /**
     * Set by showErrorState and cleared by showContent. While true, the custom range picker will
     * not open, and the next successful category load calls showContent.
     */
    private var errorShown = false
    /**
     * Tells onHoldingsLoaded whether a response is a further page, which is appended, or a first
     * expansion of a category. Row clicks set it before the fetch starts.
     */
    private var loadingMore = false
    /**
     * The formatted start-to-end label shown in the table corner; it is saved and restored
     * together with the rest of the table state.
     */
    private var cornerText: String = ""
    /**
     * Index of the last clicked row header. The error handlers use it to find the row whose
     * expansion or load-more request failed.
     */
    private var selectedRowPosition: Int? = null
    /**
     * Sort state. sortBy holds the header key of the sorted column and sortOrder holds "asc",
     * "desc" or null; holdings queries send them only when both are non-null.
     */
    private var sortingStatus: SortingStatus? = SortingStatus.UNSORTED
    private var sortBy: String? = null
    private var sortOrder: String? = null
    /**
     * Mirrors the full-holding switch and is reapplied to new holding rows each time holdings
     * arrive.
     */
    private var showFullHolding = false
    /**
     * Column index whose sort arrow must be restored; null means no column is sorted.
     */
    private var selectedColumn: Int? = null

    private var tableAdapter: PnLTableAdapter? = null
    /**
     * True while the empty state is showing. It stops the error observer's non-error branch from
     * revealing the table.
     */
    private var noDataShown = false

    override fun layoutId() = R.layout.fragment_pnl

    /**
     * Scoped to the activity, so the same instance survives across fragments of that activity.
     */
    override fun createViewModel(): SailorViewModel = ViewModelProviders.of(
        requireActivity(),
        dbsDaggerViewModelFactory
    ).get(SailorViewModel::class.java)

    /**
     * Hands the base class a bare DialogFragment. The loading indicator the user sees is the
     * inline animation toggled by showLoading and hideLoading.
     */
    override fun getProgressDialog(): DialogFragment {
        DebugLog.d("getProgressDialog")
        return DialogFragment()
    }

    /**
     * Stops the inline animation as well as whatever the base class hides.
     */
    override fun hideProgress() {
        hideLoading()
        super.hideProgress()
    }

    /**
     * Stores the two raw strings on the view model; the holding-row click later passes them on to
     * openHoldingDetails.
     */
    fun setGroupAndAccountData(
        groupViewModel: String?,
        accountMetaData: String?,
    ) {
        viewModel?.setGroupViewModel(groupViewModel)
        viewModel?.setAccountMetaData(accountMetaData)
    }

    /**
     * Rebuilds the table from a fresh category model. The view model builds the three lists, the
     * adapter receives them with the corner label, and all sort state is cleared. The model must
     * be non-null, or the `!!` throws. The label is formatted from the model's startDate and
     * endDate through the net_income_data_range string.
     */
    fun showCategory(model: PnLCategoryModel?) {
        // Scrolls back to the first row so that new data is not shown at the previous scroll
        // offset.
        binding?.tableView?.scrollToRowPosition(0)
        cornerText = getString(
            R.string.net_income_data_range,
            model?.startDate,
            model?.endDate
        )
        viewModel?.buildTableData(model!!)
        tableAdapter?.setAllItems(
            viewModel?.getColumnHeaderModelList()!!,
            viewModel?.getRowHeaderModelList()!!,
            viewModel?.getCellModelList()!!,
            cornerText
        )

        (binding?.tableView?.columnHeaderRecyclerView?.adapter as ColumnHeaderRecyclerViewAdapter<*>)
            .columnSortHelper.clearSortingStatus()
        // reset sorting
        selectedColumn = null
        // reset sort by
        sortOrder = null
        sortBy = null
        sortingStatus = SortingStatus.UNSORTED

        viewModel?.onTableLoaded(viewModel?.getAppContext())
    }

    /**
     * Reapplies a saved StoreTableModel. It copies the fields back, restores the sort arrow and
     * reloads the lists that navigateBack backed up in the view model. A null model skips
     * everything except the delayed layout pass. When a model is given, isShowFullHoldingChecked
     * must be non-null.
     */
    fun restoreTableState(tableViewData: StoreTableModel?) {
        if (tableViewData != null) {
            pnlTimeSpan = tableViewData.pnlTimeSpan
            startDate = tableViewData.startDate
            endDate = tableViewData.endDate
            sortBy = tableViewData.sortBy
            sortOrder = tableViewData.sortOrder
            showFullHolding = tableViewData.isShowFullHoldingChecked!!
            // When this runs from onActivityResult the switch listener is already attached, so
            // this also updates the row flags and refreshes the table. From setUpFragmentUI it
            // runs before the listener exists and only sets the switch.
            binding?.fullHoldingToggle?.fullHoldingSwitch?.isChecked = showFullHolding
            selectedColumn = tableViewData.selectedColumnForSorting
            sortingStatus = tableViewData.sortingStatus

            // The arrow is restored only when a column was sorted, and in that case the saved
            // sortingStatus must be non-null.
            if (selectedColumn != null) {
                val adapter =
                    binding?.tableView?.columnHeaderRecyclerView?.adapter as ColumnHeaderRecyclerViewAdapter<*>
                val sorter = adapter.columnSortHelper
                sorter.setSortingStatus(
                    selectedColumn!!,
                    tableViewData.sortingStatus!!
                )
            }

            cornerText = tableViewData.cornerText
            // Makes the backed-up lists current before they are handed to the adapter with the
            // saved corner label.
            viewModel?.restoreTableData()
            tableAdapter?.setAllItems(
                viewModel?.getBackupColumnHeaderList(),
                viewModel?.getBackupRowHeaderList(),
                viewModel?.getBackupCellList(),
                tableViewData.cornerText
            )
        }
        // One second later, walks the row headers. Load-more, footer and holding-header rows that
        // have a view holder get their portrait layout in portrait orientation and are then
        // invalidated. findViewHolderForAdapterPosition returns null for rows that are not laid
        // out, so those rows are skipped through the safe calls.
        Handler(Looper.getMainLooper()).postDelayed({
            // The fragment may have been detached during the delay, and reading resources after
            // that would throw IllegalStateException.
            if (!isAdded) return@postDelayed
            viewModel?.getRowHeaderModelList()?.forEachIndexed { index, rowHeaderModel ->
                if (rowHeaderModel.tableViewRowItemType.type == RowViewType.LOAD_MORE.type) {
                    DebugLog.d("row model $rowHeaderModel")
                    val viewHolder = binding?.tableView?.rowHeaderRecyclerView
                        ?.findViewHolderForAdapterPosition(index)
                    DebugLog.d("viewholder $viewHolder")
                    if (resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        (viewHolder as LoadMoreViewHolder?)?.applyPortraitLayout()
                    }
                    viewHolder?.itemView?.invalidate()
                } else if (rowHeaderModel.tableViewRowItemType.type == RowViewType.FOOTER.type) {
                    DebugLog.d("row model $rowHeaderModel")
                    val viewHolder = binding?.tableView?.rowHeaderRecyclerView
                        ?.findViewHolderForAdapterPosition(index)
                    DebugLog.d("viewholder $viewHolder")
                    if (resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        (viewHolder as FooterViewHolder?)?.applyPortraitLayout()
                    }
                    viewHolder?.itemView?.invalidate()
                } else if (rowHeaderModel.tableViewRowItemType.type == RowViewType.HOLDING_HEADER.type) {
                    DebugLog.d("row model $rowHeaderModel")
                    val viewHolder = binding?.tableView?.rowHeaderRecyclerView
                        ?.findViewHolderForAdapterPosition(index)
                    DebugLog.d("viewholder $viewHolder")
                    if (resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        (viewHolder as HoldingHeaderViewHolder?)?.applyPortraitLayout()
                    }
                    viewHolder?.itemView?.invalidate()
                }
            }
        }, 1_000)
    }

    /**
     * Called by the column sort listener so that the status saved in StoreTableModel follows the
     * table.
     */
    fun setSortingStatus(status: SortingStatus?) {
        this.sortingStatus = status
    }

    /**
     * Moves the tapped column one step through the cycle UNSORTED, ASCENDING, DESCENDING,
     * UNSORTED, based on the table's current status for that column, and records sortOrder for
     * holdings queries. On a first tap the column is UNSORTED, so sortOrder becomes "asc". On a
     * third tap it returns to UNSORTED and sortOrder becomes null, which stops sort parameters
     * from being sent even though sortBy is still set.
     */
    private fun sortColumn(columnPosition: Int) {
        val tableView = binding?.tableView!!
        val sorter = tableView.columnSortHandler!!
        sorter.addColumnSortListener(columnSortListener)
        when (tableView.getSortingStatus(columnPosition)) {
            SortingStatus.UNSORTED -> {
                DebugLog.d("sorting status *** ASCENDING")
                sortOrder = "asc"
                tableView.sortColumn(
                    columnPosition,
                    SortingStatus.ASCENDING
                )
            }

            SortingStatus.ASCENDING -> {
                DebugLog.d("sorting status *** DESCENDING")
                sortOrder = "desc"
                tableView.sortColumn(
                    columnPosition,
                    SortingStatus.DESCENDING
                )
            }

            SortingStatus.DESCENDING -> {
                DebugLog.d("sorting status *** UNSORTED")
                tableView.sortColumn(
                    columnPosition,
                    SortingStatus.UNSORTED
                )
                sortOrder = null
            }

            else -> {
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is kept in a field for later use and its root is also handed to the base
        // class through rootView.
        val binding = PnlBinding.inflate(inflater, container, false)
        this.binding = binding
        rootView = binding.root
        return binding.root
    }

    /**
     * Pins the font scale to 1.0 and sets scaledDensity equal to density, so sp sizes render like
     * dp whatever the system font size is. For example, a density of 3.0 gives a scaledDensity of
     * 3.0. The adjusted metrics are then copied into the activity base context's resources. The
     * passed configuration object is changed in place.
     */
    private fun applyFontScale(configuration: Configuration?) {
        if (configuration != null) {
            configuration.fontScale = 1.0F
            val senMetrics = resources.displayMetrics
            senMetrics.scaledDensity = configuration.fontScale * senMetrics.density
            activity?.baseContext?.applicationContext
                ?.createConfigurationContext(configuration)
            activity?.baseContext?.resources?.displayMetrics
                ?.setTo(senMetrics)
        }
    }

    /**
     * Order matters here. setUpTable must create the adapter before restoreTableState runs, or
     * setAllItems is skipped through the safe call. The error observer is registered before any
     * fetch starts. The switch listener is attached only after the restore, so restoring the
     * switch position does not fire it.
     */
    override fun setUpFragmentUI(intent: Intent, savedInstanceState: Bundle?, containerView: View) {
        showLoading()
        setUpDateRangeButtons()
        setUpTable()
        if (viewModel?.getAppContext() == null) {
            viewModel?.setAppContext(context)
        }

        // A true value is routed by request type: an expand failure goes to showSnaError, a
        // load-more failure to retryLoadMore, and anything else to the full error state. A false
        // value shows the table unless the empty state is active, and null is ignored.
        viewModel?.getErrorLiveData()?.observe(this) { isError ->
            if (isError != null) {
                if (isError && viewModel?.isExpandRequest() == true) {
                    showSnaError()
                } else if (isError && viewModel?.isLoadMoreRequest() == true) {
                    retryLoadMore()
                } else if (isError) {
                    showErrorState(getString(R.string.portfolioRevamp_sna_error))
                } else if (!this@PnLFragment.noDataShown) {
                    showContent()
                }
            }
        }

        // Checks the hosting intent for the extras but reads the values from the fragment
        // arguments, so both must carry them.
        if (intent.hasExtra("pnLCategoryModelResponse") &&
            intent.hasExtra("customerSysGenId") &&
            intent.hasExtra("portfolioId") &&
            intent.hasExtra("tableViewData")
        ) {
            category = arguments?.getParcelable("pnLCategoryModelResponse")
            customerSysGenId = arguments?.getString("customerSysGenId")!!
            portfolioId = arguments?.getString("portfolioId")!!
            val tableViewData = arguments?.getParcelable<StoreTableModel>("tableViewData")
            restoreTableState(tableViewData)
        }

        // Does nothing until a category model with categories exists. Turning it on flags only
        // HOLDING_VIEW rows; turning it off clears the flag on every row. Either way the table is
        // redrawn from the current lists.
        binding?.fullHoldingToggle?.fullHoldingSwitch?.setOnCheckedChangeListener { _, isOn ->
            if (category?.categories != null) {
                if (isOn) {
                    viewModel?.getRowHeaderModelList()?.let { list ->
                        list.forEach { row ->
                            if (row.tableViewRowItemType == RowViewType.HOLDING_VIEW) {
                                row.showFullHoldingView = true
                            }
                        }
                    }
                    showFullHolding = true
                    PmUtils.trackAction(
                        "com.lorsatix.sg.pm.ui.portfoliodetails.pnl.PnLFragment",
                        "btnShowFullHolding_on"
                    )
                } else {
                    viewModel?.getRowHeaderModelList()?.let { list ->
                        list.forEach { row ->
                            row.showFullHoldingView = false
                        }
                    }
                    showFullHolding = false
                }
                tableAdapter?.refreshTable()
            }
        }

        // The full-view icon follows the same path as the footer's full-view button and the
        // landscape back press.
        binding?.fullViewIcon?.let {
            ClickHelper.setOnClickListener(it) {
                navigateBack()
            }
        }
    }

    override fun onResume() {
        // Writes skipTagKey into tagParams before the base class resumes, so the entry is already
        // present during the base resume.
        tagParams[skipTagKey] = skipTagKey
        super.onResume()
    }

    /**
     * Both branches back up the table lists in the view model and pack the state in the
     * StoreTableModel constructor order: cornerText, selectedColumn, sortingStatus,
     * showFullHolding, pnlTimeSpan, startDate, endDate, sortBy, sortOrder. In landscape the state
     * goes back as a RESULT_OK result and the activity finishes. In portrait PnLFullViewActivity
     * is opened with request code 1, and its result comes back through onActivityResult.
     */
    private fun navigateBack() {
        if (view?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            viewModel?.backupTableData()
            val data = Intent()
            data.putExtra("pnLCategoryModelResponse", category)
            data.putExtra("customerSysGenId", this.customerSysGenId)
            data.putExtra("portfolioId", this.portfolioId)
            val tableViewData = StoreTableModel(
                cornerText,
                selectedColumn,
                sortingStatus,
                showFullHolding,
                pnlTimeSpan,
                startDate,
                endDate,
                sortBy,
                sortOrder)
            data.putExtra("tableViewData", tableViewData)
            activity?.setResult(Activity.RESULT_OK, data)
            activity?.finish()
        } else {
            viewModel?.backupTableData()
            val tableViewData = StoreTableModel(
                cornerText,
                selectedColumn,
                sortingStatus,
                showFullHolding,
                pnlTimeSpan,
                startDate,
                endDate,
                sortBy,
                sortOrder)
            val intent =
                PnLFullViewActivity.newIntent(activity, category, this.customerSysGenId, this.portfolioId, tableViewData)
            startActivityForResult(intent, 1)
        }
    }

    private fun hideLoading() {
        // The animation is cancelled only while it is running, and the container is hidden either
        // way.
        if (binding?.loading?.loadingAnimation?.isAnimating == true) binding?.loading?.loadingAnimation?.cancelAnimation()
        binding?.loading?.root?.visibility = View.GONE
    }

    private fun showLoading() {
        binding?.loading?.root?.visibility = View.VISIBLE
        binding?.loading?.loadingAnimation?.playAnimation()
    }

    /**
     * Hides the table and the empty state but leaves the period tabs visible, and renders the
     * message as HTML (compact mode on API 24 and later). Two analytics states are sent: the error
     * screen first, then the default screen or the custom_range sub-section, depending on which
     * tab is selected. Setting errorShown here blocks the custom range picker until content is
     * shown again.
     */
    private fun showErrorState(errorMsg: String) {
        trackScreenDefault("errorSna")
        errorShown = true
        setContentVisibility(View.GONE)
        binding?.emptyState?.emptyContainer?.visibility = View.GONE
        binding?.periodContainer?.visibility = View.VISIBLE
        binding?.errorState?.errorContainer?.visibility = View.VISIBLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding?.errorState?.errorMessage?.text = Html.fromHtml(errorMsg, Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding?.errorState?.errorMessage?.text = Html.fromHtml(errorMsg)
        }
        if (binding?.dateRangeTabs?.customRangeButton?.isSelected == true)
            trackScreenDefault(subSectionText = "custom_range")
        else
            trackScreenDefault()
    }

    /**
     * Reverses showErrorState and also hides the empty state. Callers decide when this is
     * appropriate, for example the error observer skips it while noDataShown is true.
     */
    private fun showContent() {
        errorShown = false
        setContentVisibility(View.VISIBLE)
        binding?.emptyState?.emptyContainer?.visibility = View.GONE
        binding?.errorState?.root?.visibility = View.GONE
    }

    /**
     * Toggles the full-holding toggle, table header and table as one unit; the empty and error
     * containers are handled by the callers.
     */
    fun setContentVisibility(visibility: Int) {
        binding?.fullHoldingToggle?.fullHoldingContainer?.visibility = visibility
        binding?.tableHeader?.visibility = visibility
        binding?.tableView?.visibility = visibility
    }

    /**
     * The adapter and the table both report back to this fragment. tableAdapter stays null until
     * this runs, and every later adapter call is skipped silently until then.
     */
    private fun setUpTable() {
        val adapter = PnLTableAdapter(requireContext(), this)
        tableAdapter = adapter
        binding?.tableView?.setAdapter(adapter)
        binding?.tableView?.setTableViewListener(this)
        binding?.tableView?.setHasFixedWidth(true)
    }

    /**
     * With the "errorSna" suffix, the class name gets the suffix appended and no parameters are
     * sent. Otherwise subSection1 is subSectionText or, when that is empty, the view model's label
     * for pnlTimeSpan, or an empty string. For example, trackScreenDefault(subSectionText =
     * "custom_range") tracks the plain class name with subSection1 set to "custom_range".
     */
    private fun trackScreenDefault(classNameSuffix: String = "", subSectionText: String = "") {
        DebugLog.d("className: com.lorsatix.sg.pm.ui.portfoliodetails.pnl.PnLFragment")
        val params = HashMap<String, Any>()
        val className: String
        if (classNameSuffix == "errorSna") {
            className = "com.lorsatix.sg.pm.ui.portfoliodetails.pnl.PnLFragment:$classNameSuffix"
        } else {
            val subSection = subSectionText.ifEmpty {
                viewModel?.getDateRangeLabel(pnlTimeSpan) ?: ""
            }
            params["subSection1"] = subSection
            className = "com.lorsatix.sg.pm.ui.portfoliodetails.pnl.PnLFragment"
        }
        DebugLog.d("className for AA: $className")
        AnalyticsTracker.getInstance().trackState(className, params)
    }

    override fun handleBaseResponseError(baseResponse: BaseResponse) {
        // No implementation
    }

    /**
     * Hides progress first. If errorDetail parses as a PMErrorDetail, the response's statusMsg is
     * replaced with its message, or with the generic error string when the message is absent. The
     * failure is then routed the same way as the error observer routes it.
     */
    override fun showError(response: BaseResponse) {

        hideProgress()
        if (PmUtils.isValidJson(response.errorDetail, PMErrorDetail::class.java)) {
            val errorDetail = Gson().fromJson(response.errorDetail, PMErrorDetail::class.java)
            val errorMsg = errorDetail?.errorDetail?.errorMsg ?: getString(R.string.portfolioRevamp_sna_error)
            response.statusMsg = errorMsg
        }
        handleErrorState()

    }

    /**
     * Same routing as the error observer, but reached from showError. The `!!` on each check
     * requires a view model to be present.
     */
    private fun handleErrorState() {
        if (viewModel?.isExpandRequest()!!) {
            showSnaError()
        } else if (viewModel?.isLoadMoreRequest()!!) {
            retryLoadMore()
        } else {
            showErrorState(getString(R.string.portfolioRevamp_sna_error))
        }
    }

    override fun invalidPin(response: Any) {
        // No implementation
    }

    /**
     * Returns at once when no row has been clicked. Otherwise it reverts the failed expansion in
     * the view model, pushes the lists, clears the expand flag and tracks the failure using the
     * aaDynamicValue of the row now at that position.
     */
    private fun showSnaError() {
        val position = selectedRowPosition ?: return

        viewModel?.resetExpandedRow(
            position, category
        )

        tableAdapter?.updateItems(
            viewModel?.getColumnHeaderModelList()!!,
            viewModel?.getRowHeaderModelList()!!,
            viewModel?.getCellModelList()!!
        )
        viewModel?.setExpandRequest(false)
        PmUtils.trackAction(
            "com.lorsatix.sg.pm.ui.portfoliodetails.pnl.PnLFragment",
            String.format(
                "btnExpand_Error_SNA_%s",
                viewModel?.getRowHeaderModelList()!![position].aaDynamicValue
            )
        )
    }

    /**
     * Marks the row's holdings call as failed, asks the view model to update the load-more row and
     * clears the load-more flag. Only the row headers are refreshed here. The analytics action is
     * sent even when no row is selected.
     */
    private fun retryLoadMore() {
        val position = selectedRowPosition
        if (position != null) {
            val rowModel = tableAdapter?.getRowHeaderItem(position) as RowHeaderModel?
            rowModel?.holdingDetailsCallSucceeded = false
            viewModel?.updateLoadMoreRow(position)
            viewModel?.setLoadMoreRequest(false)
            tableAdapter?.refreshRowHeaders()
        }
        PmUtils.trackAction(
            "com.lorsatix.sg.pm.ui.portfoliodetails.pnl.PnLFragment",
            "systgrLoadMore_ErrorInResults"
        )
    }

    /**
     * Restores the custom tab's default label and calendar icon, dropping the date label set by a
     * previous custom pick.
     */
    private fun setCustomRangeTabText() {
        binding?.dateRangeTabs?.customRangeButton?.text = getString(R.string.portfolioRevamp_period_custom_tab)
        binding?.dateRangeTabs?.customRangeButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.pm_ic_calendar,
            0,
            0,
            0,
        )
    }

    /**
     * Only changes pnlTimeSpan and reloads with progress shown; tab selection is handled by the
     * caller. The reload reads customerSysGenId, which must already be set.
     */
    private fun selectDateRange(pnlTimeDateRange: NetIncomeDateRange) {
        pnlTimeSpan = pnlTimeDateRange.dateRange
        loadCategories(
            portfolioId,
            customerSysGenId,
            true
        )
    }

    /**
     * Wires the four range tabs. If none is selected the year tab is chosen, matching the default
     * pnlTimeSpan. Fixed-range tabs reload right away. The custom tab only changes the selection
     * and opens the picker; the range itself changes when the picker returns in onActivityResult.
     */
    private fun setUpDateRangeButtons() {
        binding?.header?.headerTitle?.text = getString(R.string.portfolioRevamp_pl_analysis_header)

        if (binding?.dateRangeTabs?.mtdButton?.isSelected == false &&
            binding?.dateRangeTabs?.ytdButton?.isSelected == false &&
            binding?.dateRangeTabs?.yearButton?.isSelected == false &&
            binding?.dateRangeTabs?.customRangeButton?.isSelected == false
        ) {
            binding?.dateRangeTabs?.yearButton?.isSelected = true // default selection
        }

        // MTD selection
        binding?.dateRangeTabs?.mtdButton?.let {
            ClickHelper.setOnClickListener(it) {
                setCustomRangeTabText()
                selectDateRange(
                    NetIncomeDateRange.MTD
                )
                // reset button status
                binding?.dateRangeTabs?.mtdButton?.isSelected = true
                binding?.dateRangeTabs?.ytdButton?.isSelected = false
                binding?.dateRangeTabs?.yearButton?.isSelected = false
                binding?.dateRangeTabs?.customRangeButton?.isSelected = false
            }
        }

        // YTD selection
        binding?.dateRangeTabs?.ytdButton?.let {
            ClickHelper.setOnClickListener(it) {
                setCustomRangeTabText()
                selectDateRange(
                    NetIncomeDateRange.YTD
                )

                // reset button status
                binding?.dateRangeTabs?.mtdButton?.isSelected = false
                binding?.dateRangeTabs?.ytdButton?.isSelected = true
                binding?.dateRangeTabs?.yearButton?.isSelected = false
                binding?.dateRangeTabs?.customRangeButton?.isSelected = false
            }
        }

        // year selection
        binding?.dateRangeTabs?.yearButton?.let {
            ClickHelper.setOnClickListener(it) {
                setCustomRangeTabText()
                selectDateRange(
                    NetIncomeDateRange.YEAR
                )

                // reset button status
                binding?.dateRangeTabs?.mtdButton?.isSelected = false
                binding?.dateRangeTabs?.ytdButton?.isSelected = false
                binding?.dateRangeTabs?.yearButton?.isSelected = true
                binding?.dateRangeTabs?.customRangeButton?.isSelected = false
            }
        }

        // custom range selection
        binding?.dateRangeTabs?.customRangeButton?.let {
            ClickHelper.setOnClickListener(it) {
                binding?.dateRangeTabs?.customRangeButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_calendar_selected,
                    0,
                    0,
                    0,
                )
                // reset button status
                binding?.dateRangeTabs?.mtdButton?.isSelected = false
                binding?.dateRangeTabs?.ytdButton?.isSelected = false
                binding?.dateRangeTabs?.yearButton?.isSelected = false
                binding?.dateRangeTabs?.customRangeButton?.isSelected = true
                // range is applied only if the model is available
                if (!errorShown && category?.customRangeDetails != null)
                    context?.let { context ->
                        startActivityForResult(
                            PnLCustomRangeActivity.newIntent(
                                context,
                                category?.customRangeDetails
                            ),
                            10
                        )
                    }
            }
        }
    }

    /**
     * Request 10 with RESULT_OK applies the picked custom range and reloads. Request 1 with
     * RESULT_OK and all four extras restores the state handed back by the full-view activity. Any
     * other result for request 10 rolls the tab selection back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    10 -> {
                        // Both dates must be present. A null intent or a missing extra makes the
                        // `!!` throw.
                        startDate = data?.getStringExtra("startDate")!!
                        // data is known to be non-null here, because a null intent would already
                        // have thrown on the line above.
                        endDate = data.getStringExtra("endDate")!!
                        if (data.hasExtra("CUSTOM_TIME_RANGE"))
                            binding?.dateRangeTabs?.customRangeButton?.text = data.getStringExtra("CUSTOM_TIME_RANGE")
                        selectDateRange(
                            NetIncomeDateRange.CUSTOM_RANGE
                        )
                    }

                    1 -> {
                        if (data != null &&
                            data.hasExtra("pnLCategoryModelResponse") &&
                            data.hasExtra("customerSysGenId") &&
                            data.hasExtra("portfolioId") &&
                            data.hasExtra("tableViewData")
                        ) {
                            trackScreenDefault()
                            category = data.getParcelableExtra<PnLCategoryModel>("pnLCategoryModelResponse")
                            this.customerSysGenId = data.getStringExtra("customerSysGenId")!!
                            this.portfolioId = data.getStringExtra("portfolioId")!!
                            val model = data.getParcelableExtra<StoreTableModel>("tableViewData")
                            restoreTableState(model)
                        }
                    }
                }
            }

            else -> {
                // pnlTimeSpan is still the range in effect before the picker opened, so the
                // matching tab is reselected. If the year range was active, the year tab comes
                // back. If a custom range was already active, the custom tab is cleared and then
                // selected again.
                if (requestCode == 10) {
                    DebugLog.d("RESULT_CANCELLED")
                    trackScreenDefault()
                    binding?.dateRangeTabs?.customRangeButton?.isSelected = false
                    // roll back to the old selection
                    if (NetIncomeDateRange.MTD.dateRange == pnlTimeSpan) {
                        binding?.dateRangeTabs?.mtdButton?.isSelected = true
                    } else if (NetIncomeDateRange.YEAR.dateRange == pnlTimeSpan) {
                        binding?.dateRangeTabs?.yearButton?.isSelected = true
                    } else if (NetIncomeDateRange.YTD.dateRange == pnlTimeSpan) {
                        binding?.dateRangeTabs?.ytdButton?.isSelected = true
                    } else if (NetIncomeDateRange.CUSTOM_RANGE.dateRange == pnlTimeSpan) {
                        binding?.dateRangeTabs?.customRangeButton?.isSelected = true
                    }
                    binding?.dateRangeTabs?.customRangeButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.pm_ic_calendar,
                        0,
                        0,
                        0,
                    )
                }
            }
        }
    }

    /**
     * Resolves the clicked row's view holder and works out which child was hit, then acts on the
     * row type. For cell clicks the touch x is shifted by rowHeaderWidth before hit-testing the
     * row header's layout. With a header width of 300 and a cell touch at x 40, the test runs at x
     * 340. The row must have a bound view holder, or `itemView!!` throws.
     */
    override fun onRowHeaderClicked(
        rowPosition: Int,
        motionEvent: MotionEvent,
        isItFromCellClick: Boolean,
        exactChild: View?,
    ) {
        selectedRowPosition = rowPosition
        val clickedRow =
            binding?.tableView?.rowHeaderRecyclerView?.findViewHolderForAdapterPosition(
                rowPosition
            )
        val parent = clickedRow?.itemView!!
        val exactChild2 = if (isItFromCellClick) {
            findExactChild2(parent, motionEvent.x + binding?.tableView?.rowHeaderWidth!!, motionEvent.y)
        } else {
            exactChild
        }

        DebugLog.d("onRowHeaderClicked has been clicked for ${rowPosition} ${clickedRow}")
        selectedRowPosition = rowPosition

        when (clickedRow) {
            is FooterViewHolder -> {
                if (exactChild2 != null && exactChild2.id == clickedRow.binding.fullViewButton.id) {
                    navigateBack()
                    view?.resources?.configuration
                }
            }
            is CategoryViewHolder -> {
                val rowHeaderModel = tableAdapter?.getRowHeaderItem(rowPosition) as RowHeaderModel?
                rowHeaderModel?.let {
                    // Expands only when the model is collapsed and the arrow is rotated to exactly
                    // 90 degrees. Any other combination takes the collapse branch, including a
                    // collapsed model whose arrow is not at 90.
                    if (rowHeaderModel.isCollapsed && clickedRow.binding.expandArrow.rotation == 90.0F) {
                        // to show expansion
                        loadingMore = false
                        rowHeaderModel.isCollapsed = false
                        loadHoldings(
                            rowHeaderModel, rowPosition, holder = clickedRow
                        )
                        logExpandClick(rowHeaderModel.cellId)
                    } else {
                        // to hide to collapse
                        rowHeaderModel.isCollapsed = true
                        collapseRow(rowHeaderModel.id, category, rowPosition)
                    }
                }
            }
            is LoadMoreViewHolder -> {
                // Set before the fetch so that onHoldingsLoaded appends the page instead of
                // expanding the group.
                loadingMore = true
                val rowHeaderModel = tableAdapter?.getRowHeaderItem(rowPosition) as RowHeaderModel?
                rowHeaderModel?.let {
                    clickedRow.startLoading()
                    loadHoldings(rowHeaderModel, rowPosition, holder = clickedRow)
                }
                PmUtils.trackAction(
                    "com.lorsatix.sg.pm.ui.portfoliodetails.pnl.PnLFragment",
                    "btnLoadMore"
                )
            }
            is HoldingHeaderViewHolder -> {
                if (exactChild2 != null) {
                    val rowHeaderModel = tableAdapter?.getRowHeaderItem(rowPosition) as RowHeaderModel?
                    if (exactChild2.id == clickedRow.binding.firstLink.id) {
                        rowHeaderModel?.let {
                            rowHeaderModel.redirectionLinkList?.get(
                                0
                            )?.let {
                                openRedirectionLink(
                                    it
                                )
                            }
                        }
                    } else if (exactChild2.id == clickedRow.binding.secondLink.id && rowHeaderModel != null) {
                        rowHeaderModel.redirectionLinkList?.get(
                            1
                        )?.let {
                            openRedirectionLink(
                                it
                            )
                        }
                    }
                }
            }
            is HoldingViewHolder -> {
                // Looks up the row's group in category to pass its parentId, which requires
                // groupId, category and a matching group to exist. A null or empty assetId is sent
                // as an empty string. Passing this as the listener lets onHoldingClosed show its
                // snackbar.
                val rowHeaderModel = tableAdapter?.getRowHeaderItem(rowPosition) as RowHeaderModel?
                viewModel?.openHoldingDetails(
                    viewModel?.getAppContext(),
                    rowHeaderModel?.cellId,
                    viewModel?.findGroup(rowHeaderModel?.groupId!!, category!!)?.parentId!!,
                    portfolioId,
                    if (rowHeaderModel?.assetId.isNullOrEmpty()) "" else rowHeaderModel?.assetId.toString(),
                    customerSysGenId,
                    viewModel?.getAccountMetaData(),
                    viewModel?.getGroupViewModel(),
                    this
                )
                PmUtils.trackAction(
                    "com.lorsatix.sg.pm.ui.portfoliodetails.pnl.PnLFragment",
                    String.format(
                        "btnViewHolding_%s",
                        rowHeaderModel?.aaDynamicValue
                    )
                )
            }
        }
    }

    /**
     * Does nothing when there is no category model. Otherwise the view model collapses the row and
     * the adapter receives the updated lists.
     */
    private fun collapseRow(
        id: String?,
        category: PnLCategoryModel?,
        rowPosition: Int,
    ) {
        category?.let { model ->
            viewModel?.collapseRow(
                id, model, rowPosition
            )
            tableAdapter?.updateItems(
                viewModel?.getColumnHeaderModelList()!!,
                viewModel?.getRowHeaderModelList()!!,
                viewModel?.getCellModelList()!!
            )
        }
    }

    /**
     * Builds the holdings query. It always holds dateRange, groupId set to the row's cellId, and
     * pageIndex from the view model, with "0" used only when there is no view model. start and end
     * are added for a custom range, and sortBy and sortOrder only when both are set. For example,
     * the year range on an unsorted table gives dateRange, groupId and pageIndex. The same request
     * after one tap on a column also carries that column's header key and "asc".
     */
    private fun loadHoldings(
        rowHeaderModel: RowHeaderModel,
        rowPosition: Int,
        holder: RecyclerView.ViewHolder,
    ) {

        val page = viewModel?.getNextPageIndex(rowHeaderModel.cellId!!, category) ?: "0"
        val queryMap = HashMap<String, String>()
        queryMap["dateRange"] = pnlTimeSpan
        if (NetIncomeDateRange.CUSTOM_RANGE.dateRange == pnlTimeSpan) {
            queryMap["start"] = startDate
            queryMap["end"] = endDate
        }
        queryMap["groupId"] = rowHeaderModel.cellId!!
        queryMap["pageIndex"] = page
        if (sortBy != null && sortOrder != null) {
            queryMap["sortBy"] = sortBy!!
            queryMap["sortOrder"] = sortOrder!!
        }

        val isLoadMore = holder is LoadMoreViewHolder
        // Earlier observers capture the rowHeaderModel, position and holder of a previous click.
        // Removing them and clearing subscriptions before the new fetch keeps an older response
        // from being applied to the wrong row.
        if (viewModel?.getHoldingListLiveData() != null &&
            (viewModel?.getHoldingListLiveData()?.hasObservers()!! || viewModel?.getHoldingListLiveData()?.hasActiveObservers()!!)
        ) {
            viewModel?.getHoldingListLiveData()?.removeObservers(this)
            viewModel?.clearSubscriptions()
        }
        viewModel?.fetchHoldingList(
            queryMap,
            portfolioId,
            customerSysGenId,
            isLoadMore
        )

        viewModel?.getHoldingListLiveData()?.observe(this) { holdingList ->
            onHoldingsLoaded(
                rowHeaderModel,
                rowPosition,
                holder,
                holdingList
            )
        }
    }

    /**
     * Null responses are ignored. When holdings are present, a first expansion goes to
     * expandGroup, while a further page stops the spinner, updates the load-more row and appends.
     * When holdings are absent on a further page with a page index above zero, the load-more row
     * is reset as failed. For example, a page index of 2 with no holdings leads to that retry
     * state, while a first expansion with no holdings collapses the row back. In every non-null
     * case the full-holding flag is reapplied to holding rows before the lists are pushed.
     */
    private fun onHoldingsLoaded(
        rowHeaderModel: RowHeaderModel,
        rowPosition: Int,
        holder: RecyclerView.ViewHolder,
        holdingList: HoldingList?,
    ) {
        if (holdingList == null) return

        if (holdingList.holdings != null) {
            rowHeaderModel.holdingDetailsCallSucceeded = true
            if (!loadingMore) {
                viewModel?.expandGroup(category, holdingList, rowHeaderModel.cellId!!, rowPosition)
            } else {
                if (holder is LoadMoreViewHolder) {
                    holder.stopLoading()
                }
                viewModel?.updateLoadMoreRow(rowPosition, true)
                viewModel?.appendHoldings(rowHeaderModel.cellId!!, category, rowPosition, holdingList)
            }
        } else if (loadingMore && holdingList.pageInfo?.pageIndex?.toInt()!! > 0) {
            if (holder is LoadMoreViewHolder) {
                holder.stopLoading()
            }
            rowHeaderModel.holdingDetailsCallSucceeded = false
            viewModel?.updateLoadMoreRow(rowPosition)
            viewModel?.setLoadMoreRequest(false)
            tableAdapter?.refreshRowHeaders()
        } else {
            viewModel?.resetExpandedRow(rowPosition, category)
            viewModel?.setExpandRequest(false)
        }

        viewModel?.getRowHeaderModelList()?.forEach { row ->
            if (row.tableViewRowItemType == RowViewType.HOLDING_VIEW) {
                row.showFullHoldingView = showFullHolding
            }
        }
        tableAdapter?.updateItems(
            viewModel?.getColumnHeaderModelList()!!,
            viewModel?.getRowHeaderModelList()!!,
            viewModel?.getCellModelList()!!
        )
    }

    /**
     * When the tapped column is currently unsorted, every other column's arrow is cleared first,
     * so at most one column shows a sort state. The column index is then recorded and sorting
     * continues in setSortColumnPosition.
     */
    override fun onColumnSortClicked(position: Int) {
        val sortStatus = binding?.tableView?.getSortingStatus(
            position
        )
        if (sortStatus == SortingStatus.UNSORTED) {
            (binding?.tableView?.columnHeaderRecyclerView?.adapter as ColumnHeaderRecyclerViewAdapter<*>)
                .columnSortHelper.clearSortingStatus()
        }
        selectedColumn = position
        // close all the expanded holding if any, while sorting
        setSortColumnPosition(position)
    }

    /**
     * Collapses every expanded row before sorting. Rows are flagged collapsed first, then each is
     * collapsed in the view model at an index looked up at that step rather than captured up
     * front, so the index reflects the list after earlier collapses. The adapter is updated only
     * if something was collapsed. sortBy takes the key of the header at the same index, so column
     * positions must line up with headersList.
     */
    private fun setSortColumnPosition(position: Int) {
        val collapsedList = ArrayList<RowHeaderModel>()
        viewModel?.getRowHeaderModelList()?.let {
            it.forEach { rowHeaderModel ->
                if (!rowHeaderModel.isCollapsed) {
                    rowHeaderModel.isCollapsed = true
                    collapsedList.add(rowHeaderModel)
                }
            }
        }
        collapsedList.forEach { rowHeaderModel ->
            viewModel?.collapseRow(
                rowHeaderModel.id, category!!, viewModel?.getRowHeaderModelList()?.indexOf(
                    rowHeaderModel
                )!!
            )
        }
        if (collapsedList.isNotEmpty()) {
            tableAdapter?.updateItems(
                viewModel?.getColumnHeaderModelList()!!,
                viewModel?.getRowHeaderModelList()!!,
                viewModel?.getCellModelList()!!
            )
        }
        sortBy = category?.headersList!![position].key
        sortColumn(position)
    }

    /**
     * Shows the tapped column's help text. The header at that index must have both infoTitle and
     * info.
     */
    override fun onColumnInfoClicked(position: Int) {
        val headersList: List<Header> = category?.headersList!!
        val header = headersList[position]
        DialogUtils.showInfoDialog(
            requireContext(),
            header.infoTitle!!,
            header.info!!,
            getString(R.string.portfolioRevamp_ok_button),
            R.drawable.ic_itallic_info_icon, true
        )
    }

    /**
     * Shows the same snackbar whatever holdingExist is.
     */
    override fun onHoldingClosed(holdingExist: Boolean) {
        Snackbar.make(
            binding?.root!!,
            getString(R.string.portfolioRevamp_holding_closed_text), Snackbar.LENGTH_SHORT
        )
            .show()
    }

    /**
     * This callback and the table callbacks below only log. Row-header single clicks and the
     * column sort and info taps are the ones that act.
     */
    override fun onRowHeaderDoubleClicked(viewHolder: RecyclerView.ViewHolder, row: Int) {
        DebugLog.d("--> in onRowHeaderDoubleClicked ${viewHolder}")
    }

    override fun onColumnHeaderClicked(viewHolder: RecyclerView.ViewHolder, column: Int) {
        DebugLog.d("--> in onColumnHeaderClicked ${viewHolder}")
    }

    override fun onColumnHeaderDoubleClicked(viewHolder: RecyclerView.ViewHolder, column: Int) {
        DebugLog.d("--> in onColumnHeaderDoubleClicked ${viewHolder}")
    }

    override fun onColumnHeaderLongPressed(viewHolder: RecyclerView.ViewHolder, column: Int) {
        DebugLog.d("--> in onColumnHeaderLongPressed ${viewHolder}")
    }

    override fun onRowHeaderLongPressed(viewHolder: RecyclerView.ViewHolder, row: Int) {
        DebugLog.d("--> in onRowHeaderLongPressed ${viewHolder}")
    }

    override fun onCellDoubleClicked(viewHolder: RecyclerView.ViewHolder, column: Int, row: Int) {
        DebugLog.d("--> in onColumnHeaderDoubleClicked ${viewHolder}")
    }

    override fun onCellLongPressed(viewHolder: RecyclerView.ViewHolder, column: Int, row: Int) {
        DebugLog.d("--> in onCellLongPressed ${viewHolder}")
    }

    /**
     * Hit-tests the children of the given view from last to first, in the parent's coordinates,
     * adding each child's translation to its bounds. A child with left 100, right 200 and
     * translationX 10 matches x values from 110 to 210. A hit on a LinearLayout goes one level
     * deeper through findExactChildInLinearLayout, and a hit on any other child is returned as is.
     * A view that is not a ViewGroup is returned itself, and a ViewGroup with no hit gives null.
     */
    private fun findExactChild2(childView: View, x: Float, y: Float): View? {
        "findExactChild(): $x $y"
        "findExactChild(): child top= ${childView.top}"
        "findExactChild(): y-childTop ()= $y"
        if (childView is ViewGroup) {
            val viewGroup = childView
            for (i in viewGroup.childCount - 1 downTo 0) {
                val child = viewGroup.getChildAt(i)
                "findExactChild: child= ${child.tag}"
                val childHitBox = Rect()
                child.getDrawingRect(childHitBox)
                "findExactChild: bounds= ${childHitBox.left} ${childHitBox.right} ${childHitBox.top} ${childHitBox.bottom}"
                val childOffset = IntArray(2)
                child.getLocationOnScreen(childOffset)
                "findExactChild: bnds= ${childOffset[0]} ${childOffset[1]}"
                val xX = child.translationX
                val yY = child.translationY
                "findExactChild: child-l.r.t.b= ${child.id} = ${child.left} ${child.right} ${child.top} ${child.bottom}"

                if (x >= (child.left + xX)
                    && x <= (child.right + xX)
                    && y >= (child.top + yY)
                    && y <= (child.bottom + yY)
                ) {
                    return if (child is LinearLayout) {
                        findExactChildInLinearLayout(child, x, y)
                    } else {
                        child
                    }
                }
            }
            return null
        }
        return childView
    }

    /**
     * Converts the point into the LinearLayout's own coordinates by subtracting its left and top,
     * then returns the first child, in index order, whose translated bounds contain it. For
     * example, x 340 with the layout's left at 300 is tested as 40. The search goes no further
     * down, and it returns null when nothing matches or the layout has no children.
     */
    private fun findExactChildInLinearLayout(
        childView: View,
        x: Float, y: Float,
    ): View? {
        val xT = x - childView.left
        val yT = y - childView.top
        val viewGroup = childView as ViewGroup
        if (viewGroup.childCount > 0) {
            val childCount = viewGroup.childCount
            var childIndex = 0
            while (childIndex < childCount) {
                val child = viewGroup.getChildAt(childIndex)
                "findExactChildFromLL: child= ${child.tag}"
                val xX = child.translationX
                val yY = child.translationY
                if (xT >= (child.left + xX)
                    && xT <= (child.right + xX)
                    && yT >= (child.top + yY)
                    && yT <= (child.bottom + yY)
                ) {
                    return child
                }
                childIndex++
            }
        }
        return null
    }

    /**
     * Tracks the tap first. A deepLinkType starting with "qlequitypicks" goes to openEquityPicks,
     * and every other type goes to the generic openDeepLink, both with the current portfolio and
     * customer.
     */
    private fun openRedirectionLink(redirectionLinks: RedirectionLinks) {
        PmUtils.trackAction(
            "com.lorsatix.sg.pm.ui.portfoliodetails.pnl.PnLFragment",
            String.format("btnView_%s", redirectionLinks.aaDynamicValue)
        )
        if (redirectionLinks.deepLinkType.startsWith(
                "qlequitypicks"
            )
        ) {
            viewModel?.openEquityPicks(
                portfolioId,
                customerSysGenId,
                redirectionLinks.deepLinkType.toString(), requireContext()
            )
        } else {
            viewModel?.openDeepLink(
                portfolioId,
                customerSysGenId,
                redirectionLinks.deepLinkType.toString(), requireContext()
            )
        }
    }

    /**
     * cellId must be non-null. The category name is looked up from the cached model for the
     * tracking label.
     */
    private fun logExpandClick(cellId: String?) {
        val categoryId = viewModel?.getCategoryName(category, cellId!!)
        PmUtils.trackAction(
            "com.lorsatix.sg.pm.ui.portfoliodetails.pnl.PnLFragment",
            String.format("btnExpand_%s", categoryId)
        )
    }

    /**
     * The table's sort helper reports sorted cells and row headers as SortableModel lists. They
     * are cast back to CellModel and RowHeaderModel and stored in the view model, so later reads
     * such as expansion and collapse work on the sorted order. Each cast throws if an element is
     * of another type.
     */
    private val columnSortListener: ColumnSortListener = object : ColumnSortListener {
        override fun onColumnSortStatusChanged(
            column: Int,
            sortState: SortingStatus,
            newItems: List<List<SortableModel>>,
        ) {
            DebugLog.d("sorting onColumnSortStatusChanged *** $sortState")
            val cellList = ArrayList<List<CellModel>>(newItems.size)
            for (row in newItems) {
                val cells = ArrayList<CellModel>()
                for (item in row) {
                    cells.add(item as CellModel)
                }
                cellList.add(cells)
            }
            viewModel?.setCellModelList(cellList)
        }

        override fun onRowHeaderSortStatusChanged(
            sortState: SortingStatus,
            newRowHeader: MutableList<SortableModel>,
        ) {
            DebugLog.d("sorting onRowHeaderSortStatusChanged *** $sortState")
            val rowHeaders = ArrayList<RowHeaderModel>()
            for (item in newRowHeader) {
                rowHeaders.add(item as RowHeaderModel)
            }
            viewModel?.setRowHeaderModelList(rowHeaders)
        }

        // Records the status for saving and pushes whatever lists the view model now holds, which
        // include the sorted rows and cells once the callbacks above have stored them.
        override fun onSortStatusChanged(sortState: SortingStatus) {
            setSortingStatus(sortState)
            tableAdapter?.updateItems(
                viewModel?.getColumnHeaderModelList()!!,
                viewModel?.getRowHeaderModelList()!!,
                viewModel?.getCellModelList()!!
            )
        }
    }

    /**
     * Shows each range tab only when the cached model's allowedDateRanges contains that tab's
     * value, compared ignoring case, so a differently cased value still shows its tab; a null list
     * hides all four. A model without categories shows the server's empty title and message and
     * sets noDataShown. When actionButton equals "contactRM", it also shows a contact button that
     * passes a fixed entry-point extra. Otherwise the empty and error containers are hidden and
     * the table is rebuilt.
     */
    private fun updateDateRangeButtons(model: PnLCategoryModel?) {
        binding?.dateRangeTabs?.mtdButton?.visibility =
            if (this.category?.allowedDateRanges?.any { it.equals(NetIncomeDateRange.MTD.dateRange, true) } == true) View.VISIBLE else View.GONE
        binding?.dateRangeTabs?.ytdButton?.visibility =
            if (this.category?.allowedDateRanges?.any { it.equals(NetIncomeDateRange.YTD.dateRange, true) } == true) View.VISIBLE else View.GONE
        binding?.dateRangeTabs?.yearButton?.visibility =
            if (this.category?.allowedDateRanges?.any { it.equals(NetIncomeDateRange.YEAR.dateRange, true) } == true) View.VISIBLE else View.GONE
        binding?.dateRangeTabs?.customRangeButton?.visibility =
            if (this.category?.allowedDateRanges?.any { it.equals(NetIncomeDateRange.CUSTOM_RANGE.dateRange, true) } == true) View.VISIBLE else View.GONE
        if (model?.categories == null) {
            setContentVisibility(View.GONE)
            binding?.emptyState?.emptyContainer?.visibility = View.VISIBLE
            model?.emptyDetails?.let {
                binding?.emptyState?.emptyTitle?.text = it.emptyTitle
                binding?.emptyState?.emptyMessage?.text = it.emptyMsg
            }
            noDataShown = true
            val actionButton = model?.emptyDetails?.actionButton
            if ("contactRM" == actionButton) {
                binding?.emptyState?.actionButton?.visibility = View.VISIBLE
                binding?.emptyState?.actionButton?.text = getString(R.string.pm_contact_rm_button)
                binding?.emptyState?.actionButton?.let {
                    ClickHelper.setOnClickListener(it) {
                        val bundle = Bundle()
                        bundle.putString(
                            "CONTACT_RM_ENTRY_POINT_EXTRA",
                            "mB_Login_Portfolio_Profit_Loss"
                        )
                        viewModel?.openContactRm(activity, bundle)
                    }
                }
            }
        } else {
            binding?.emptyState?.emptyContainer?.visibility = View.GONE
            binding?.errorState?.errorContainer?.visibility = View.GONE
            setContentVisibility(View.VISIBLE)
            // The table is rebuilt before noDataShown is cleared, so the error observer still
            // treats the screen as empty while showCategory runs.
            showCategory(model)
            noDataShown = false
        }
    }

    /**
     * Builds the same range parameters as loadHoldings, without group, page or sort. Old observers
     * and subscriptions are dropped before the fetch so that an earlier request's observer does
     * not run as well. A non-null model clears any error state, hides loading, shows the period
     * tabs, caches the model, then updates the tabs and content and tracks the screen.
     */
    private fun loadCategories(
        portfolioId: String,
        customerSysGenId: String,
        showProgressDialog: Boolean,
    ) {
        val queryMap = HashMap<String, String>()
        queryMap["dateRange"] = pnlTimeSpan
        if (NetIncomeDateRange.CUSTOM_RANGE.dateRange == pnlTimeSpan) {
            queryMap["start"] = startDate
            queryMap["end"] = endDate
        }

        if (viewModel?.getPnLCategoryLiveData() != null &&
            (viewModel?.getPnLCategoryLiveData()?.hasObservers()!! || viewModel?.getPnLCategoryLiveData()?.hasActiveObservers()!!)
        ) {
            viewModel?.getPnLCategoryLiveData()?.removeObservers(this)
            viewModel?.clearSubscriptions()
        }

        viewModel?.fetchPnLCategories(
            queryMap,
            portfolioId,
            customerSysGenId,
            showProgressDialog
        )

        viewModel?.getPnLCategoryLiveData()?.observe(this) { model ->
            if (model != null) {
                if (errorShown) {
                    showContent()
                }
                hideLoading()
                binding?.periodContainer?.visibility = View.VISIBLE

                // cache the model
                category = model
                updateDateRangeButtons(model)
                trackScreenDefault()
            }
        }
    }

    /**
     * When a different portfolio arrives, the tabs, switch and range are reset to the year range.
     * The comparison ignores case and only applies after a first load, so "A" followed by "a"
     * counts as the same portfolio. Start and end dates and sort fields are not touched here.
     * Progress is passed as false only when no category model is cached yet.
     */
    fun loadPnL(portfolioId: String, customerSysGenId: String) {
        if (this.portfolioId.isNotEmpty() && !this.portfolioId.equals(portfolioId, ignoreCase = true)) {
            resetDateRangeSelection()
            pnlTimeSpan = NetIncomeDateRange.YEAR.dateRange
        }
        this.portfolioId = portfolioId
        this.customerSysGenId = customerSysGenId
        if (category == null) {
            loadCategories(portfolioId, customerSysGenId, false)
        } else {
            loadCategories(portfolioId, customerSysGenId, true)
        }
    }

    /**
     * Unchecking the switch fires its listener when one is attached, which clears the full-holding
     * flags on all rows if categories exist.
     */
    private fun resetDateRangeSelection() {
        binding?.dateRangeTabs?.mtdButton?.isSelected = false
        binding?.dateRangeTabs?.ytdButton?.isSelected = false
        binding?.dateRangeTabs?.yearButton?.isSelected = true
        binding?.dateRangeTabs?.customRangeButton?.isSelected = false
        binding?.dateRangeTabs?.customRangeButton?.text = getString(R.string.portfolioRevamp_period_custom_tab)
        binding?.dateRangeTabs?.customRangeButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.pm_ic_calendar,
            0,
            0,
            0,
        )
        binding?.fullHoldingToggle?.fullHoldingSwitch?.isChecked = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here means any later view access, including delayed posts and
        // observers, becomes a no-op through the safe calls.
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaches the view and pins the font scale before any view is inflated, so the layout is
        // measured with the adjusted scaledDensity.
        viewModel?.attachView(this)
        applyFontScale(resources.configuration)
    }

    override fun onDestroy() {
        // Releases view model resources before the base class tears down.
        viewModel?.release()
        super.onDestroy()
    }

    /**
     * In landscape, handles back itself: full-view navigation replaces the default back action.
     * In portrait, the default back action is used.
     */
    override fun onBackButtonPressed(): Boolean {
        if (view?.resources?.configuration?.orientation != Configuration.ORIENTATION_LANDSCAPE) return false
        navigateBack()
        return true
    }
}
