/*
 * Shows one holding's description, its labelled values and a paged list of its transactions,
 * fetched through the view model. Setup reads the launch extras, fills the header and then calls
 * loadData with the first page index. Each response is either bound as a new list or appended to
 * the current one. Scrolling to the bottom of the scroll view requests the next page while
 * pageInfo and the loadingMore flag track progress. A failed first page replaces the content with
 * an error panel, while a failed later page rolls back the page index and shows a message.
 */
package com.lorsatix.sg.pm.ui.portfoliodetails.transactiondetails

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.ActivityTransactionDetailsBinding
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.sg.iwealthcore.components.SolvaZaToolBar
import com.lorsatix.sg.pm.enums.NetIncomeDateRange
import com.lorsatix.sg.pm.models.incomeexpense.Holding
import com.lorsatix.sg.pm.models.incomeexpense.PMErrorDetail
import com.lorsatix.sg.pm.models.incomeexpense.PageInfo
import com.lorsatix.sg.pm.models.incomeexpense.Transaction
import com.lorsatix.sg.pm.models.incomeexpense.TransactionDetails
import com.google.gson.Gson
import utils.DateValidator
import utils.LayoutChecks
import views.ViewUtils
import analytics.Analytics
import adapter.PaginationScrollListener
import adapter.TransactionAdapter
import model.DisplayField
import logging.Logger
import org.lorsatix.android.mvvm.baseframework.ui.BaseActivity
import viewmodel.TransactionDetailsVM
import com.lorsatix.sg.syviro.R

/**
 * The toolbar's left button closes the screen; the view model comes from the injected factory.
 */
class TransactionDetailsActivity : BaseActivity<TransactionDetailsVM>(), SolvaZaToolBar.OnToolBarClickListener {

    /**
     * Read from the launch intent; setup and loadData need its type, asset id, description and
     * display maps.
     */
    private var holding: Holding? = null
    lateinit var customerSysGenId: String
    lateinit var portfolioId: String
    lateinit var dateRange: String

    /**
     * True from the moment a next-page request starts until that page is appended or fails, so the
     * scroll listener sends no second request meanwhile.
     */
    private var loadingMore: Boolean = false

    override fun createViewModel(): TransactionDetailsVM {
        return ViewModelProviders.of(this, dbsDaggerViewModelFactory).get(TransactionDetailsVM::class.java)
    }
    /**
     * Holds paging state across responses: pageIndex is the page to request next, size is the
     * running count of rows received and totalCount is the server total.
     */
    var pageInfo: PageInfo? = PageInfo("0")
        private set
    private var transactionAdapter: TransactionAdapter? = null
    private var startDate: String = ""
    private var endDate: String = ""
    private var binding: ActivityTransactionDetailsBinding? = null

    /**
     * Cancels the animation only when it is running, then hides the whole loading overlay.
     */
    fun hideLoading() {
        if (binding?.loadingLayout?.animationView?.isAnimating == true) {
            binding?.loadingLayout?.animationView?.cancelAnimation()
        }
        binding?.loadingLayout?.root?.visibility = View.GONE
    }

    /**
     * Also hides the content group; the response observer shows it again.
     */
    fun showLoading() {
        binding?.loadingLayout?.root?.visibility = View.VISIBLE
        binding?.loadingLayout?.animationView?.playAnimation()
        binding?.group?.visibility = View.GONE
    }

    /**
     * Only the ERROR_SNA suffix changes the tracked name, giving the class name plus ":errorSna";
     * any other suffix is ignored.
     */
    fun trackScreen(classNameSuffix: String = "") {
        val className = if (classNameSuffix == ERROR_SNA) {
            TransactionDetailsActivity::class.java.name + ":$classNameSuffix"
        } else {
            TransactionDetailsActivity::class.java.name
        }
        analyticsData["subSection2"] = viewModel?.getSubSectionName(holding?.type) ?: ""
        Analytics.instance.track(className, analyticsData)
    }

    override fun layoutId(): Int {
        return R.layout.activity_transaction_details
    }

    override fun setUpActivityUI(data: Intent, savedInstanceState: Bundle?) {
        binding = ActivityTransactionDetailsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        (findViewById<View>(R.id.holdings).findViewById<View>(R.id.divider_line_bottom).layoutParams as ConstraintLayout.LayoutParams).marginStart =
            0
        binding?.content?.divider?.layoutParams = this.findViewById<View>(R.id.holdings)
            .findViewById<View>(R.id.divider_line_bottom).layoutParams

        holding = data.getParcelableExtra(IntentFactory.HOLDING_EXTRA)
        // A missing extra makes checkNotNull throw, so launch this screen through createIntent,
        // which writes all these keys.
        customerSysGenId = checkNotNull(data.getStringExtra(IntentFactory.CUSTOMER_SYSGEN_ID_EXTRA))
        portfolioId = checkNotNull(data.getStringExtra(IntentFactory.PORTFOLIO_ID_EXTRA))
        dateRange = checkNotNull(data.getStringExtra(IntentFactory.DATE_RANGE))
        startDate = checkNotNull(data.getStringExtra(IntentFactory.START_DATE))
        endDate = checkNotNull(data.getStringExtra(IntentFactory.END_DATE))
        setupToolbar(holding?.groupDesc)
        showLoading()

        binding?.content?.separator?.visibility = View.GONE
        binding?.content?.description?.text = holding?.desc?.trim()
        // Tapping the description toggles between the clamped text and the full text followed by
        // an underlined collapse label.
        binding?.content?.description?.apply {
            ViewUtils.setOnClickListener(this) {
                val seeMoreString =
                    getString(R.string.portfolioRevamp_collapse_button)
                val fullText = binding?.content?.description?.text?.trim().toString()
                // Ellipsized means the text is clamped, so it expands. For example, description
                // "Abc" (length 3) and label "Less" (length 4) give "Abc Less" with the underline
                // over characters 4 to 8.
                if (LayoutChecks.isEllipsized(binding?.content?.description?.layout)) {
                    val spannableString = SpannableString("$fullText $seeMoreString")
                    val underlineSpan = UnderlineSpan()
                    spannableString.setSpan(
                        underlineSpan, checkNotNull(holding?.desc?.trim()?.length
                        ) + 1, checkNotNull(holding?.desc?.trim()?.length
                        ) + 1 + seeMoreString.length, 0
                    )
                    binding?.content?.description?.text = spannableString
                    binding?.content?.description?.maxLines = Int.MAX_VALUE
                    binding?.content?.description?.ellipsize = null
                } else if (binding?.content?.description?.text?.contains(seeMoreString) == true) {
                    binding?.content?.description?.text =
                        fullText.replace(seeMoreString, "")
                    binding?.content?.description?.maxLines = 3
                    binding?.content?.description?.ellipsize = TextUtils.TruncateAt.END
                }
            }
        }


        val displayFields = arrayListOf<DisplayField>()
        // One entry per display field key. The key equal to localCcyCodePrefixKey, ignoring case,
        // gets the local currency code; every other key gets the market value currency code.
        holding?.displayFields?.forEach {
            displayFields.add(
                if (!holding?.localCcyCodePrefixKey.isNullOrEmpty() &&
                    holding?.localCcyCodePrefixKey.equals(it, ignoreCase = true)
                ) {
                    DisplayField(
                        holding?.displayLabels?.get(it), holding?.displayValues?.get(it), holding?.localCcyCode
                    )
                } else
                    DisplayField(
                        holding?.displayLabels?.get(it), holding?.displayValues?.get(it), holding?.marketValueCcyCode
                    )
            )
        }
        binding?.content?.information?.setData(displayFields)
        // The first call asks for whatever page index pageInfo holds, and it is not a load-more
        // call.
        loadData(false)
    }

    /**
     * The keys are private, so createIntent is the only way to build an intent this activity can
     * read.
     */
    companion object IntentFactory {

        private const val CUSTOMER_SYSGEN_ID_EXTRA = "customer_sysgen_id"
        private const val PORTFOLIO_ID_EXTRA = "portfolio_id"
        private const val DATE_RANGE = "dateRange"
        private const val HOLDING_EXTRA = "holding"
        private const val START_DATE = "startDate"
        private const val END_DATE = "endDate"
        private const val ERROR_SNA = "errorSna"

        fun createIntent(
            context: Context, customerSysGenId: String, portfolioId: String, netIncomeTimeSpan: String,
            holding: Holding, startDate: String, endDate: String
        ): Intent {
            val intent = Intent(context, TransactionDetailsActivity::class.java)
            intent.putExtra(CUSTOMER_SYSGEN_ID_EXTRA, customerSysGenId)
            intent.putExtra(PORTFOLIO_ID_EXTRA, portfolioId)
            intent.putExtra(DATE_RANGE, netIncomeTimeSpan)
            intent.putExtra(HOLDING_EXTRA, holding)
            intent.putExtra(START_DATE, startDate)
            intent.putExtra(END_DATE, endDate)

            return intent
        }
    }

    /**
     * Builds the request from the launch extras and the current pageInfo.pageIndex; start and end
     * dates are sent only for the custom date range.
     */
    fun loadData(isLoadMoreCall: Boolean) {
        val params: HashMap<String, Any> = hashMapOf()
        params["dateRange"] = dateRange
        params["type"] = checkNotNull(holding?.type)
        params["assetId"] = checkNotNull(holding?.assetId)
        params["pageIndex"] = checkNotNull(pageInfo?.pageIndex?.toInt())
        if (NetIncomeDateRange.CUSTOM_RANGE.dateRange == dateRange) {
            params["start"] = startDate
            params["end"] = endDate
        }
        // Detaching the previous observer before fetching leaves one observer on the shared
        // LiveData, so a single response is not bound or appended twice.
        if (viewModel?.getTransactionDetails() != null && (viewModel?.getTransactionDetails()?.hasObservers() == true || viewModel?.getTransactionDetails()?.hasActiveObservers() == true)) {
            viewModel?.getTransactionDetails()?.removeObservers(this)
            viewModel?.resetTransactionDetails()
        }
        viewModel?.fetchTransactionDetails(params, portfolioId, customerSysGenId, isLoadMoreCall)
        viewModel?.getTransactionDetails()?.observe(this) { transactionDetails ->
            transactionDetails?.also {
                Logger.d("Response received")
                hideLoading()
                binding?.group?.visibility = View.VISIBLE
                // The total is taken from each response, while size adds the new page's row count
                // to the running count, e.g. "20" plus a page of 20 gives "40". A missing value
                // counts as 0.
                pageInfo?.totalCount = it.pageInfo?.totalCount
                pageInfo?.size = ((pageInfo?.size?.toInt() ?: 0) + (it.pageInfo?.size?.toInt() ?: 0)).toString()
                // The index is checked before it is overwritten, so a request for page 0 replaces
                // the list and any later page appends.
                if (pageInfo?.pageIndex!!.toInt() > 0) appendTransactions(it) else bindTransactions(it)
                pageInfo?.pageIndex = it.pageInfo?.pageIndex
                trackScreen()
            }
        }

    }

    /**
     * Builds a new adapter each time. A null transaction list makes checkNotNull throw, and the
     * list must actually be an ArrayList.
     */
    fun bindTransactions(transactionDetails: TransactionDetails) {
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = TransactionAdapter(context, checkNotNull(transactionDetails.transactions as ArrayList<Transaction>?))
                .also { transactionAdapter = it }
        }
        // When every row has arrived on the first page, the footer is added now, because the
        // scroll listener may never fire.
        if (checkNotNull(pageInfo?.size).toInt() == checkNotNull(pageInfo?.totalCount).toInt()) {
            transactionAdapter?.takeIf {
                !it.isFooterAdded()
            }?.apply {
                addFooter()
            }
        }
        // Attached only after the first page, so next-page requests start only once an adapter
        // exists.
        setupScrollListener()

    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is cleared, so any callback arriving after destroy does nothing through the
        // null-safe calls.
        binding = null
    }

    override fun onResume() {
        // Records the screen name before the base class resumes.
        analyticsData[screenName] = screenName
        super.onResume()
    }

    override fun onToolBarLeftButtonClick() {
        finish()
    }

    override fun onToolBarRightButtonClick() {
    }

    /**
     * Sets the title and a left caret button, with this activity handling the clicks.
     */
    fun setupToolbar(title: String?) {
        binding?.toolbar?.setup(
            title,  SolvaZaToolBar.ButtonType.LEFT_CARET, this, 1
        )
    }

    fun setupScrollListener() {
        // No listener is attached until the sizes from a response are known, because the bottom
        // check below calls checkNotNull on them.
        if (pageInfo?.size != null && pageInfo?.totalCount != null) {
            binding?.scrollView?.setOnScrollChangeListener(object : PaginationScrollListener() {
                override fun isLoading(): Boolean {
                    return loadingMore
                }

                override fun loadNextPage() {
                    // Advances the page index before the request; handleErrorResponse decrements
                    // it if this page fails.
                    pageInfo?.pageIndex = (checkNotNull(pageInfo?.pageIndex).toInt() + 1).toString()
                    requestPage(true)
                }

                override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldX: Int, oldY: Int) {
                    binding?.shadow?.also {
                        // The shadow shows only when the content is scrolled away from the top.
                        if (scrollY == 0) {
                            it.visibility = View.GONE
                        } else {
                            it.visibility = View.VISIBLE
                        }

                    }

                    // True once the view can no longer scroll down
                    if (!checkNotNull(binding?.scrollView).canScrollVertically(1)) {

                        Logger.d("scroll to bottom")
                        Logger.d("Page info = $pageInfo")
                        // loadingMore is set before the request and cleared in appendTransactions
                        // or on a failed page. Reaching the bottom again while a page is in flight
                        // therefore sends no duplicate request.
                        if (!isLoading()) {
                            if (checkNotNull(pageInfo?.size).toInt() < checkNotNull(pageInfo?.totalCount).toInt()) {
                                // The flag and loading row are set only when an adapter exists to
                                // show the loading row.
                                transactionAdapter?.let {
                                    loadingMore = true
                                    it.addLoadingItem()
                                    loadNextPage()
                                }

                            } else if (checkNotNull(pageInfo?.size).toInt() == checkNotNull(pageInfo?.totalCount).toInt()) {
                                transactionAdapter?.takeIf {
                                    !it.isFooterAdded()
                                }?.apply {
                                    addFooter()
                                }
                            }

                            // Posted so the scroll to the end runs after the new loading row or
                            // footer has been laid out.
                            binding?.scrollView?.post {
                                binding?.scrollView?.fullScroll(View.FOCUS_DOWN)
                            }

                        }
                    }
                }
            })

        }
    }

    private fun requestPage(loadMoreCall: Boolean) {
        loadData(loadMoreCall)
    }

    /**
     * Hides the list and content group, shows the error panel with the message rendered as HTML,
     * and tracks the screen with the error suffix.
     */
    private fun showErrorState(errorMsg: String) {
        binding?.recyclerView?.visibility = View.GONE
        binding?.group?.visibility = View.GONE

        binding?.errorLayout?.root?.visibility = View.VISIBLE
        // From API 24 on, the overload with a mode flag is used; older versions use the
        // single-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding?.errorLayout?.message?.text =
                Html.fromHtml(errorMsg, Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            binding?.errorLayout?.message?.text =
                Html.fromHtml(errorMsg)
        }
        trackScreen(ERROR_SNA)
    }

    override fun showError(response: BaseResponse) {
        handleErrorResponse(response)
    }

    /**
     * The message defaults to the generic error text. It is replaced by the server's message only
     * when errorDetail parses as PMErrorDetail JSON with a message present, and that message is
     * also written back as statusMsg.
     */
    override fun handleErrorResponse(baseResponse: BaseResponse) {
        hideLoading()
        val isPMErrorFromJsonString = DateValidator.isValidJson(baseResponse.errorDetail, PMErrorDetail::class.java)
        var errorMsg = getString(R.string.portfolioRevamp_sna_error)
        if (isPMErrorFromJsonString) {
            val pmErrorDetail = Gson().fromJson(baseResponse.errorDetail, PMErrorDetail::class.java)
            errorMsg = pmErrorDetail?.errorDetail?.errorMsg
                ?: getString(R.string.portfolioRevamp_sna_error)
            baseResponse.statusMsg = errorMsg
        }
        // A failed first page replaces the content with the error panel; a failed load-more keeps
        // the loaded rows and only shows the message.
        if (!checkNotNull(viewModel?.isLoadMoreCall())) {
            showErrorState(errorMsg)
        } else {
            // Undoes the next-page step: clears the flag, drops the loading row and steps the
            // index back so the next scroll to the bottom asks for the same page again.
            if (loadingMore) {
                loadingMore = false
                transactionAdapter?.removeLoadingItem()
                pageInfo?.pageIndex = (checkNotNull(pageInfo?.pageIndex).toInt() - 1).toString()
            }
            super.showError(errorMsg)
        }
    }

    override fun invalidPin(pin: Any) {
    }

    /**
     * Clears the in-flight state before adding rows, which lets the next scroll to the bottom
     * request another page.
     */
    fun appendTransactions(transactionDetails: TransactionDetails) {
        if (loadingMore) {
            loadingMore = false
            transactionAdapter?.removeLoadingItem()
        }
        transactionAdapter?.addItems(transactionDetails.transactions as ArrayList<Transaction>)
    }

}
