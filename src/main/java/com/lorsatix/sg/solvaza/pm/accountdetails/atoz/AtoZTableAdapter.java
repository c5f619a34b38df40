package com.lorsatix.sg.solvaza.pm.accountdetails.atoz;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import resources.ResColor;
import resources.ResDrawable;
import resources.ResId;
import resources.ResLayout;
import resources.ResString;

import com.lorsatix.sg.solvaza.models.pm.accountdetails.response.AtoZTableCellModel;
import com.lorsatix.sg.solvaza.models.watchlist.tableview.WatchlistTableCellModel;
import com.lorsatix.sg.solvaza.models.watchlist.tableview.WatchlistTableRowHeaderModel;
import com.lorsatix.sg.solvaza.pm.accountdetails.AccountDetailActivity;
import com.lorsatix.sg.solvaza.pm.transactions.AToZFullViewActivity;
import com.lorsatix.ui.components.DBSTextView;

import viewtypes.ViewTypes;
import sortstate.SortState;
import core.AppContext;
import logging.Logger;
import sorthelper.SortHelper;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

/**
 * Adapter for the A to Z holdings table. Column headers are WatchlistTableCellModel, row headers
 * are WatchlistTableRowHeaderModel and cells are AtoZTableCellModel. One extra last row carries
 * the orientation switch button and footer, and its look depends on the runtime type of context.
 */
public class AtoZTableAdapter extends tableadapter.BaseTableAdapter<WatchlistTableCellModel, WatchlistTableRowHeaderModel, AtoZTableCellModel> {

    private static final int LAST_ROW_ROW_VIEW_TYPE = 1111;
    /**
     * -1 means no column is sorted, so no column header gets a selected arrow.
     */
    public int sortColumnPosition = -1;
    public SortState  sortType = SortState.UNSORTED;

    /**
     * new Handler() binds to the constructing thread's Looper. The adapter must be built on a
     * thread that has one, and the flash callbacks run on that thread.
     */
    public Handler handler = new Handler();
    private final Map<TextView, Runnable> pendingFlashes = new HashMap<>();
    public String title;
    /**
     * Its runtime type selects the last-row layout. A context that is neither AToZFullViewActivity
     * nor AccountDetailActivity leaves the last row as inflated.
     */
    public Context context;

    public AtoZTableAdapter(Context context,String title)
    {
        super();
        this.title = title;
        this.context = context;
    }

    /**
     * This is where you create your custom Cell ViewHolder. This method is called when Cell
     * RecyclerView of the TableView needs a new RecyclerView.ViewHolder of the given type to
     * represent an item.
     *
     * @param viewType : This value comes from "getCellItemViewType" method to support different type
     *                 of viewHolder as a Cell item.
     * @see #getCellItemViewType(int) for more information
     */
    @Override
    public viewholder.AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        // Get cell xml layout
        View view = LayoutInflater.from(parent.getContext()).inflate(ResLayout.tv_values_column, parent, false);

        // Create a Cell ViewHolder
        return new RowViewHolder(view);
    }

    /**
     * Create Column Header View Holder
     */
    @Override
    public viewholder.AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup pa, int viewType) {
        // Get Column Header xml Layout
        View view = LayoutInflater.from(pa.getContext()).inflate(ResLayout.tv_column_header2, pa, false);
        // The holder is given this adapter's sort helper, and bindColumnHeader resolves arrow
        // state through getSortHelper() at bind time.
        return new ColumnHeaderViewHolder(view,getSortHelper());
    }

    @Override
    public void onBindColumnHeaderViewHolder(viewholder.AbstractViewHolder holder, WatchlistTableCellModel cellItemModel, int columnPosition) {
        // Get the holder to update cell item text
        holder.getItemViewType();
        ColumnHeaderViewHolder columnHeaderViewHolder = (ColumnHeaderViewHolder) holder;
        columnHeaderViewHolder.bindColumnHeader(cellItemModel, columnPosition);

        //add padding to last known column
        if(columnHeaderItems.size()-1 == columnPosition){
            columnHeaderViewHolder.applyPadding();
        }
    }

    /**
     * Binds the row header, or switches the last row between portrait and landscape.
     */
    @Override
    public void onBindRowHeaderViewHolder(viewholder.AbstractViewHolder holder, WatchlistTableRowHeaderModel rowHeaderModel, int rowPosition) {

        if (holder instanceof LastRowViewHolder) {
            if (context instanceof AToZFullViewActivity) {
                ((LastRowViewHolder)holder).showPortraitView();
            } else if (context instanceof AccountDetailActivity) {
                ((LastRowViewHolder)holder).showLandscapeView();
            }
        }
        else {
            RowHeaderViewHolder rowHeaderViewHolder;
            // Get the holder to update row header item text
            holder.getItemViewType();
            rowHeaderViewHolder = (RowHeaderViewHolder) holder;
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            float scale = holder.itemView.getContext().getResources().getDisplayMetrics().density;
            // Row headers are forced to 65 dp, the same height given to cells, so header and cell
            // rows line up. For example, density 2.0 gives 130 px, and density 1.5 gives 97 px
            // after truncation.
            int dpWidthInPx = (int) (65 * scale);
            lp.height = dpWidthInPx;
            rowHeaderViewHolder.bindRowHeader(rowHeaderModel);
        }
    }


    @Override
    public void onBindCellViewHolder(viewholder.AbstractViewHolder holder, AtoZTableCellModel cellItemModel, int columnPosition, int rowPosition) {
        // Last-row cells are sized per screen, 70 dp in the full view and 100 dp in the account
        // detail screen, and then hidden with GONE. In any other context their layout params stay
        // unchanged.
        if(cellItemModel.isLastRow()){
            float scale = holder.itemView.getContext().getResources().getDisplayMetrics().density;
            if(context instanceof AToZFullViewActivity) {
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (70 * scale));
                holder.itemView.setLayoutParams(lp);
            }else if(context instanceof AccountDetailActivity){
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (100 * scale));
                holder.itemView.setLayoutParams(lp);
            }
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.invalidate();

        }else{
            // Get the holder to update cell item text
            holder.getItemViewType();
            RowViewHolder rViewHolder = (RowViewHolder) holder;
            // All cells share view type 0, so a recycled holder may come from a last-row cell that
            // was set GONE. It has to be made visible again here.
            rViewHolder.itemView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            float scale = holder.itemView.getContext().getResources().getDisplayMetrics().density;
            int dpWidthInPx = (int) (65 * scale);
            lp.height = dpWidthInPx;
            rViewHolder.bindData(cellItemModel);

            //add padding for last known column
            if(columnHeaderItems.size()-1 == columnPosition){
                rViewHolder.applyPadding();
            }
        }
    }



    /**
     * This is where you create your custom Row Header ViewHolder. This method is called when Row
     * Header RecyclerView of the TableView needs a new RecyclerView.ViewHolder of the given type to
     * represent an item.
     *
     * @param viewType : This value comes from "getRowHeaderItemViewType" method to support different
     *                 type
     *                 of viewHolder as a row Header item.
     * @see #getRowHeaderItemViewType(int) for more information
     */
    @Override
    public viewholder.AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        // Only row headers have a second layout. LAST_ROW_ROW_VIEW_TYPE gets atoz_last_row_header
        // with LastRowViewHolder, and every other row gets tv_row_header.
        if (viewType == LAST_ROW_ROW_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(ResLayout.atoz_last_row_header, parent, false);
            return new LastRowViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(ResLayout.tv_row_header, parent, false);
        return new RowHeaderViewHolder(view);
    }


    /**
     * Creates the corner view of the TableView and shows the title in it.
     */
    @Override
    public View onCreateCornerView(ViewGroup pa) {
        // Get Corner xml Layout
        View corner = LayoutInflater.from(pa.getContext()).inflate(ResLayout.tv_column_header1, null);
        // The corner is inflated without a parent, so the layout_ attributes on its XML root are
        // not applied.
        DBSTextView tvHeader = corner.findViewById(ResId.tvHeader);
        tvHeader.setText(title);
        return corner;
    }


    /**
     * This method need to be override to support multiple viewHolder type for the Cell's ViewHolder.
     * This is used on "onCreateCellViewHolder" method.
     *
     * @param row    : Cell Row position
     *  that is clicked on the TableView.
     * @return The type of view for the Cell's ViewHolder.
     * @see #onCreateCellViewHolder(ViewGroup, int) for more
     * information
     */
    @Override
    public int getCellItemViewType(int row) {
        // Every cell uses one holder type, so last-row cells are told apart only by isLastRow() in
        // onBindCellViewHolder.
        return 0;
    }

    /**
     * This method need to be override to support multiple viewHolder type for the Row Header
     * ViewHolder. This is used on "onCreateRowHeaderViewHolder" method.
     *
     * @param row : Row position that is clicked on the TableView.
     * @return The type of view for the Cell's ViewHolder.
     * @see #onCreateRowHeaderViewHolder(ViewGroup, int) for more
     * information
     */
    @Override
    public int getRowHeaderItemViewType(int row) {
        // The row position is compared directly with ViewTypes.LAST_ROW_TYPE. Only that position
        // gets LAST_ROW_ROW_VIEW_TYPE.
        if (row == ViewTypes.LAST_ROW_TYPE) {
            return LAST_ROW_ROW_VIEW_TYPE;
        } else return 0;
    }

    /**
     * This method need to be override to support multiple viewHolder type for the Column Header's ViewHolder.
     * This is used on "onCreateColumnHeaderViewHolder" method.
     *
     * @param column : Column position that is clicked on the TableView.
     * @return The type of view for the Column Header's ViewHolder.
     * @see #onCreateColumnHeaderViewHolder(ViewGroup, int) for more information
     */
    @Override
    public int getColumnHeaderItemViewType(int column) {
        return 0;
    }

    /**
     * This is sample CELL VIEW HOLDER that used for displaying simple data item. You can create
     * custom view holders that extends AbstractViewHolder for supporting more than one view holder
     * in TableView.
     */
    public class RowViewHolder extends viewholder.AbstractCellViewHolder {
        public final TextView headerText;
        public final TextView subHeaderText;
        public final TextView currencyHeaderText;
        public final TextView currencySubHeaderText;
        public final View arrowUpView;
        public final ConstraintLayout dataContainer;
        public final ConstraintLayout valueContainer;

        public RowViewHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(ResId.tvRowHeader);
            subHeaderText = itemView.findViewById(ResId.tvRowSubHeader);
            arrowUpView = itemView.findViewById(ResId.ivArrowUp);

            currencyHeaderText = itemView.findViewById(ResId.currencyRowHeader);
            currencySubHeaderText = itemView.findViewById(ResId.currencyRowSubHeader);
            dataContainer = itemView.findViewById(ResId.dataContainer);
            valueContainer = itemView.findViewById(ResId.constraint_layout_value_column);

        }

        /**
         * A changed value shows the highlight colour for one second before its model colour is
         * applied. Unchanged values get their colour at once.
         */
        public void bindData(AtoZTableCellModel model) {
            cancelFlash(headerText);
            cancelFlash(subHeaderText);
            if (model.isHeaderChanged() && model.isSubHeaderChanged()) {

                flashTextView(headerText, null, model.getHeaderColor());
                flashTextView(subHeaderText, null, model.getSubHeaderColor());
            } else if (model.isHeaderChanged()) {
                flashTextView(headerText, null, model.getHeaderColor());
                subHeaderText.setTextColor(model.getSubHeaderColor());
            } else if (model.isSubHeaderChanged()) {
                flashTextView(subHeaderText, null, model
                        .getSubHeaderColor());
                headerText.setTextColor(model.getHeaderColor());
            } else {
                headerText.setTextColor(model
                        .getHeaderColor());
                subHeaderText.setTextColor(model
                        .getSubHeaderColor());
            }


            headerText.setText( String.valueOf(model.getHeaderValue()));

            // An empty or "-" header value has no currency label, but the value itself is still
            // shown.
            if (TextUtils.isEmpty(model.getHeaderValue())||model.getHeaderValue().equals("-")) {
                currencyHeaderText.setVisibility(View.GONE);
            }else
            {
                currencyHeaderText.setVisibility(View.VISIBLE);
                currencyHeaderText.setText(String.valueOf(model.getHeaderCurrency()));
            }


            // A subheader currency of "NA" (any case) or a "-" value hides the subheader currency.
            // Both getters are dereferenced without a check, so they must return non-null here.
            if (model.getSubHeaderCurrency().equalsIgnoreCase("NA")||model.getSubHeaderValue().equals("-")) {
                currencySubHeaderText.setVisibility(View.GONE);
            }else
            {
                currencySubHeaderText.setVisibility(View.VISIBLE);
                currencySubHeaderText.setText(model.getSubHeaderCurrency());
            }
            subHeaderText.setText( String.valueOf(model.getSubHeaderValue()));


            // This check reads the visibility and text set just above, so it must stay after them.
            // Only the cell whose model id is 3 with a shown subheader currency gets a triangle.
            // All others hide it, which also resets recycled holders.
            if (Integer.valueOf(model.getId()) == 3
                    && !model.getSubHeaderCurrency().equalsIgnoreCase("NA")
                    && currencySubHeaderText.getVisibility() == View.VISIBLE
                    && !subHeaderText.getText().equals("-")) {
                // Parsing uses the default locale, so separators follow the device. In an English
                // locale "-1,234.50" parses to -1234.5 and shows the red triangle. parse reads
                // only the leading number, so "2.5%" counts as positive.
                NumberFormat nf = NumberFormat.getInstance();
                Boolean isNegative= null;
                try {
                    isNegative = nf.parse(model.getSubHeaderValue()).doubleValue() < 0;
                } catch (ParseException e) {
                    e.printStackTrace();
                    isNegative =  true;
                }
                if(isNegative)
                {
                    arrowUpView.setBackgroundResource(ResDrawable.ic_triangle_red);
                    // Both triangles are tinted with the subheader colour from the model.
                    arrowUpView.setBackgroundTintList(ColorStateList.valueOf(model.getSubHeaderColor()));
                    arrowUpView.setVisibility(View.VISIBLE);
                }else {
                    arrowUpView.setBackgroundResource(ResDrawable.ic_triangle_green);
                    arrowUpView.setBackgroundTintList(ColorStateList.valueOf(model.getSubHeaderColor()));
                    arrowUpView.setVisibility(View.VISIBLE);
                }
            } else {
                arrowUpView.setVisibility(View.GONE);
            }
        }
        public void applyPadding(){
                // setPadding takes pixels, so this is 64 px at any density, unlike the dp-based
                // heights. It also replaces any padding the layout set on all four sides.
                int rightPadding = 64;
                int bottomPadding = 0;
                int topPadding = 0;
                int leftPadding = 0;
                valueContainer.setPadding(leftPadding,topPadding,rightPadding,bottomPadding);

        }
    }

    /**
     * This is sample ROW HEADER VIEW HOLDER that used for displaying simple row header text. You can
     * create custom view holders that extends AbstractViewHolder for supporting more than one view holder
     * in TableView.
     */
    public class RowHeaderViewHolder extends viewholder.AbstractCellViewHolder {
        public final TextView headerText;
        public final TextView subHeaderText;
        public final View indicatorView;
        public final ConstraintLayout dataContainer;

        public RowHeaderViewHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(ResId.tvRowHeader);
            subHeaderText = itemView.findViewById(ResId.tvRowSubHeader);
            indicatorView = itemView.findViewById(ResId.indicatorView);
            dataContainer = itemView.findViewById(ResId.dataContainer);

        }


        public void bindRowHeader(WatchlistTableRowHeaderModel model) {
            // These are pixels, not dp: 32 px on the left and zero elsewhere, replacing any
            // padding from the layout. The subheader is always hidden for row headers.
            int leftPadding = 32;
            int topPadding = 0;
            int rightPadding = 0;
            int bottomPadding = 0;
            dataContainer.setPadding(leftPadding,topPadding,rightPadding,bottomPadding);
            this.headerText.setText(String.valueOf(model.getHeader()));
            indicatorView.setBackgroundColor(model.getIndicatorColor());
            subHeaderText.setVisibility(View.GONE);
        }

    }

    /**
     * This is sample COLUMN HEADER VIEW HOLDER that used for displaying simple col header text. You can
     * create custom view holders that extends AbstractViewHolder for supporting more than one view holder
     * in TableView.
     */
    public class ColumnHeaderViewHolder extends viewholder.AbstractCellViewHolder {
        public final TextView headerText;
        public final TextView subHeaderText;
        public final View arrowUpView;
        public final View arrowDownView;
        public final ConstraintLayout dataContainer;
        public final ConstraintLayout columnContainer;

        public ColumnHeaderViewHolder(View itemView,SortHelper sortHelper) {
            super(itemView);
            headerText = itemView.findViewById(ResId.tvHeader);
            subHeaderText = itemView.findViewById(ResId.tvSubheader);
            arrowUpView = itemView.findViewById(ResId.ivArrowUp);
            arrowDownView = itemView.findViewById(ResId.ivArrowDown);
            dataContainer = itemView.findViewById(ResId.dataContainer);
            columnContainer = itemView.findViewById(ResId.constraint_layout_column_header_2);
        }

        @Override
        public void onSortingStatusChanged(SortState sortState) {
            super.onSortingStatusChanged(sortState);
            Logger.d("ColumnHeaderViewHolder : onSortingStatusChanged :" + sortState.name());
        }

        public void bindColumnHeader(WatchlistTableCellModel model, int position) {
            headerText.setText(String.valueOf(model.getHeader()));
            subHeaderText.setText(String.valueOf(model.getSubHeader()));
            Logger.d("AtoZTableViewAdapter : setColumnHeader : position: " + position);
            Logger.d("AtoZTableViewAdapter : setColumnHeader : sortColumnPosition: " + sortColumnPosition + "  sortType : " + sortType);
            // Only the column at sortColumnPosition can get a selected arrow, chosen from the sort
            // helper's status for that position. Any state other than ASCENDING or DESCENDING
            // leaves both arrows unselected.
            if (position == sortColumnPosition) {
                if(AtoZTableAdapter.this.getSortHelper().getSortingStatus(position) == SortState.ASCENDING){
                    arrowUpView.setBackgroundResource(ResDrawable.arrow_selected);
                    arrowDownView.setBackgroundResource(ResDrawable.arrow_unselected);
                }else if(AtoZTableAdapter.this.getSortHelper().getSortingStatus(position) == SortState.DESCENDING){
                    arrowUpView.setBackgroundResource(ResDrawable.arrow_unselected);
                    arrowDownView.setBackgroundResource(ResDrawable.arrow_selected);
                }else{
                    arrowUpView.setBackgroundResource(ResDrawable.arrow_unselected);
                    arrowDownView.setBackgroundResource(ResDrawable.arrow_unselected);
                }

            } else {
                arrowUpView.setBackgroundResource(ResDrawable.arrow_unselected);
                arrowDownView.setBackgroundResource(ResDrawable.arrow_unselected);
            }
            arrowUpView.setVisibility(View.GONE);
            arrowDownView.setVisibility(View.GONE);

        }
        public void applyPadding(){
            int rightPadding = 64;
            int bottomPadding = 0;
            int topPadding = 0;
            int leftPadding = 0;
            dataContainer.setPadding(leftPadding,topPadding,rightPadding,bottomPadding);

        }
    }

    /**
     * Footer row under the table. The show methods dereference all four fields, so
     * atoz_last_row_header must contain every id looked up here.
     */
    public class LastRowViewHolder extends viewholder.AbstractViewHolder {
        public Button swapOrientationButton;
        public View footerView;
        public LinearLayout wrapperLayout;
        public DBSTextView disclaimerText;

        public LastRowViewHolder(View itemView) {
            super(itemView);
            swapOrientationButton = itemView.findViewById(ResId.swap_orientation);
            footerView = itemView.findViewById(ResId.layout_footer_dbs);
            wrapperLayout = itemView.findViewById(ResId.ll_wrapper_last_row);
            disclaimerText = itemView.findViewById(ResId.disclaimer_tv);

        }

        /**
         * Used in AToZFullViewActivity. The button offers the portrait view, the footer and
         * disclaimer are hidden, and the wrapper is fixed at 70 dp, the same as the last-row cell
         * height there.
         */
        public void showPortraitView() {
            swapOrientationButton.setVisibility(View.VISIBLE);
            swapOrientationButton.setText(context.getString(ResString.PM_portraitView));
            swapOrientationButton.setCompoundDrawablesWithIntrinsicBounds(ResDrawable.ic_portrait_white, 0, 0, 0);
            footerView.setVisibility(View.GONE);
            disclaimerText.setVisibility(View.GONE);
            ViewGroup.LayoutParams lp = wrapperLayout.getLayoutParams();
            float scale = AppContext.getContext().getResources().getDisplayMetrics().density;
            int dpWidthInPx = (int) (70 * scale);
            lp.height = dpWidthInPx;
            wrapperLayout.setLayoutParams(lp);
            wrapperLayout.invalidate();
            wrapperLayout.requestLayout();
        }
        /**
         * Used in AccountDetailActivity. It shows the footer and disclaimer and does not resize
         * the wrapper or change the button's visibility.
         */
        public void showLandscapeView() {

            swapOrientationButton.setText(context.getString(ResString.PM_landscapeView));
            swapOrientationButton.setCompoundDrawablesWithIntrinsicBounds(ResDrawable.ic_landscape_white, 0, 0, 0);
            footerView.setVisibility(View.VISIBLE);
            disclaimerText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the highlight colour now and the given colour after 1000 ms. A passed-in runnable is
     * removed before being posted again. With null, a new runnable is made; bindData only ever
     * passes null.
     */
    public final void flashTextView(TextView textView, Runnable runnable, int color) {
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        } else {
            runnable = new Runnable() {
                @Override
                public void run() {
                    pendingFlashes.remove(textView);
                    textView.setTextColor(color);
                }
            };
        }
        cancelFlash(textView);
        pendingFlashes.put(textView, runnable);
        textView.setTextColor(context.getResources().getColor(ResColor.watchlist_highlight_color));
        handler.postDelayed(runnable, 1000);
    }

    private void cancelFlash(TextView textView) {
        Runnable pending = pendingFlashes.remove(textView);
        if (pending != null) {
            handler.removeCallbacks(pending);
        }
    }

}
