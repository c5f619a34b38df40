/*
 * Turns transaction histories into one flat list of header and item rows for a RecyclerView.
 * buildItems walks the histories and adds a header row the first time each history id shows up in
 * the shared static headerIds list. It also marks each item with its view type and whether it ends
 * its history. onCreateViewHolder picks a holder class by view type, and onBindViewHolder fills
 * headers with a formatted date and items with amounts, details and a history line. The
 * constructor resets headerIds, while updateHistory reuses it, so an id seen since construction
 * gets no new header.
 */
package com.lorsatix.sg.solvaza.txnhistory.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.javaui.accountlist.DBSInformationView;
import com.lorsatix.javaui.model.InformationItem;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.solvaza.framework.FontStyle;
import com.lorsatix.sg.solvaza.framework.LayoutIds;
import com.lorsatix.sg.solvaza.models.txnhistory.TransactionHistory;
import com.lorsatix.sg.solvaza.models.txnhistory.TransactionHistoryItem;
import com.lorsatix.ui.components.DBSTextView;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import adapters.BaseListAdapter;

import app.util.DateUtils;

public class TransactionHistoryAdapter extends BaseListAdapter<TransactionHistoryItem> {

    public Context context;

    /**
     * Row kinds written onto items by buildItems and compared in onCreateViewHolder; any value
     * other than VIEW_TYPE_HEADER gets an item holder.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    /**
     * Static, so every adapter instance shares it. resetHeaderIds swaps in a new empty list and
     * returns it, which lets the constructor reset and pass it in one expression.
     */
    public static List<String> headerIds;
    public static List<String> resetHeaderIds() {
        headerIds = new ArrayList<>();
        return headerIds;
    }


    public TransactionHistoryAdapter(Context context, List<TransactionHistory> histories) {
        // Resetting first means a new adapter has seen no ids, so each distinct history id gets
        // one header.
        super(context, buildItems(histories, resetHeaderIds()), TransactionHistoryItem.class);
        this.context = context;
    }

    public void updateHistory(List<TransactionHistory> transactionHistories) {
        // Builds against the existing headerIds, so if an earlier batch had id D and this batch
        // has D again, D adds only item rows here.
        updateItems(buildItems(transactionHistories, headerIds));
    }

    // Flattens the histories: one header per id not seen yet, followed by that history's items.
    public static List<TransactionHistoryItem> buildItems(List<TransactionHistory> transactionHistories, List<String> headerIdList) {
        // Items are the histories' own objects, changed in place, not copied. Trace with an empty
        // id list: A (2 items), B (none), A (1 item) gives header A, A1 (last false), A2 (last
        // true), header B, then the third history's item (last true) with no second A header.
        List<TransactionHistoryItem> transactionHistoryItems = Lists.newArrayList();
        for (TransactionHistory transactionHistory : transactionHistories) {
            String headerId = transactionHistory.getId();
            // A null id list adds no headers at all; a header comes before its items and is added
            // even when the history has none.
            if (headerIdList != null && !headerIdList.contains(headerId)) {
                TransactionHistoryItem headerItem = new TransactionHistoryItem();
                headerItem.setDateHeader(headerId);
                headerItem.setViewType(VIEW_TYPE_HEADER);
                headerItem.setLastItem(false);
                headerIdList.add(headerId);
                transactionHistoryItems.add(headerItem);
            }

            if (transactionHistory.getTransactionHistoryItems() != null && transactionHistory.getTransactionHistoryItems().size() > 0) {
                for (int i = 0; i < transactionHistory.getTransactionHistoryItems().size(); i++) {
                    // The rest are set back to false so objects reused from an earlier build don't
                    // keep a stale true.
                    if (i == transactionHistory.getTransactionHistoryItems().size() - 1) {
                        transactionHistory.getTransactionHistoryItems().get(i).setLastItem(true);
                    } else {
                        transactionHistory.getTransactionHistoryItems().get(i).setLastItem(false);
                    }
                    transactionHistory.getTransactionHistoryItems().get(i).setViewType(VIEW_TYPE_ITEM);
                    transactionHistoryItems.add(transactionHistory.getTransactionHistoryItems().get(i));
                }
            }
        }
        return transactionHistoryItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            // attachToRoot is false so the row gets the parent's layout params but RecyclerView
            // does the attaching.
            return new TxnHeaderViewHolder(LayoutInflater.from(context).inflate(LayoutIds.item_txn_history_header, parent, false));
        } else {
            return new TxnItemViewHolder(LayoutInflater.from(context).inflate(LayoutIds.item_txn_history, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final TransactionHistoryItem viewModel = getItem(position);

        // Dispatch is by holder class, so the item at this position must match the holder made for
        // its view type.
        if (viewHolder instanceof TxnItemViewHolder) {
            TxnItemViewHolder holder = (TxnItemViewHolder) viewHolder;
            holder.titleTextView.setText(viewModel.getDescription());

            // Each right section shows only when its label is non-empty and is set to GONE
            // otherwise, so a recycled holder never keeps an earlier row's section. Each holds the
            // label alone, then the bold amount with a currency.
            if (!TextUtils.isEmpty(viewModel.getCreditAmtLabel())) {
                holder.rightSection1.setVisibility(View.VISIBLE);
                List<InformationItem> rightSection1Data = Lists.newArrayList();
                rightSection1Data.add(new InformationItem(null, viewModel.getCreditAmtLabel()));
                rightSection1Data.add(new InformationItem(viewModel.getCreditAmt(), viewModel.getCreditAmtCcy(), FontStyle.Bold_B1_18sp));
                holder.rightSection1.setData(rightSection1Data);
            } else {
                holder.rightSection1.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(viewModel.getDebitAmtLabel())) {
                holder.rightSection2.setVisibility(View.VISIBLE);
                List<InformationItem> rightSection2Data = Lists.newArrayList();
                rightSection2Data.add(new InformationItem(null, viewModel.getDebitAmtLabel()));
                rightSection2Data.add(new InformationItem(viewModel.getDebitAmt(), viewModel.getDebitAmtCcy(), FontStyle.Bold_B1_18sp));
                holder.rightSection2.setData(rightSection2Data);
            } else {
                holder.rightSection2.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(viewModel.getBalanceLabel())) {
                holder.rightSection3.setVisibility(View.VISIBLE);
                List<InformationItem> rightSection3Data = Lists.newArrayList();
                rightSection3Data.add(new InformationItem(null, viewModel.getBalanceLabel()));
                rightSection3Data.add(new InformationItem(viewModel.getBalance(), viewModel.getCreditAmtCcy(), FontStyle.Bold_B1_18sp));
                holder.rightSection3.setData(rightSection3Data);
            } else {
                holder.rightSection3.setVisibility(View.GONE);
            }

            // Details keep this fixed order and skip any row whose label is empty; only the
            // settlement row passes a currency as a third value.
            List<InformationItem> detailsData = Lists.newArrayList();

            if (!TextUtils.isEmpty(viewModel.getTranTypeLabel())) {
                detailsData.add(new InformationItem(viewModel.getTranTypeLabel(), viewModel.getTranType()));
            }
            if (!TextUtils.isEmpty(viewModel.getQuantityLabel())) {
                detailsData.add(new InformationItem(viewModel.getQuantityLabel(), viewModel.getQuantity()));
            }
            if (!TextUtils.isEmpty(viewModel.getNotionalAmtLabel())) {
                detailsData.add(new InformationItem(viewModel.getNotionalAmtLabel(), viewModel.getNotionalAmt()));
            }
            if (!TextUtils.isEmpty(viewModel.getMktPriceLabel())) {
                detailsData.add(new InformationItem(viewModel.getMktPriceLabel(), viewModel.getMktPrice()));
            }
            if (!TextUtils.isEmpty(viewModel.getSettlementAmtLabel())) {
                detailsData.add(new InformationItem(viewModel.getSettlementAmtLabel(), viewModel.getSettlementAmt(), viewModel.getSettlementAmtCcy()));
            }
            if (!TextUtils.isEmpty(viewModel.getValueDateLabel())) {
                detailsData.add(new InformationItem(viewModel.getValueDateLabel(), viewModel.getValueDate()));
            }
            if (!TextUtils.isEmpty(viewModel.getRefNumberLabel())) {
                detailsData.add(new InformationItem(viewModel.getRefNumberLabel(), viewModel.getRefNumber()));
            }
            holder.detailsInfoView.setData(detailsData);

            // Only the last row of each history has the line's start margin set to 0. Other rows
            // get the layout's original start margin back.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.historyLine.getLayoutParams();
            layoutParams.setMarginStart(viewModel.isLastItem() ? 0 : holder.historyLineMarginStart);
            holder.historyLine.setLayoutParams(layoutParams);
        } else if (viewHolder instanceof TxnHeaderViewHolder) {
            TxnHeaderViewHolder headerViewHolder = (TxnHeaderViewHolder) viewHolder;
            // The header text is the history id, since buildItems stored the id as the date
            // header.
            headerViewHolder.headerTextView.setText(DateUtils.formatDateWithDay(viewModel.getDateHeader()));
        }
    }

    public class TxnHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_txn_history_header)
        DBSTextView headerTextView;

        public TxnHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class TxnItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_txn_history_title)
        DBSTextView titleTextView;
        @BindView(R.id.info_view_right_section_1)
        DBSInformationView rightSection1;
        @BindView(R.id.info_view_right_section_2)
        DBSInformationView rightSection2;
        @BindView(R.id.info_view_right_section_3)
        DBSInformationView rightSection3;
        @BindView(R.id.info_view_txn_details)
        DBSInformationView detailsInfoView;
        @BindView(R.id.view_history_line)
        View historyLine;

        /**
         * Start margin of the line as inflated, kept so a row can restore it after a last-item row
         * set it to 0.
         */
        final int historyLineMarginStart;

        public TxnItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read once, before any bind changes the params; the cast throws ClassCastException if
            // the line's parent is not a LinearLayout.
            historyLineMarginStart = ((LinearLayout.LayoutParams) historyLine.getLayoutParams()).getMarginStart();
        }
    }
}
