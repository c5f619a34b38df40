/*
 * A view model that posts JSON requests for a portfolio's P&L categories and a category's
 * holdings, and keeps the P&L table as three lists built from the replies. post runs each request
 * on the io scheduler, then on the main thread hands the raw reply to a callback when statusCode
 * is "0000", shows the error through currentActivity otherwise, and sets errorLiveData when the
 * call itself fails. Each fetch swaps in a new LiveData, so an observer has to take it from the
 * getter after calling fetch. rowHeaderModelList and cellModelList stay index-aligned (row i's
 * cells sit at i): buildTableData fills them, expandGroup, appendHoldings and collapseRow insert
 * and remove at the same positions, and nextPages tracks each expanded category's paging.
 */
package viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.session3.SessionTimeoutViewModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lorsatix.android.framework.FrameworkApplication
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.sg.pm.enums.NetIncomeDateRange
import com.lorsatix.sg.pm.models.pnl.HoldingList
import com.lorsatix.sg.pm.models.pnl.PnLCategoryModel
import com.lorsatix.sg.pm.models.pnl.PnLGroup
import com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.model.CellModel
import com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.model.ColumnHeaderModel
import com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.model.RowHeaderModel
import common.TokenStore
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import logging.DebugLog
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import com.lorsatix.android.framework.ui.common.BaseActivity2
import rowtype.RowViewType
import tableadapter.HoldingStatusListener

/**
 * The view model of a portfolio's P&L table: asks the bank for the P&L by category over a period
 * ("wealth/portfolios/pnl") and for a category's holdings a page at a time
 * ("wealth/portfolios/pnl/holdings"), and keeps the table's rows and cells as categories are
 * expanded, paged, collapsed and sorted.
 */
class SailorViewModel : SessionTimeoutViewModel() {

    /**
     * One client serves both the category and the holdings requests.
     */
    private val client = OkHttpClient()
    private val subscriptions = CompositeDisposable()
    /**
     * Null until the first fetch; each fetchPnLCategories call replaces it with a new instance.
     */
    private var pnLCategoryLiveData: MutableLiveData<PnLCategoryModel?>? = null
    private var holdingListLiveData: MutableLiveData<HoldingList?>? = null
    /**
     * true when a request failed outright; false once categories arrive with a success status.
     */
    private val errorLiveData = MutableLiveData<Boolean?>()
    /**
     * These two flags tell the holdings observer whether a reply answers an expansion or a "load
     * more"; fetchHoldingList always sets exactly one of them.
     */
    private var expandRequest = false
    private var loadMoreRequest = false
    private var appContext: Context? = null
    private var groupViewModel: String? = null
    private var accountMetaData: String? = null

    /**
     * The row and cell lists must keep the same length and order; the column list is only replaced
     * by buildTableData and restoreTableData.
     */
    private var columnHeaderModelList: MutableList<ColumnHeaderModel> = ArrayList()
    private var rowHeaderModelList: MutableList<RowHeaderModel> = ArrayList()
    private var cellModelList: MutableList<List<CellModel>> = ArrayList()
    /**
     * Shallow copies made by backupTableData: the lists are new but the row and cell objects are
     * shared with the live table.
     */
    private var backupColumnHeaderList: List<ColumnHeaderModel> = emptyList()
    private var backupRowHeaderList: List<RowHeaderModel> = emptyList()
    private var backupCellList: List<List<CellModel>> = emptyList()
    /** The next page of each expanded category's holdings. */
    private val nextPages = HashMap<String, Int>()
    /** The P&L tab's period as last asked of the bank (dateRange, and start and end for a custom range). */
    private var period: Map<String, String> = emptyMap()

    /**
     * currentActivity is what post and the open methods use to show progress and errors and to
     * start screens.
     */
    fun attachView(view: BaseActivity2?) {
        currentActivity = view
    }

    /**
     * Clearing cancels requests in flight; with currentActivity null, later progress and error
     * calls on it do nothing.
     */
    fun release() {
        subscriptions.clear()
        currentActivity = null
    }

    fun clearSubscriptions() {
        subscriptions.clear()
    }

    fun getAppContext(): Context? = appContext

    fun setAppContext(context: Context?) {
        // Only the application context is kept, so holding it does not keep an activity alive.
        appContext = context?.applicationContext
    }

    fun setGroupViewModel(value: String?) {
        groupViewModel = value
    }

    fun getGroupViewModel(): String? = groupViewModel

    fun setAccountMetaData(value: String?) {
        accountMetaData = value
    }

    fun getAccountMetaData(): String? = accountMetaData

    fun getErrorLiveData(): LiveData<Boolean?> = errorLiveData

    fun getPnLCategoryLiveData(): MutableLiveData<PnLCategoryModel?>? = pnLCategoryLiveData

    fun getHoldingListLiveData(): MutableLiveData<HoldingList?>? = holdingListLiveData

    fun isExpandRequest() = expandRequest

    fun setExpandRequest(value: Boolean) {
        expandRequest = value
    }

    fun isLoadMoreRequest() = loadMoreRequest

    fun setLoadMoreRequest(value: Boolean) {
        loadMoreRequest = value
    }

    fun fetchPnLCategories(queryMap: HashMap<String, String>, portfolioId: String, customerSysGenId: String, showProgressDialog: Boolean) {
        expandRequest = false
        loadMoreRequest = false
        if (showProgressDialog) {
            currentActivity?.showProgress("")
        }
        // The query is copied so that later changes to the caller's map do not alter the stored
        // period, whose dateRange, start and end keys openHoldingDetails reads.
        period = HashMap(queryMap)
        // The callback writes into this captured instance, so a late reply to an earlier call
        // lands in the LiveData that call created and not in the current one.
        val liveData = MutableLiveData<PnLCategoryModel?>().also { pnLCategoryLiveData = it }
        post(CATEGORIES_PATH, queryMap, portfolioId, customerSysGenId) { json ->
            currentActivity?.hideProgress()
            // The error flag is cleared only when categories arrive with a success status.
            errorLiveData.value = false
            liveData.value = Gson().fromJson(json, PnLCategoryModel::class.java)
        }
    }

    fun fetchHoldingList(queryMap: HashMap<String, String>, portfolioId: String, customerSysGenId: String, isLoadMore: Boolean) {
        // With isLoadMore true the reply is a further page (loadMoreRequest), otherwise a first
        // page (expandRequest).
        loadMoreRequest = isLoadMore
        expandRequest = !isLoadMore
        val liveData = MutableLiveData<HoldingList?>().also { holdingListLiveData = it }
        post(HOLDINGS_PATH, queryMap, portfolioId, customerSysGenId) { json ->
            liveData.value = Gson().fromJson(json, HoldingList::class.java)
        }
    }

    private fun post(path: String, params: Map<String, String>, portfolioId: String, customerSysGenId: String, onSuccess: (String) -> Unit) {
        // The body is the params as a JSON object plus portfolioId; addProperty replaces any
        // portfolioId already among the params.
        val body = Gson().toJsonTree(params).asJsonObject
        body.addProperty("portfolioId", portfolioId)
        val request = Request.Builder()
            .url(FrameworkApplication.instance.appComponent.environment.baseUrl + path)
            .post(RequestBody.create(MediaType.get("application/json"), body.toString()))
            .header("X-dbs-cust-sysgen-id", customerSysGenId)
        // The session token header is added only when a token is stored.
        TokenStore.getInstance().token?.let { request.header("sessiontoken", it) }
        // The call is executed blocking inside fromCallable on the io scheduler; the pair keeps
        // the raw text for onSuccess and the parsed tree for the status check, and a body that is
        // not a JSON object throws into the error branch.
        subscriptions.add(Single.fromCallable {
            client.newCall(request.build()).execute().use { it.body()!!.string() }
                .let { it to JsonParser.parseString(it).asJsonObject }
        }.subscribeOn(Schedulers.io()).subscribe({ (reply, json) ->
            Handler(Looper.getMainLooper()).post {
                // A reply without statusCode, or with any value but "0000", is read as a
                // BaseResponse and shown as an error; onSuccess is not called.
                if (json.has("statusCode") && json.get("statusCode").asString == "0000") {
                    onSuccess(reply)
                } else {
                    currentActivity?.showError(Gson().fromJson(json, BaseResponse::class.java))
                }
            }
        }, {
            // Posted to the main looper because setValue must run on the main thread.
            Handler(Looper.getMainLooper()).post { errorLiveData.value = true }
        }))
    }

    /** Fills the table from the P&L: a column a header, a row a category (collapsed), the footer. */
    fun buildTableData(model: PnLCategoryModel) {
        // Every category row is rebuilt collapsed, so no paging state from an earlier table is
        // kept.
        nextPages.clear()
        // One column per header; the flag is true when the header has non-empty info text.
        columnHeaderModelList = model.headersList.orEmpty()
            .map { ColumnHeaderModel(it.title, !it.info.isNullOrEmpty()) }.toMutableList()
        rowHeaderModelList = ArrayList()
        cellModelList = ArrayList()
        // A category row uses the category id as its id, cellId and groupId, which collapseRow and
        // resetExpandedRow rely on.
        model.categories.orEmpty().forEach { group ->
            rowHeaderModelList.add(
                RowHeaderModel(group.id, RowViewType.CATEGORY, group.name, cellId = group.id, groupId = group.id,
                    redirectionLinkList = group.redirectionLinks)
            )
            // Cell ids are "<row id>/<column index>": category "eq" with values [a, b] gets "eq/0"
            // and "eq/1".
            cellModelList.add(cells(group.id, group.values))
        }
        // The footer row gets an empty cell list so both lists keep the same length.
        rowHeaderModelList.add(RowHeaderModel(FOOTER_ID, RowViewType.FOOTER, null))
        cellModelList.add(emptyList())
    }

    fun onTableLoaded(context: Context?) {
        DebugLog.d("P&L table loaded: ${rowHeaderModelList.size} rows, ${context?.packageName}")
    }

    fun getColumnHeaderModelList(): List<ColumnHeaderModel> = columnHeaderModelList

    fun getRowHeaderModelList(): MutableList<RowHeaderModel> = rowHeaderModelList

    fun getCellModelList(): List<List<CellModel>> = cellModelList

    /**
     * Copied into a new list so that later inserts and removals here do not change the caller's
     * list.
     */
    fun setRowHeaderModelList(rows: List<RowHeaderModel>) {
        rowHeaderModelList = ArrayList(rows)
    }

    fun setCellModelList(cells: List<List<CellModel>>) {
        cellModelList = ArrayList(cells)
    }

    /**
     * Copies the lists, not the rows inside: a change such as isCollapsed on a row shows in both
     * the table and the backup.
     */
    fun backupTableData() {
        backupColumnHeaderList = ArrayList(columnHeaderModelList)
        backupRowHeaderList = ArrayList(rowHeaderModelList)
        backupCellList = ArrayList(cellModelList)
    }

    fun restoreTableData() {
        columnHeaderModelList = ArrayList(backupColumnHeaderList)
        rowHeaderModelList = ArrayList(backupRowHeaderList)
        cellModelList = ArrayList(backupCellList)
    }

    fun getBackupColumnHeaderList(): List<ColumnHeaderModel> = backupColumnHeaderList

    fun getBackupRowHeaderList(): List<RowHeaderModel> = backupRowHeaderList

    fun getBackupCellList(): List<List<CellModel>> = backupCellList

    fun findGroup(groupId: String, category: PnLCategoryModel): PnLGroup? =
        category.categories?.firstOrNull { it.id == groupId }

    fun getCategoryName(category: PnLCategoryModel?, cellId: String): String? =
        category?.categories?.firstOrNull { it.id == cellId }?.name

    /**
     * A category that was never paged, or was collapsed since, starts at page 0; category is not
     * used.
     */
    fun getNextPageIndex(groupId: String, category: PnLCategoryModel?): String =
        (nextPages[groupId] ?: 0).toString()

    /** Puts a category's first page of holdings under its row: the holdings header, the holdings, "load more". */
    fun expandGroup(category: PnLCategoryModel?, holdingList: HoldingList, groupId: String, rowPosition: Int) {
        // The category is looked up only for the header's name and links; a null category leaves
        // both null.
        val group = category?.let { findGroup(groupId, it) }
        val rows = ArrayList<RowHeaderModel>()
        val cells = ArrayList<List<CellModel>>()
        // The holdings header row has id "<groupId>/header" and an empty cell list.
        rows.add(RowHeaderModel("$groupId/header", RowViewType.HOLDING_HEADER, group?.name, groupId = groupId,
            redirectionLinkList = group?.redirectionLinks))
        cells.add(emptyList())
        addHoldings(groupId, holdingList, rows, cells)
        // Inserted right below the category row in both lists. Category at 3, first page of 2
        // holdings, 5 in all: header at 4, holdings at 5 and 6, "load more" at 7.
        rowHeaderModelList.addAll(rowPosition + 1, rows)
        cellModelList.addAll(rowPosition + 1, cells)
    }

    /** Puts the next page of holdings before the "load more" row, which goes when it was the last page. */
    fun appendHoldings(groupId: String, category: PnLCategoryModel?, rowPosition: Int, holdingList: HoldingList) {
        // rowPosition must be the "load more" row; it is removed and, if holdings are still
        // missing, addHoldings adds a new one after this page.
        rowHeaderModelList.removeAt(rowPosition)
        cellModelList.removeAt(rowPosition)
        val rows = ArrayList<RowHeaderModel>()
        val cells = ArrayList<List<CellModel>>()
        addHoldings(groupId, holdingList, rows, cells)
        rowHeaderModelList.addAll(rowPosition, rows)
        cellModelList.addAll(rowPosition, cells)
    }

    private fun addHoldings(groupId: String, holdingList: HoldingList, rows: MutableList<RowHeaderModel>, cells: MutableList<List<CellModel>>) {
        holdingList.holdings.orEmpty().forEach { holding ->
            rows.add(RowHeaderModel("$groupId/${holding.id}", RowViewType.HOLDING_VIEW, holding.name,
                cellId = holding.id, groupId = groupId, assetId = holding.assetId))
            cells.add(cells("$groupId/${holding.id}", holding.values))
        }
        // A missing or non-numeric pageIndex counts as 0, so the next page asked for is 1.
        val page = holdingList.pageInfo?.pageIndex?.toIntOrNull() ?: 0
        nextPages[groupId] = page + 1
        val total = holdingList.pageInfo?.totalCount?.toIntOrNull() ?: 0
        // Holdings of this group already in the table plus this batch's. Total 25, 10 shown and 10
        // new gives 20 < 25, so "load more" is added; after the next 5, 25 is not < 25 and it is
        // not.
        val shown = rowHeaderModelList.count { it.groupId == groupId && it.tableViewRowItemType == RowViewType.HOLDING_VIEW } +
            rows.count { it.tableViewRowItemType == RowViewType.HOLDING_VIEW }
        if (shown < total) {
            rows.add(RowHeaderModel("$groupId/more", RowViewType.LOAD_MORE, null, cellId = groupId, groupId = groupId))
            cells.add(emptyList())
        }
    }

    fun updateLoadMoreRow(position: Int, succeeded: Boolean = false) {
        // Does nothing for a position outside the table; without succeeded the flag is set to
        // false.
        rowHeaderModelList.getOrNull(position)?.holdingDetailsCallSucceeded = succeeded
    }

    /** Takes a category's holdings rows out from under it. */
    fun collapseRow(id: String?, model: PnLCategoryModel, rowPosition: Int) {
        // Removes the rows after rowPosition while they belong to the group and are not a category
        // row; index stays put because each removal shifts the next row into it.
        var index = rowPosition + 1
        while (index < rowHeaderModelList.size && rowHeaderModelList[index].groupId == id &&
            rowHeaderModelList[index].tableViewRowItemType != RowViewType.CATEGORY
        ) {
            rowHeaderModelList.removeAt(index)
            cellModelList.removeAt(index)
        }
        // Dropping the group's page makes a later expansion start again from page 0.
        id?.let { nextPages.remove(it) }
    }

    /**
     * Does nothing for a position outside the table; the holdings are removed only when category
     * is not null.
     */
    fun resetExpandedRow(position: Int, category: PnLCategoryModel?) {
        val row = rowHeaderModelList.getOrNull(position) ?: return
        row.isCollapsed = true
        // row.id equals the category id for category rows, which is what collapseRow compares with
        // groupId.
        category?.let { collapseRow(row.id, it, position) }
    }

    /**
     * Any timespan other than MTD, YTD and YEAR gets "custom_range".
     */
    fun getDateRangeLabel(pnlTimeSpan: String): String = when (pnlTimeSpan) {
        NetIncomeDateRange.MTD.dateRange -> "month to date"
        NetIncomeDateRange.YTD.dateRange -> "year to date"
        NetIncomeDateRange.YEAR.dateRange -> "1 year"
        else -> "custom_range"
    }

    fun openContactRm(activity: Activity?, bundle: Bundle) {
        // Nothing is opened without an activity.
        activity ?: return
        activity.startActivity(
            com.lorsatix.sg.solvaza.ui.dashboard.more.contactrm.ContactRMWebViewActivity
                .createIntent(activity, bundle.getString("CONTACT_RM_ENTRY_POINT_EXTRA"))
        )
    }

    fun openDeepLink(portfolioId: String, customerSysGenId: String, deepLinkType: String, context: Context) {
        // setPackage limits the intent to this app's own package; deepLinkType becomes the path of
        // the link.
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("mainapp://com.example.mainapp/$deepLinkType"))
                .setPackage(context.packageName)
                .putExtra("portfolioId", portfolioId)
                .putExtra("customerSysGenId", customerSysGenId)
        )
    }

    fun openEquityPicks(portfolioId: String, customerSysGenId: String, deepLinkType: String, context: Context) {
        openDeepLink(portfolioId, customerSysGenId, deepLinkType, context)
    }

    /** Opens a holding's transactions over the page's period. */
    fun openHoldingDetails(
        context: Context?, holdingId: String?, parentId: String, portfolioId: String, assetId: String,
        customerSysGenId: String, accountMetaData: String?, groupViewModel: String?, listener: HoldingStatusListener,
    ) {
        DebugLog.d("open holding $holdingId of $parentId ($assetId) $accountMetaData $groupViewModel $listener")
        // Takes the first holding row with that cellId; if the holding is not in the table,
        // nothing is opened.
        val row = rowHeaderModelList.firstOrNull { it.tableViewRowItemType == RowViewType.HOLDING_VIEW && it.cellId == holdingId } ?: return
        val holding = com.lorsatix.sg.pm.models.incomeexpense.Holding().apply {
            type = row.groupId; this.assetId = assetId; desc = row.title
            // groupDesc is the title of the category row the holding sits under.
            groupDesc = rowHeaderModelList.firstOrNull { it.tableViewRowItemType == RowViewType.CATEGORY && it.groupId == row.groupId }?.title
        }
        // The current activity is preferred; with neither it nor a context, nothing is opened.
        val from: Context = (currentActivity as? Context) ?: context ?: return
        from.startActivity(com.lorsatix.sg.pm.ui.portfoliodetails.transactiondetails.TransactionDetailsActivity.IntentFactory.createIntent(
            from, customerSysGenId, portfolioId, period["dateRange"] ?: NetIncomeDateRange.YEAR.dateRange, holding,
            period["start"] ?: "", period["end"] ?: "").apply { if (from !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
    }

    /**
     * A null values list gives a row with no cells.
     */
    private fun cells(rowId: String, values: List<String>?): List<CellModel> =
        values.orEmpty().mapIndexed { column, value -> CellModel("$rowId/$column", value) }

    companion object {
        const val CATEGORIES_PATH = "wealth/portfolios/pnl"
        const val HOLDINGS_PATH = "wealth/portfolios/pnl/holdings"
        private const val FOOTER_ID = "footer"
    }
}
