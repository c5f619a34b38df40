/*
 * Feeds three RecyclerView adapters of one table from lists held here. The column-header adapter
 * draws each title with a sort arrow, the row-header adapter chooses a view holder by each row's
 * type, and the cell adapter lays out one horizontal line of cells per row header. setAllItems
 * loads a fresh table and records each row's first position by id, and updateItems swaps in new
 * lists and rebinds all three adapters. Row and cell taps become synthetic MotionEvents for the
 * TableView's listener, while header taps go to the listener passed in.
 */
package tableadapter

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.model.CellModel
import com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.model.ColumnHeaderModel
import com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.model.RowHeaderModel
import com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.tabelviewlibrary.TableView
import com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.tabelviewlibrary.adapter.recyclerview.ColumnHeaderRecyclerViewAdapter
import com.lorsatix.sg.syviro.R
import databinding.PnlRowBinding
import rowtype.RowViewType
import sort.SortingStatus
import viewholder.CategoryViewHolder
import viewholder.FooterViewHolder
import viewholder.HoldingHeaderViewHolder
import viewholder.HoldingViewHolder
import viewholder.LoadMoreViewHolder

/**
 * The P&L table's items: the column headers (a tap sorts, the info icon explains), the row headers
 * by kind of row, and each row's cells; taps on a row or its cells go to the table's listener.
 */
class PnLTableAdapter(private val context: Context, private val listener: PnLTableAdapterListener) {

    private var columnHeaders: List<ColumnHeaderModel> = emptyList()
    private var rowHeaders: List<RowHeaderModel> = emptyList()
    private var cells: List<List<CellModel>> = emptyList()
    /**
     * Maps each row id to its index at load time. Only setAllItems clears it, so a row keeps its
     * first recorded index across later updates.
     */
    private val originalOrder = HashMap<String, Int>()
    /**
     * Null until setTableView is called; until then the corner text and all row and cell taps are
     * dropped.
     */
    private var tableView: TableView? = null

    val columnHeaderAdapter = ColumnHeaderRecyclerViewAdapter(object : ColumnHeaderRecyclerViewAdapter.Binder<ColumnHeaderModel> {
        override fun create(parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(cellView()) {}

        override fun bind(holder: RecyclerView.ViewHolder, item: ColumnHeaderModel, column: Int, status: SortingStatus) {
            val arrow = when (status) {
                SortingStatus.ASCENDING -> " ▲"
                SortingStatus.DESCENDING -> " ▼"
                SortingStatus.UNSORTED -> ""
            }
            (holder.itemView as TextView).text = (item.title ?: "") + arrow
            // The position is read when the click happens rather than captured at bind time, so it
            // follows moved items. It is passed on as read.
            holder.itemView.setOnClickListener { listener.onColumnSortClicked(holder.bindingAdapterPosition) }
            // Returning hasInfo leaves a long press on a column without info unconsumed, so the
            // view's default handling still runs.
            holder.itemView.setOnLongClickListener {
                if (item.hasInfo) listener.onColumnInfoClicked(holder.bindingAdapterPosition)
                item.hasInfo
            }
        }
    })

    val rowHeaderAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // The view type is the row's RowViewType code, which onCreateViewHolder maps back to a
        // holder class.
        override fun getItemViewType(position: Int) = rowHeaders[position].tableViewRowItemType.type

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = PnlRowBinding.inflate(LayoutInflater.from(context), parent)
            // Any type not listed gets a HoldingViewHolder, and every holder wraps the same row
            // binding.
            return when (viewType) {
                RowViewType.CATEGORY.type -> CategoryViewHolder(binding)
                RowViewType.HOLDING_HEADER.type -> HoldingHeaderViewHolder(binding)
                RowViewType.LOAD_MORE.type -> LoadMoreViewHolder(binding)
                RowViewType.FOOTER.type -> FooterViewHolder(binding)
                else -> HoldingViewHolder(binding)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rowHeaders[position]
            when (holder) {
                is CategoryViewHolder -> holder.bind(row.title, row.isCollapsed)
                is HoldingHeaderViewHolder -> {
                    holder.bind(row.title, row.redirectionLinkList)
                    // Both links and the row itself report the same row position; the child view
                    // passed along tells the listener which link was hit.
                    holder.binding.firstLink.setOnClickListener { rowClicked(holder, it) }
                    holder.binding.secondLink.setOnClickListener { rowClicked(holder, it) }
                }
                is LoadMoreViewHolder -> holder.bind(row.holdingDetailsCallSucceeded)
                is FooterViewHolder -> {
                    holder.bind()
                    holder.binding.fullViewButton.setOnClickListener { rowClicked(holder, it) }
                }
                is HoldingViewHolder -> holder.bind(row.title)
            }
            // This covers the whole row. A click on a link or the full-view button is taken by
            // that child's own listener and does not also reach this one.
            holder.itemView.setOnClickListener { rowClicked(holder, null) }
        }

        override fun getItemCount() = rowHeaders.size
    }

    val cellAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val line = LinearLayout(context)
            // Cell lines use the same row height as the row headers, so the two lists line up.
            line.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, rowHeight())
            return object : RecyclerView.ViewHolder(line) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val line = holder.itemView as LinearLayout
            // Holders are reused, so the previous row's cell views are removed before this row's
            // are added.
            line.removeAllViews()
            cells.getOrNull(position)?.forEach { cell ->
                val view = cellView()
                view.text = cell.data
                // Every cell, and the line itself, reports one click for the whole row; the cell's
                // column is not passed on.
                view.setOnClickListener { cellClicked(holder) }
                line.addView(view)
            }
            line.setOnClickListener { cellClicked(holder) }
        }

        // The count follows the row headers, not the cell lists, so both lists have the same
        // length. A row with no cell list binds as an empty line.
        override fun getItemCount() = rowHeaders.size
    }

    fun setTableView(tableView: TableView) {
        this.tableView = tableView
    }

    fun setAllItems(
        columnHeaderItems: List<ColumnHeaderModel>?,
        rowHeaderItems: List<RowHeaderModel>?,
        cellItems: List<List<CellModel>>?,
        cornerText: String?,
    ) {
        // Clearing first makes the recorded order describe this load only.
        originalOrder.clear()
        rowHeaderItems?.forEachIndexed { index, row -> originalOrder[row.id] = index }
        tableView?.cornerView?.text = cornerText
        columnHeaders = columnHeaderItems ?: emptyList()
        // updateItems replaces only the field, so this is the one place the header adapter
        // receives its columns.
        columnHeaderAdapter.items = columnHeaders
        // Null lists become empty ones, so the table empties rather than keeping the old rows.
        updateItems(columnHeaders, rowHeaderItems ?: emptyList(), cellItems ?: emptyList())
    }

    fun updateItems(
        columnHeaderItems: List<ColumnHeaderModel>,
        rowHeaderItems: List<RowHeaderModel>,
        cellItems: List<List<CellModel>>,
    ) {
        // putIfAbsent keeps the index a row first had. For example, after loading A, B, C and
        // sorting to C, A, B, A still maps to 0.
        rowHeaderItems.forEachIndexed { index, row -> originalOrder.putIfAbsent(row.id, index) }
        // Copies are kept, so later changes to the caller's lists do not reach the adapters until
        // another update.
        columnHeaders = ArrayList(columnHeaderItems)
        rowHeaders = ArrayList(rowHeaderItems)
        cells = ArrayList(cellItems)
        refreshTable()
    }

    /**
     * Out-of-range positions, including NO_POSITION, give null instead of throwing.
     */
    fun getRowHeaderItem(position: Int): Any? = rowHeaders.getOrNull(position)

    fun getRowHeaderItems(): List<RowHeaderModel> = rowHeaders

    fun getCellItems(): List<List<CellModel>> = cells

    /** Where a row stood when the table was filled, which an undone sort goes back to. */
    fun originalPosition(row: RowHeaderModel): Int = originalOrder[row.id] ?: Int.MAX_VALUE

    /**
     * Rebinds only the row headers and leaves cells and column headers as they were bound.
     */
    fun refreshRowHeaders() {
        rowHeaderAdapter.notifyDataSetChanged()
    }

    fun refreshTable() {
        columnHeaderAdapter.notifyDataSetChanged()
        rowHeaderAdapter.notifyDataSetChanged()
        cellAdapter.notifyDataSetChanged()
    }

    private fun rowClicked(holder: RecyclerView.ViewHolder, child: View?) {
        val position = holder.bindingAdapterPosition
        // A holder that is being removed or is not yet laid out has NO_POSITION, and its clicks
        // are dropped.
        if (position != RecyclerView.NO_POSITION) {
            tableView?.tableViewListener?.onRowHeaderClicked(position, tap(), false, child)
        }
    }

    private fun cellClicked(holder: RecyclerView.ViewHolder) {
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            // Cell taps use the row-header callback flagged true and carry no child view.
            tableView?.tableViewListener?.onRowHeaderClicked(position, tap(), true, null)
        }
    }

    /**
     * The event uses the current uptime as both down and event time, with action UP at 0,0; it
     * carries no real touch coordinates.
     */
    private fun tap(): MotionEvent {
        val now = SystemClock.uptimeMillis()
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0)
    }

    /**
     * At density 2.0, 48 dp gives a row 96 px tall.
     */
    private fun rowHeight() = (ROW_HEIGHT_DP * context.resources.displayMetrics.density).toInt()

    private fun cellView(): TextView {
        val view = TextView(context)
        // At density 3.0, 110 dp gives a cell 330 px wide.
        view.layoutParams = ViewGroup.LayoutParams(
            (CELL_WIDTH_DP * context.resources.displayMetrics.density).toInt(), rowHeight()
        )
        // This padding is in raw pixels, unlike the width and height, which are converted from dp.
        view.setPadding(8, 0, 8, 0)
        view.setTextAppearance(R.style.TextAppearance_AppCompat_Small)
        return view
    }

    companion object {
        private const val ROW_HEIGHT_DP = 48
        private const val CELL_WIDTH_DP = 110
    }
}
