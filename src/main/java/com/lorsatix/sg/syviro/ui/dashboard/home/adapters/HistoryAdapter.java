/*
 * Shows transactions grouped into dated sections in a RecyclerView, through the sectioned base
 * class ApplyPLWithoutCCCLInputForm1Contract, and filters them by a text query. The adapter
 * inflates section and row holders and fills each row with title, category, signed and coloured
 * amounts, an optional foreign amount, an excluded label, a masked account description and a
 * border that depends on the row's place in its section. Two lists are shared state. originalItems
 * always holds the unfiltered list. items holds what is shown now and is swapped by the filter,
 * which also hands the new list to setSections. Positions passed to bind and click callbacks index
 * items, so items must stay the same list the base class is showing.
 */
package com.lorsatix.sg.syviro.ui.dashboard.home.adapters;

import sectioned.ApplyPLWithoutCCCLInputForm1Contract;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.throttle.ThrottledClickListener;
import app.ui.StringUtils2;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import model.Transaction;
import model.TransactionSection;

import resources.ColorRes;
import resources.DrawableIds;
import resources.LayoutIds;
import resources.ViewIds;

import ibutils.IBUtils;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import widget.CurrencyTextView;

public class HistoryAdapter extends ApplyPLWithoutCCCLInputForm1Contract<TransactionSection, Transaction, HistoryAdapter.SectionViewHolder, HistoryAdapter.ChildViewHolder> implements Filterable {

    /**
     * Only read in onCreateChildViewHolder, so it affects holders created afterwards, not rows
     * already inflated.
     */
    public boolean overseas = false;
    /**
     * Adapter-wide flag; the tip banner also needs section position 0 and the overseas travel
     * spend preference turned off.
     */
    public boolean showTips = false;

    /**
     * Replaced by publishResults. The lookups in onBindChildViewHolder and onChildItemClick index
     * this list by sectionPosition.
     */
    public List<TransactionSection> items;
    /**
     * The same list reference passed to the constructor. Filtering always starts from it, so one
     * query never narrows the next.
     */
    public final List<TransactionSection> originalItems;
    public ListChangeListener listChangeListener;
    public final ItemClickListener itemClickListener;

    /**
     * listChangeListener must be non-null because it is told about the initial list at once;
     * itemClickListener may be null.
     */
    public HistoryAdapter(List<TransactionSection> items, ListChangeListener listChangeListener, ItemClickListener itemClickListener) {
        super(items);
        this.items = items;
        this.originalItems = items;
        this.listChangeListener = listChangeListener;
        this.itemClickListener = itemClickListener;
        listChangeListener.onItemsSet(items);
    }

    public HistoryAdapter(List<TransactionSection> items, ListChangeListener listChangeListener, ItemClickListener itemClickListener,boolean isOverseas) {
        super(items);
        this.items = items;
        this.originalItems = items;
        this.listChangeListener = listChangeListener;
        this.itemClickListener = itemClickListener;
        overseas = isOverseas;
        listChangeListener.onItemsSet(items);
    }

    @Override
    public void onBindSectionViewHolder(final SectionViewHolder sectionViewHolder, int sectionPosition, TransactionSection sectionItem) {
        // The right-hand text is always hidden; only the section title is shown.
        if (sectionItem != null && sectionItem != null) {
            sectionViewHolder.txtLeft.setText(sectionItem.getTitle());
            sectionViewHolder.txtRight.setVisibility(View.GONE);
        }

        // The tip shows only when all three hold. For example, showTips true, preference off and
        // sectionPosition 0 gives VISIBLE; the same values at position 1 give GONE.
        if (IBUtils.getInstance().isOverseasTravelSpendPreference() || !showTips || sectionPosition != 0) {
            sectionViewHolder.viewTips.setVisibility(View.GONE);
        } else {
            sectionViewHolder.viewTips.setVisibility(View.VISIBLE);
            // The close listener is only attached while the tip is visible; it captures this
            // bind's sectionPosition.
            sectionViewHolder.btnClose.setOnClickListener(new ThrottledClickListener(view -> onTipsCloseClick(sectionPosition, view)));
        }
    }

    @Override
    public SectionViewHolder onCreateSectionViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent is still
        // passed so layout params are taken from it.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(LayoutIds.rv_section_item_less_padding_history, viewGroup, false);
        return new SectionViewHolder(v);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup viewGroup, int i) {
        // Both layouts must hold every id ChildViewHolder binds, since all of its bindings are
        // required.
        View v;
        if (overseas)
            v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(LayoutIds.overseas_spending_trans_history_layout, viewGroup, false);
        else v = LayoutInflater.from(viewGroup.getContext())
                .inflate(LayoutIds.account_history_cards_item_comp, viewGroup, false);
        return new ChildViewHolder(v);
    }

    @Override
    public void onBindChildViewHolder(final ChildViewHolder transactionViewHolder, int sectionPosition, final int childPosition, final Transaction transaction) {
        // Everything below also needs transaction.getDetail() to be non-null.
        if (transaction != null) {
            transactionViewHolder.transctionTitle.setText(transaction.getTitle());
            transactionViewHolder.tranCategegory.setText(transaction.getCategory());
            transactionViewHolder.transctionTitle.setMaxLines(1);
            transactionViewHolder.transctionTitle.setEllipsize(TextUtils.TruncateAt.END);
            bindAmounts(transaction, transactionViewHolder);
            transactionViewHolder.tvCategory.setText(transaction.getDetail().getCategoryName());
            bindAccountDescription(transactionViewHolder, transaction);
            // The click listener captures sectionPosition and the transaction from this bind.
            transactionViewHolder.rootView.setOnClickListener(new ThrottledClickListener(view -> onChildItemClick(sectionPosition, transaction, view)));

            // The row shape depends on its place in the section. For a section of 3 rows: row 0
            // gets the top border with a divider, row 1 plain white with a divider, row 2 the
            // bottom border without one. A single row gets the full border and no divider.
            if (this.items.get(sectionPosition).getTransactions().size() == 1) {
                transactionViewHolder.viewMain.setBackgroundResource(DrawableIds.background_row_border);
                transactionViewHolder.ivDivider.setVisibility(View.INVISIBLE);
            }
            else {
                transactionViewHolder.ivDivider.setVisibility(View.VISIBLE);
                if (childPosition == 0) {
                    transactionViewHolder.viewMain.setBackgroundResource(DrawableIds.background_row_border_top);
                }
                else if (childPosition == this.items.get(sectionPosition).getTransactions().size()-1) {
                    transactionViewHolder.viewMain.setBackgroundResource(DrawableIds.background_row_border_bottom);
                    transactionViewHolder.ivDivider.setVisibility(View.INVISIBLE);
                }
                else{
                    transactionViewHolder.viewMain.setBackgroundColor(ContextCompat.getColor(transactionViewHolder.rootView.getContext(), ColorRes.colorWhite));
                }
            }
        }
    }

    /**
     * The sign comes from the detail's credit/debit indicator. Only "credit", in any case, gives
     * "+" in green; any other value gives "-". For example, amount "12.50" with indicator "CREDIT"
     * shows "+12.50". The indicator and getIsExcluded() must be non-null, since equalsIgnoreCase
     * is called on them.
     */
    public final void bindAmounts(Transaction transaction, ChildViewHolder transactionViewHolder) {
        if ((transaction.getDetail()).getCreditDebitIndicator().equalsIgnoreCase("credit")) {
            transactionViewHolder.cardBalance.setAmount("+" + transaction.getAmount());
            transactionViewHolder.cardBalance.setTextColor(ContextCompat.getColor(transactionViewHolder.rootView.getContext(), ColorRes.colorGreen1));
        } else {
            transactionViewHolder.cardBalance.setAmount("-" + transaction.getAmount());
            transactionViewHolder.cardBalance.setTextColor(ContextCompat.getColor(transactionViewHolder.rootView.getContext(), ColorRes.colorB1));
        }
        // The foreign line needs the preference on and both foreign amount and currency non-blank.
        // Otherwise both views are set to GONE, which also clears what a recycled holder showed
        // before.
        if (IBUtils.getInstance().isOverseasTravelSpendPreference() && StringUtils2.isNotBlank(transaction.getForeignAmount()) && StringUtils2.isNotBlank(transaction.getForeignCurrency())) {
            transactionViewHolder.fcyAmount.setVisibility(View.VISIBLE);
            transactionViewHolder.fcyCurrency.setVisibility(View.VISIBLE);
            transactionViewHolder.fcyCurrency.setText(transaction.getForeignCurrency());
            if ((transaction.getDetail()).getCreditDebitIndicator().equalsIgnoreCase("credit")) {
                transactionViewHolder.fcyAmount.setAmount("+" + transaction.getForeignAmount());
                transactionViewHolder.fcyAmount.setTextColor(ContextCompat.getColor(transactionViewHolder.rootView.getContext(), ColorRes.colorGreen1));
            } else {
                transactionViewHolder.fcyAmount.setAmount("-" + transaction.getForeignAmount());
                transactionViewHolder.fcyAmount.setTextColor(ContextCompat.getColor(transactionViewHolder.rootView.getContext(), ColorRes.colorBlack));
            }
        }
        else{
            transactionViewHolder.fcyAmount.setVisibility(View.GONE);
            transactionViewHolder.fcyCurrency.setVisibility(View.GONE);
        }
        // The excluded label shows only for "yes", in any case; every other value hides it.
        if((transaction.getDetail()).getIsExcluded().equalsIgnoreCase("yes")){
            transactionViewHolder.tvExcluded.setVisibility(View.VISIBLE);
        }
        else{
            transactionViewHolder.tvExcluded.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the account description with the last four characters of the account number.
     * Description "Savings" with number "1234567890" gives "Savings (****7890)". A number shorter
     * than four characters, such as "12", makes substring throw. That exception is logged,
     * accNumber stays empty and only the description is shown. A blank description hides the view.
     */
    public final void bindAccountDescription(ChildViewHolder holder, Transaction transaction) {
        if (StringUtils2.isNotBlank(transaction.getDetail().getAccountDesc())) {
            holder.accountDescription.setVisibility(View.VISIBLE);
            String accNumber = "";
            try {
                if (StringUtils2.isNotBlank(transaction.getDetail().getAccountNum())) {
                    accNumber = transaction.getDetail().getAccountNum().substring(transaction.getDetail().getAccountNum().length() - 4);
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
            if (StringUtils2.isNotBlank(accNumber)) {
                holder.accountDescription.setText(String.format("%s (****%s)", transaction.getDetail().getAccountDesc(), accNumber));
            } else {
                holder.accountDescription.setText(String.format("%s", transaction.getDetail().getAccountDesc(), accNumber));
            }
        } else {
            holder.accountDescription.setVisibility(View.GONE);
        }
    }

    /**
     * The section comes from items, so after filtering the listener gets the filtered section,
     * whose transactions are only the matches.
     */
    public final void onChildItemClick(int sectionPosition, Transaction transaction, View v) {
        if (this.itemClickListener != null) {
            this.itemClickListener.onChildClicked(this.items.get(sectionPosition), transaction);
        }
    }

    /**
     * Only this section row is rebound. The flag is adapter-wide, so the tip stays hidden on later
     * binds until setShowTips(true) is called.
     */
    public final void onTipsCloseClick(int sectionPosition, View view) {
        showTips = false;
        notifyItemChanged(sectionPosition);
    }

    /**
     * No notify happens here; callers must refresh the list for the change to show.
     */
    public void setShowTips(boolean show) {
        showTips = show;
    }

    @Override
    public Filter getFilter() {

        // android.widget.Filter runs performFiltering on a worker thread and publishResults on the
        // UI thread, so only publishResults touches adapter state.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence query) {

                // The query is lowercased and each text field is lowercased before contains, so
                // matching ignores case. The unformatted amount is compared as it is.
                query = query.toString().toLowerCase();

                List<TransactionSection> filteredList = new ArrayList<>();
                // An empty query returns originalItems itself, not a copy.
                if (query.toString().isEmpty()) {
                    filteredList = originalItems;
                } else {
                    for (TransactionSection dataItem : originalItems) {

                        // The filtered section copies the title and total of the full section; the
                        // total is not recomputed from the matching transactions.
                        TransactionSection transactions = new TransactionSection();
                        transactions.setTitle(dataItem.getTitle());
                        transactions.setTotal(dataItem.getTotal());

                        List<Transaction> filteredTrans = new ArrayList<>();

                        // keep transactions whose date, raw amount, category, title or amount contain the query
                        for (Transaction l : dataItem.getTransactions()) {
                            if (l.getDetail().getTxnDate().toLowerCase().contains(query)
                                    || l.getDetail().getUnformattedTxnAmt().contains(query)
                                    || l.getCategory().toLowerCase().contains(query)
                                    || l.getTitle().toLowerCase().contains(query)
                                    || l.getAmount().toLowerCase().contains(query)) {
                                filteredTrans.add(l);
                            }
                        }

                        // Sections with no matching transactions are dropped, so every result
                        // section has at least one row.
                        if (!filteredTrans.isEmpty()) {
                            transactions.setTransactions(filteredTrans);
                            filteredList.add(transactions);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence query, FilterResults filterResults) {
                // items is replaced before setSections so that bind and click lookups index the
                // same list the base class now shows.
                int resultCount = ((List) filterResults.values).size();
                items = (List) filterResults.values;
                setSections(items);
                // Zero sections means no transaction matched, or the original list was empty.
                if (resultCount == 0) {
                    listChangeListener.onFilterEmpty(items, query);
                }
            }
        };
    }

    /**
     * Fields are package-private so the binding class in this package can set them; rootView
     * supplies the click target and the Context for colours.
     */
    public static class ChildViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;

        @BindView(ViewIds.appCompatTextView4)
        AppCompatTextView accountDescription;

        @BindView(ViewIds.appCompatTextView2)
        AppCompatTextView tranCategegory;

        @BindView(ViewIds.appCompatTextView3)
        AppCompatTextView transctionTitle;

        @BindView(ViewIds.appCompatTextView1)
        AppCompatTextView transcationNote;

        @BindView(ViewIds.appCompatTextView5)
        AppCompatTextView tranAccount;

        @BindView(ViewIds.enofText)
        AppCompatTextView tvCategory;

        @BindView(ViewIds.currency)
        AppCompatTextView cardCountry;

        @BindView(ViewIds.currency_amount)
        CurrencyTextView cardBalance;

        @BindView(ViewIds.tv_excluded)
        AppCompatTextView tvExcluded;

        @BindView(ViewIds.iv_divider)
        ImageView ivDivider;

        @BindView(ViewIds.view_main)
        View viewMain;

        @BindView(ViewIds.fcycurrency)
        AppCompatTextView fcyCurrency;

        @BindView(ViewIds.fcycurrency_amount)
        CurrencyTextView fcyAmount;

        public ChildViewHolder(View v) {
            super(v);
            rootView = v;
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holds the views of a section header; ButterKnife fills them from the inflated section
     * layout.
     */
    public static class SectionViewHolder extends RecyclerView.ViewHolder {

        @BindView(ViewIds.tv_section_left)
        AppCompatTextView txtLeft;

        @BindView(ViewIds.tv_section_right)
        AppCompatTextView txtRight;

        @BindView(ViewIds.btn_close)
        View btnClose;

        @BindView(ViewIds.view_tips)
        View viewTips;

        public final View rootView;

        public SectionViewHolder(View v) {
            super(v);
            rootView = v;
            ButterKnife.bind(this, v);
        }
    }


    /**
     * Receives the section from the current, possibly filtered, items together with the clicked
     * transaction.
     */
    public interface ItemClickListener {
        void onChildClicked(TransactionSection section, Transaction transaction);

    }

    /**
     * onItemsSet is called once, from the constructor. onFilterEmpty does nothing unless a
     * listener overrides it.
     */
    public interface ListChangeListener {
        void onItemsSet(List<TransactionSection> clientDetailItems);

        default void onFilterEmpty(List<TransactionSection> items, CharSequence query) {
        }
    }

}
